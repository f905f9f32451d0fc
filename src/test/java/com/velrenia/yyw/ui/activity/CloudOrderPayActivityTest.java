/*
 * Tests cover the cashier that pays for restock rows 1801 and 1802. open builds the cashier's
 * intent the same way the restock list does, with the total and the row ids in a JumpParameter,
 * and awaits the first replies. setUp logs the owner in first and keeps the owner's Store record
 * so the balance can be checked after paying. restockStatus reads a seeded row's status, and the
 * Events subscriber records the pay result posted through EventBus when the result screen is left.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.event.MsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Paying the restock of rows 1801 and 1802 (2 × 15.50 + 1 × 4.00), opened as the restock list's 云仓进货 opens it. */
@RunWith(RobolectricTestRunner.class)
public class CloudOrderPayActivityTest {
    /**
     * Kept to read the balance left after a payment.
     */
    private Store.User owner;
    private CloudOrderPayActivity cashier;

    @Before
    public void setUp() {
        owner = Shop.start().store().userByMobile(CloudOrderActivityTest.OWNER);
        // The cashier intent carries no user, so the login has to come before open.
        Shop.login(CloudOrderActivityTest.OWNER);
    }

    private void open() {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), CloudOrderPayActivity.class,
                new JumpParameter().put("price", "35.0").put("orderId", "1801,1802"), null);
        cashier = Robolectric.buildActivity(CloudOrderPayActivity.class, intent).setup().get();
        Shop.await();
    }

    static int restockStatus(int id) {
        for (JsonElement e : Shop.server().store().seed.getAsJsonArray("yun_restock")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) return o.get("status").getAsInt();
        }
        // 0 when no row has the id; the warehouse test relies on this to detect a deleted row.
        return 0;
    }

    private void pay() {
        cashier.findViewById(R.id.btn).performClick();
        CloudOrderActivityTest.answer(cashier, true);
    }

    @Test
    public void aUserWithoutTheMoneyIsRefusedAndAChannelLeavesTheRestockUnpaid() {
        open();
        assertEquals("￥35.0", text(cashier, R.id.orderprice));
        assertEquals("账户余额：（0.0）", text(cashier, R.id.bbalance));
        Forms.type(cashier, R.id.bedit, "35");
        // The typed balance is capped at what the account holds, so 35 becomes 0.0 and the whole
        // 35.00 is still owed.
        assertEquals("0.0", text(cashier, R.id.bedit));
        pay();
        assertEquals("支付金额不足，还需支付35.00", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());

        // After the balance line is tapped, the first pay channel is chosen; the request carries
        // its code, and the rows stay unpaid at status 2.
        cashier.findViewById(R.id.balanceLine).performClick();
        Forms.tapRow(cashier, R.id.recycle, 0);
        cashier.findViewById(R.id.btn).performClick();
        Shop.await();
        assertEquals("wechatpay", Shop.server().store().lastRequest("yun.bu_order").get("pay_code"));
        assertFalse(cashier.isFinishing());
        assertEquals(2, restockStatus(1801));
        assertEquals(2, restockStatus(1802));
    }

    /**
     * Public and static so EventBus can call the subscriber; last keeps the latest result.
     */
    public static class Events {
        int last;

        @Subscribe
        public void on(MsgEvent event) {
            last = event.getPayResult();
        }
    }

    @Test
    public void theBalanceTypedPaysTheRestockAndTheResultSaysSo() {
        Assets.credit(CloudOrderActivityTest.OWNER, "balance", "recharge", "100");
        open();
        Forms.type(cashier, R.id.bedit, "50");
        // With 100 available, the typed 50 is capped at the 35.0 total, so nothing is left to pay.
        assertEquals("35.0", text(cashier, R.id.bedit));
        assertEquals("", text(cashier, R.id.needpay));
        pay();
        assertTrue(cashier.isFinishing());
        // 100 − 35 = 65.00, and both rows move to status 3.
        assertEquals("65.00", Store.money(owner.balance));
        assertEquals(3, restockStatus(1801));
        assertEquals(3, restockStatus(1802));

        CloudResultActivity result = Assets.next(cashier, CloudResultActivity.class);
        assertEquals("￥35.0", text(result, R.id.price));
        Events events = new Events();
        // Registered only around the tap and unregistered before asserting, so the subscriber does
        // not carry over into later tests.
        EventBus.getDefault().register(events);
        result.findViewById(R.id.btn2).performClick();
        Shop.await();
        EventBus.getDefault().unregister(events);
        assertEquals(300, events.last);
        assertTrue(result.isFinishing());
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.balanceLine).getVisibility());
    }
}
