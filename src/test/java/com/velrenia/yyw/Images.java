package com.velrenia.yyw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.util.function.BooleanSupplier;

/** Waits for what Glide loads: its decoding ends on its own threads, after the call is answered. */
public final class Images {
    private Images() {
    }

    /** Waits until the image view shows a picture. */
    public static void await(ImageView view) {
        until(() -> view.getDrawable() != null);
    }

    /** Waits until the condition holds, running what the main looper is handed meanwhile. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the image was not loaded within 10 s");
            }
            Shop.await();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
