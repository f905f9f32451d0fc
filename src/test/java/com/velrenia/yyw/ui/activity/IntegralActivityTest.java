/*
 * Opens the points screen from the commission hub and checks the held total, the kind rows, the
 * per-kind records and the exchange into balance. Each test credits points through Assets before
 * openFromHub, because the screen reads them when it opens. The exchange test then reads the
 * stored user back from the shop server's Store to check both sides of the move.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.shown;
import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {
    /**
     * The mobile stands for a user on whom the send button is shown, unlike 13800000001 in the
     * exchange test.
     */
    private static final String CERTIFIED = "13807000070";
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
    }

    /**
     * Goes through the hub's integral button rather than opening the screen directly, so the path
     * the app takes is covered too.
     */
    private static IntegralActivity openFromHub(String mobile) {
        CommissionIndexActivity hub = Assets.open(CommissionIndexActivity.class, mobile);
        hub.findViewById(R.id.integral).performClick();
        return Assets.next(hub, IntegralActivity.class);
    }

    @Test
    public void pointsAndTheRecordsOfAKind() {
        Assets.credit(CERTIFIED, "point", "1", "500");
        // A negative credit lowers the total: 500 + (−100) gives the "400.00" checked below, and
        // still counts as a second kind row.
        Assets.credit(CERTIFIED, "point", "2", "-100");
        IntegralActivity points = openFromHub(CERTIFIED);
        assertEquals("400.00", text(points, R.id.balance));
        RecyclerView kinds = points.findViewById(R.id.recycle);
        assertEquals(2, kinds.getAdapter().getItemCount());
        // Row 0 is kind 1, the 500 credit, so the records screen shows that kind's label, a 500.00
        // total and one "+500" row.
        Assets.row(kinds, 0).performClick();
        IntegralOrderActivity records = Assets.next(points, IntegralOrderActivity.class);
        assertEquals("购物赠送", text(records, R.id.type));
        assertEquals("500.00", text(records, R.id.money));
        RecyclerView list = records.findViewById(R.id.recycle);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+500", text(Assets.row(list, 0), R.id.money));
    }

    @Test
    public void pointsMoveIntoTheBalanceWithinWhatIsHeld() {
        // For 13800000001 the send button is GONE, so the exchange is only reachable for the
        // certified user.
        assertEquals(View.GONE, shown(openFromHub("13800000001"), R.id.send));

        Assets.credit(CERTIFIED, "point", "1", "500");
        IntegralActivity points = openFromHub(CERTIFIED);
        points.findViewById(R.id.send).performClick();
        IntegralToMoneyActivity exchange = Assets.next(points, IntegralToMoneyActivity.class);
        // The exchange screen shows the held points as a plain integer, "500", unlike the
        // two-decimal total on the points screen.
        assertEquals("500", text(exchange, R.id.balance));
        // 501 is one point more than is held, so the overstep warning shows and the button is
        // disabled. Typing 300 then re-enables it.
        Assets.type(exchange, R.id.edit, "501");
        assertEquals(View.VISIBLE, shown(exchange, R.id.overstep));
        assertFalse(exchange.findViewById(R.id.btn).isEnabled());
        Assets.type(exchange, R.id.edit, "300");
        exchange.findViewById(R.id.btn).performClick();
        Shop.await();
        assertTrue(exchange.isFinishing());
        Store.User user = store.userByMobile(CERTIFIED);
        // After exchanging 300 of 500 points, 200 points remain, and the balance, formatted by
        // Store.money, reads 3.00.
        assertEquals(200, user.point);
        assertEquals("3.00", Store.money(user.balance));
    }
}
