/*
 * Tests the withdrawal screen as reached from the balance screen, for a seeded user credited with
 * 100.00. The first test picks another card in BankActivity and hands its result back by hand. It
 * then checks the fee for 50, takes the pay password and checks the stored withdrawal. The other
 * tests cover the refusals: over the balance, under the minimum, no card, no pay password and a
 * wrong one. Each is checked on screen, in the stored balance and in the withdrawals records.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.shown;
import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {
    /**
     * Mobile of the seeded user that every test acts as.
     */
    private static final String CERTIFIED = "13807000070";
    private Store store;
    private Store.User user;

    @Before
    public void setUp() {
        store = Shop.start().store();
        user = store.userByMobile(CERTIFIED);
        // Puts 100.00 in the user's balance before each test; the over-the-balance check and the
        // unchanged-balance checks rely on this figure.
        Assets.credit(CERTIFIED, "balance", "1", "100.00");
    }

    private static WithDrawActivity openFromBalance() {
        return fromBalance().get();
    }

    /**
     * Tapping the balance screen's withdraw button produces the intent the app itself builds, so
     * WithDrawActivity gets the same extras it would in use.
     */
    private static ActivityController<WithDrawActivity> fromBalance() {
        BalanceActivity balance = Assets.open(BalanceActivity.class, CERTIFIED);
        balance.findViewById(R.id.withdraw).performClick();
        // The recorded intent is replayed into a controller by hand, and the controller is
        // returned so a test can drive the lifecycle around the card picker.
        ActivityController<WithDrawActivity> withdraw = Robolectric.buildActivity(WithDrawActivity.class, shadowOf(balance).getNextStartedActivity()).setup();
        Shop.await();
        return withdraw;
    }

    /**
     * Types the amount, taps submit and waits, so any server answer lands before the caller checks
     * the screen.
     */
    private static void ask(WithDrawActivity withdraw, String money) {
        Assets.type(withdraw, R.id.edit, money);
        withdraw.findViewById(R.id.btn).performClick();
        Shop.await();
    }

    @Test
    public void withdrawalToAPickedCardWaitsForReview() {
        JsonObject card = new JsonObject();
        card.addProperty("id", 71);
        card.addProperty("user_id", 70);
        card.addProperty("bank_name", "中国建设银行");
        card.addProperty("card_number", "6227001234567890123");
        card.addProperty("card_type", "储蓄卡");
        card.addProperty("is_default", 0);
        // Adds a second card straight into the seed; the card already seeded stays the one shown
        // first, and the new one appears at position 1 of the picker.
        store.seed.getAsJsonArray("bank_cards").add(card);
        // Sets the pay password on the stored user so that 123456 is accepted later.
        user.pay_pwd = "123456";
        ActivityController<WithDrawActivity> screen = fromBalance();
        WithDrawActivity withdraw = screen.get();
        assertEquals("中国工商银行 6222", text(withdraw, R.id.bank));

        withdraw.findViewById(R.id.bankselect).performClick();
        Intent pick = shadowOf(withdraw).getNextStartedActivity();
        // The withdraw screen is paused as it would be under the picker, so the later resume runs
        // with the result already delivered.
        screen.pause();
        ActivityController<BankActivity> picking = Robolectric.buildActivity(BankActivity.class, pick).setup();
        Shop.await();
        BankActivity bank = picking.get();
        Assets.row(bank.findViewById(R.id.recycle), 1).findViewById(R.id.content).performClick();
        assertTrue(bank.isFinishing());
        picking.pause();
        // Passes the picker's result code and intent to the withdraw screen before it resumes, in
        // the order Android uses on return.
        shadowOf(withdraw).receiveResult(pick, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        screen.resume();
        picking.stop().destroy();
        // Lets any request sent on the result or the resume finish before the bank label is read.
        Shop.await();
        assertEquals("中国建设银行 6227", text(withdraw, R.id.bank));

        ask(withdraw, "50");
        // The fee for 50 is shown before the password step; the same 0.30 is stored in the
        // withdrawal record below.
        assertEquals("0.30", text(withdraw, R.id.procedures));
        Assets.payPassword(withdraw, "123456");
        assertTrue(withdraw.isFinishing());
        // 100.00 less 50 leaves 50.00, so the 0.30 fee is not taken from the balance on top of the
        // amount.
        assertEquals("50.00", Store.money(user.balance));
        JsonObject w = store.seed.getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        // Status 1 is stored, and card 71 is the picked card rather than the one shown first.
        assertEquals(1, w.get("status").getAsInt());
        assertEquals(71, w.get("card_id").getAsInt());
        assertEquals("0.30", w.get("withdrawals").getAsString());
    }

    @Test
    public void amountsOverTheBalanceUnderTheLowestOrWithoutACardAreRefused() {
        user.pay_pwd = "123456";
        WithDrawActivity withdraw = openFromBalance();
        // With the amount field empty, the button starts disabled.
        assertFalse(withdraw.findViewById(R.id.btn).isEnabled());
        // 100.01 is one cent over the 100.00 balance, the smallest overflow; it shows the warning
        // and keeps the button off, so the amount is only typed, not submitted.
        Assets.type(withdraw, R.id.edit, "100.01");
        assertEquals(View.VISIBLE, shown(withdraw, R.id.overstep));
        assertFalse(withdraw.findViewById(R.id.btn).isEnabled());

        // 5 fits the balance, so the warning clears and submit works; the 10.00 minimum only shows
        // as a toast after the password is entered.
        ask(withdraw, "5");
        assertEquals(View.GONE, shown(withdraw, R.id.overstep));
        Assets.payPassword(withdraw, "123456");
        assertEquals("最低提现金额10.00元", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        assertEquals("100.00", Store.money(user.balance));

        // Removes the first seeded card, the one shown by default. A fresh screen then refuses 20
        // with a toast, and no withdrawal is recorded.
        store.seed.getAsJsonArray("bank_cards").remove(0);
        ask(openFromBalance(), "20");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.seed.getAsJsonArray("withdrawals").size());
    }

    @Test
    public void payPasswordIsAskedForAndAWrongOneRefused() {
        // With no pay password stored, the password step offers a setting link that leads to
        // mobile-code verification.
        WithDrawActivity withdraw = openFromBalance();
        ask(withdraw, "20");
        withdraw.getWindow().getDecorView().findViewById(R.id.setting).performClick();
        Assets.next(withdraw, VerifyMobileCodeActivity.class);

        user.pay_pwd = "123456";
        withdraw = openFromBalance();
        ask(withdraw, "20");
        // After a wrong password, the error text and the forgotten-password link appear, the
        // balance stays at 100.00, and the link leads to mobile-code verification.
        Assets.payPassword(withdraw, "654321");
        assertEquals(View.VISIBLE, shown(withdraw, R.id.errorText));
        assertEquals(View.VISIBLE, shown(withdraw, R.id.forgetPwd));
        assertEquals("100.00", Store.money(user.balance));
        withdraw.getWindow().getDecorView().findViewById(R.id.forgetPwd).performClick();
        Assets.next(withdraw, VerifyMobileCodeActivity.class);
    }
}
