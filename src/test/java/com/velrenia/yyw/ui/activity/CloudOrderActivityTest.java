/*
 * Tests cover the performance-order list of one owner: choosing orders and sending them, deleting
 * sent ones, select-all, and the restock reminder. Each test opens a fresh list. The shared
 * helpers are used by the other cloud tests: OWNER is the seeded user, order reads a seeded
 * achievement by order id, and answer presses a DialogX button. answer waits for the dialog to
 * appear before looking up its button, then waits again so the request and reply that follow the
 * press finish before assertions run.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The performance orders, opened as the performance page's yejiRela opens them. */
@RunWith(RobolectricTestRunner.class)
public class CloudOrderActivityTest {
    /**
     * Package-visible so the warehouse and cashier tests open their screens for the same seeded
     * user.
     */
    static final String OWNER = "13818000080";
    private CloudOrderActivity orders;

    @Before
    public void setUp() {
        Shop.start();
        orders = Assets.open(CloudOrderActivity.class, OWNER);
    }

    /** The seeded performance order's field, or null once it is deleted. */
    static String order(String id, String field) {
        for (JsonElement e : Shop.server().store().seed.getAsJsonArray("achievements")) {
            JsonObject o = e.getAsJsonObject();
            // The first achievement with a matching order_id wins; its field is returned as a
            // string, such as "2" for a sent order.
            if (o.get("order_id").getAsString().equals(id)) return o.get(field).getAsString();
        }
        return null;
    }

    private RecyclerView list() {
        return orders.findViewById(R.id.recycle);
    }

    /** Taps the button of the shown message dialog (DialogX: in the window). */
    static void answer(Activity activity, boolean ok) {
        // The short wait lets the dialog appear before its button is looked up; the longer one
        // covers the request the press starts.
        Forms.wait(300);
        activity.getWindow().getDecorView().findViewById(ok ? com.kongzue.dialogx.R.id.btn_selectPositive
                : com.kongzue.dialogx.R.id.btn_selectNegative).performClick();
        Forms.wait(1000);
    }

    /** Taps the bottom button and the dialog's button. */
    private void button(boolean ok) {
        orders.findViewById(R.id.button).performClick();
        answer(orders, ok);
    }

    @Test
    public void selectedOrdersAreSentThenListedAsSentAndDeleted() {
        assertEquals(3, list().getAdapter().getItemCount());
        button(true);
        // With nothing chosen, the confirm still ends in a toast and no order changes.
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
        // Rows 1 and 2 cannot be chosen, so the count stays empty until row 0 is tapped.
        Assets.row(list(), 1).performClick();
        Assets.row(list(), 2).performClick();
        assertEquals("", text(orders, R.id.sum));
        Assets.row(list(), 0).performClick();
        assertEquals("共计:1", text(orders, R.id.sum));
        button(true);
        assertEquals("下发成功", ShadowToast.getTextOfLatestToast());
        // A sent order's status becomes "2" and it leaves this tab's list.
        assertEquals("2", order("A1800001", "status"));
        assertEquals(2, list().getAdapter().getItemCount());

        // The tab views sit inside the tab layout's first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        Shop.await();
        assertEquals("删除", text(orders, R.id.button));
        assertEquals("已发放积分：10", text(Assets.row(list(), 0), R.id.yifaintegral));
        Assets.row(list(), 0).performClick();
        button(true);
        // A null status means the sent order was removed from the seed, while A1800004 is left as
        // it was.
        assertEquals(null, order("A1800001", "status"));
        assertEquals("2", order("A1800004", "status"));
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void selectAllSkipsOrdersWaitingForARestock() {
        orders.findViewById(R.id.checkline).performClick();
        Shop.await();
        // Select-all counts only the one order that is not waiting for a restock.
        assertEquals("共计:1", text(orders, R.id.sum));
        button(true);
        assertEquals("2", order("A1800001", "status"));
        assertEquals("1", order("A1800002", "status"));
        assertEquals("1", order("A1800003", "status"));
    }

    @Test
    public void anOrderWaitingForARestockIsRemindedOnceOrSentToRestock() {
        View waiting = Assets.row(list(), 1);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.bottomReal).getVisibility());
        // The first reminder is accepted; a second tap on the same row gets the already-reminded
        // toast.
        waiting.findViewById(R.id.tixing2).performClick();
        Shop.await();
        assertEquals("已提醒补货", ShadowToast.getTextOfLatestToast());
        waiting.findViewById(R.id.tixing2).performClick();
        Shop.await();
        assertEquals("已提醒过了，请耐心等待补货", ShadowToast.getTextOfLatestToast());

        // Declining the dialog finishes the screen and sends nothing, so A1800001 keeps status
        // "1".
        button(false);
        assertTrue(orders.isFinishing());
        assertEquals("1", order("A1800001", "status"));
    }
}
