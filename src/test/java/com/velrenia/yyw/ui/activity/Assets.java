package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import shopserver.Store;

/** What the assets screens' tests do as a user: open a screen, follow its jumps, tap rows, type. */
final class Assets {
    private Assets() {
    }

    /** Logs the seeded user in and opens the screen as its starter would (no parameters). */
    static <T extends Activity> T open(Class<T> cls, String mobile) {
        Shop.login(mobile);
        T activity = Robolectric.buildActivity(cls).setup().get();
        Shop.await();
        return activity;
    }

    /** Starts the screen the activity opened last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Shop.await();
        return next;
    }

    /** Gives the seeded user that amount (signed) in a wallet, as a ledger row of that kind. */
    static Store.Entry credit(String mobile, String wallet, String type, String amount) {
        Store store = Shop.server().store();
        return store.credit(store.userByMobile(mobile), wallet, type, new BigDecimal(amount), "测试");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row's view at that position, the list laid out as on a phone. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list shown in the popup opened last (CustomPopWindow). */
    static RecyclerView popupList() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle);
    }

    /** Types the pay password into the shown pay-password dialog and waits for the answer. */
    static void payPassword(Activity activity, String pwd) {
        View dialog = activity.getWindow().getDecorView().findViewById(R.id.codeView);
        ((EditText) dialog.findViewById(R.id.edit)).setText(pwd);
        Shop.await();
    }

    static int shown(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id).getVisibility();
    }
}
