package com.velrenia.yyw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a screen shows: a list's rows, and pictures Glide loads (decoded on its own threads). */
public final class Screen {
    private Screen() {
    }

    /** The text of the view textId in each row of the list, as laid out on a phone screen. */
    public static List<String> texts(View root, int listId, int textId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    /** Waits until the image view shows a picture. */
    public static void image(ImageView view) {
        until(() -> view.getDrawable() != null);
    }

    /** Waits until the condition holds, running what the main looper is handed meanwhile. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown within 10 s");
            }
            Shop.await();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
