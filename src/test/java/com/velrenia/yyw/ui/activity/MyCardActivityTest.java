/*
 * Robolectric tests for the voucher card screen, opened through the coupon entry of
 * CommissionIndexActivity. Balances are credited on the server through Assets.credit before the
 * screen opens. One test filters the records by kind and then resets the filter. The other gives
 * vouchers to another user through SendIntegralActivity and SendRedActivity, first with a wrong
 * pay password and then with the right one, and checks both balances afterwards.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.shown;
import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {
    private static final String CERTIFIED = "13807000070";
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
    }

    private static MyCardActivity openFromHub(String mobile) {
        CommissionIndexActivity hub = Assets.open(CommissionIndexActivity.class, mobile);
        hub.findViewById(R.id.coupon).performClick();
        return Assets.next(hub, MyCardActivity.class);
    }

    @Test
    public void vouchersAreFilteredByKindAndReset() {
        // Credits of 20.00 and -5.00 give a balance of 15.00 across two records.
        Assets.credit(CERTIFIED, "shopping", "1", "20.00");
        Assets.credit(CERTIFIED, "shopping", "3", "-5.00");
        MyCardActivity card = openFromHub(CERTIFIED);
        assertEquals("15.00", text(card, R.id.balance));
        RecyclerView list = card.findViewById(R.id.recycle);
        assertEquals(2, list.getAdapter().getItemCount());

        card.findViewById(R.id.srceen).performClick();
        GridView kinds = card.findViewById(R.id.gridview);
        // Grid position 2 selects the kind whose only record here is the -5.00 one. btnok applies
        // the filter, and reset brings both records back.
        kinds.performItemClick(null, 2, 2);
        card.findViewById(R.id.btnok).performClick();
        Shop.await();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("-5.00", text(Assets.row(list, 0), R.id.money));
        card.findViewById(R.id.reset).performClick();
        Shop.await();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void vouchersAreGivenWithThePayPassword() {
        Assets.credit(CERTIFIED, "shopping", "1", "20.00");
        // The pay password is set directly on the server's user record.
        store.userByMobile(CERTIFIED).pay_pwd = "123456";
        MyCardActivity card = openFromHub(CERTIFIED);
        card.findViewById(R.id.send).performClick();
        SendIntegralActivity search = Assets.next(card, SendIntegralActivity.class);
        Assets.type(search, R.id.search, "13800000001");
        search.findViewById(R.id.btn).performClick();
        Shop.await();
        Assets.row(search.findViewById(R.id.recycle), 0).findViewById(R.id.send).performClick();
        SendRedActivity give = Assets.next(search, SendRedActivity.class);
        assertEquals("测试用户(ID:1)", text(give, R.id.name));
        // 20.01 is one cent over the 20.00 balance, so the overstep warning shows.
        Assets.type(give, R.id.edit, "20.01");
        assertEquals(View.VISIBLE, shown(give, R.id.overstep));

        Assets.type(give, R.id.edit, "5");
        give.findViewById(R.id.btn).performClick();
        // A wrong password shows errorText and leaves the balance at 20.00. The dialog is then
        // closed and given a second before the retry.
        Assets.payPassword(give, "000000");
        assertEquals(View.VISIBLE, shown(give, R.id.errorText));
        assertEquals("20.00", Store.money(store.userByMobile(CERTIFIED).shopping_voucher));
        give.getWindow().getDecorView().findViewById(R.id.close).performClick();
        Forms.wait(1000);

        Assets.type(give, R.id.edit, "5");
        give.findViewById(R.id.btn).performClick();
        // With the right password, 5 is taken from 20.00, leaving 15.00. The receiver's card then
        // shows 5.00 with 获赠 as its first record.
        Assets.payPassword(give, "123456");
        assertTrue(give.isFinishing());
        assertEquals("15.00", Store.money(store.userByMobile(CERTIFIED).shopping_voucher));
        MyCardActivity received = openFromHub("13800000001");
        assertEquals("5.00", text(received, R.id.balance));
        assertEquals("获赠", text(Assets.row(received.findViewById(R.id.recycle), 0), R.id.title));
    }
}
