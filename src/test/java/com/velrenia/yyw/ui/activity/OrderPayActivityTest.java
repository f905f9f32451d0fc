/*
 * Robolectric tests of the cashier, OrderPayActivity, reached from the recharge screen and the VIP
 * join screen. They cover wallet payments, the WeChat, Alipay and Yeepay channels, and the answers
 * WeChat sends back. setUp starts the shop and logs in 13800000001, whose Store.User the tests
 * change and read directly. cashierShown types an amount on RechargeActivity and follows it to the
 * cashier, keeping the recharge screen in a field. payDirect taps pay for a channel, which must
 * show no dialog, while pay also confirms the dialog used for wallet payments. Results are checked
 * on the server's payments, level orders, balances and last requests.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.wxapi.WXEntryActivity;
import com.velrenia.yyw.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import shopserver.PayApi;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {
    private ShopServer server;
    private Store.User user;
    /**
     * cashierShown sets this field, and tests check that it finishes once the cashier pays in
     * full.
     */
    private RechargeActivity recharge;

    @Before
    public void setUp() {
        server = Shop.start();
        user = server.store().userByMobile("13800000001");
        Shop.login("13800000001");
    }

    /**
     * Builds and sets up the activity from the intent, then waits for the requests it started.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        Shop.await();
        return controller;
    }

    private static <T extends Activity> T start(Class<T> cls, JumpParameter parameter) {
        return start(cls, BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), cls, parameter, null)).get();
    }

    /** Starts the screen the activity opened last. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        // If nothing was started the intent is null and this fails before any screen is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Types the amount on the recharge screen of that type and goes on to the cashier. */
    private OrderPayActivity cashier(int type, String amount) {
        return cashierShown(type, amount).get();
    }

    private ActivityController<OrderPayActivity> cashierShown(int type, String amount) {
        recharge = start(RechargeActivity.class, new JumpParameter().put("type", type));
        Forms.type(recharge, R.id.edit, amount);
        recharge.findViewById(R.id.btn).performClick();
        return next(recharge, OrderPayActivity.class);
    }

    /** Taps the pay button of a WeChat or Yeepay channel, which pays with no confirm dialog. */
    static void payDirect(Activity cashier) {
        cashier.findViewById(R.id.btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A channel must not ask for confirmation: either there is no dialog, or the latest one is
        // closed.
        assertTrue(dialog == null || !dialog.isShowing());
        Shop.await();
    }

    /** Taps the pay button and 确定 in the confirm dialog. */
    private static void pay(Activity cashier) {
        cashier.findViewById(R.id.btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog appears for wallet payments and for the unsupported channel. Its ok
        // button carries out the payment.
        assertEquals("确认支付吗？", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        Shop.await();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private PayApi.Payment lastPayment() {
        List<PayApi.Payment> payments = server.store().payments;
        // Payments are appended, so the last one is the newest. An empty list makes this throw.
        return payments.get(payments.size() - 1);
    }

    /** The WeChat SDK was handed a request (and, with no WeChat here, sent nothing). */
    private static boolean wechatGotRequest() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            // A "sendReq failed" line under this tag proves the SDK was handed a request even
            // though no WeChat app took it.
            if (item.msg.startsWith("sendReq failed")) return true;
        }
        return false;
    }

    /** Answers with resp through the WeChat SDK's own channel into the entry activity. */
    private static void wechatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response is written into a bundle with the SDK's token key and sent through
        // MMessageActV2 to the entry activity. That started entry activity is then built, and it
        // must finish at once.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        assertTrue(start(entry, shadowOf(app).getNextStartedActivity()).get().isFinishing());
    }

    @Test
    public void rechargeByWechatEndsUnpaid() {
        server.store().credit(user, "balance", "recharge", new BigDecimal("5"), "test");
        recharge = start(RechargeActivity.class, new JumpParameter());
        assertEquals("¥5.00", text(recharge, R.id.balance));
        // The pay button stays disabled until an amount is typed. 12.345 has three decimals and is
        // refused by toast.
        assertFalse(recharge.findViewById(R.id.btn).isEnabled());
        Forms.type(recharge, R.id.edit, "12.345");
        recharge.findViewById(R.id.btn).performClick();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        Forms.type(recharge, R.id.edit, "50");
        recharge.findViewById(R.id.btn).performClick();
        OrderPayActivity cashier = next(recharge, OrderPayActivity.class).get();
        // The cashier shows the typed 50 as ￥50 and the balance of 5 as 5.0, with four channels.
        assertEquals("￥50", text(cashier, R.id.orderprice));
        assertEquals("可用余额:(5.0)", text(cashier, R.id.bbalance));
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.vollcetLine).getVisibility());
        assertEquals(4, cashier.payTypeAdapter.getItemCount());

        // With no channel chosen, pay shows no dialog.
        cashier.findViewById(R.id.btn).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        Forms.tapRow(cashier, R.id.recycle, 0);
        payDirect(cashier);
        // Channel row 0 is wechatpay, and params carry the money as typed. No WeChat answered, so
        // the payment stays at status 0 and the balance at 5.00.
        assertEquals("wechatpay", server.store().lastRequest("user.pay").get("payment_code"));
        assertEquals("{\"money\":\"50\",\"return_url\":\"\",\"trade_type\":\"APP\"}", server.store().lastRequest("user.pay").get("params"));
        assertTrue(wechatGotRequest());
        assertFalse(cashier.isFinishing());
        assertEquals(0, lastPayment().status);
        assertEquals("5.00", Store.money(user.balance));
    }

    @Test
    public void otherChannelsEndUnpaid() {
        ActivityController<OrderPayActivity> controller = cashierShown(1, "50");
        OrderPayActivity cashier = controller.get();
        Forms.tapRow(cashier, R.id.recycle, 1);
        payDirect(cashier);
        // Row 1 starts an alipays URI. Pausing and resuming the cashier asks user.order_status for
        // that payment, and the unpaid cashier stays open.
        assertTrue(shadowOf(cashier).getNextStartedActivity().getDataString().startsWith("alipays://platformapi/startapp?"));
        controller.pause().resume();
        Shop.await();
        assertEquals(lastPayment().payment_id, server.store().lastRequest("user.order_status").get("payment_id"));
        assertFalse(cashier.isFinishing());

        Forms.tapRow(cashier, R.id.recycle, 2);
        payDirect(cashier);
        // Row 2 creates a yeewxpay payment and hands a request to WeChat.
        assertEquals("yeewxpay", server.store().lastRequest("user.createPayment").get("payment_code"));
        assertTrue(wechatGotRequest());

        Forms.tapRow(cashier, R.id.recycle, 3);
        // Row 3 goes through the confirm dialog and is refused as unsupported. Only rows 1 and 2
        // recorded payments, and both are unpaid.
        pay(cashier);
        assertEquals("不支持的支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store().payments.size());
        for (PayApi.Payment p : server.store().payments) assertEquals(0, p.status);
        assertFalse(cashier.isFinishing());
    }

    @Test
    public void walletPaymentChecksTheBalance() {
        server.store().credit(user, "balance", "recharge", new BigDecimal("80"), "test");
        // With a balance of 80, the balance line fills the whole 50 of a type 2 recharge, so
        // nothing more is due and choosing WeChat is refused.
        OrderPayActivity cashier = cashier(2, "50");
        cashier.findViewById(R.id.balanceLine).performClick();
        assertEquals("50.0", text(cashier, R.id.bedit));
        assertEquals("", text(cashier, R.id.needpay));
        Forms.tapRow(cashier, R.id.recycle, 0);
        assertEquals("您不需要再选择微信支付", ShadowToast.getTextOfLatestToast());
        pay(cashier);
        // Paying takes 50 from the balance, leaving 30.00, and a type 2 recharge puts the 50.00
        // into rechargepay.
        assertEquals("30.00", Store.money(user.balance));
        assertEquals("50.00", Store.money(user.rechargepay));
        // Paying in full closes both the cashier and the recharge screen and opens the result
        // screen for ￥50.
        assertTrue(cashier.isFinishing());
        assertTrue(recharge.isFinishing());
        assertEquals("￥50", text(next(cashier, ResultActivity.class).get(), R.id.price));

        // After this the balance is 30 − 4.60 = 25.40. A recharge of 40 takes all 25.4 from it and
        // still needs 40 − 25.40 = 14.60, so the payment is refused and both wallets stay as they
        // were.
        server.store().credit(user, "balance", "pay", new BigDecimal("-4.60"), "test");
        cashier = cashier(2, "40");
        cashier.findViewById(R.id.balanceLine).performClick();
        assertEquals("25.4", text(cashier, R.id.bedit));
        assertEquals("还需支付￥14.60", text(cashier, R.id.needpay));
        pay(cashier);
        assertEquals("支付金额不足，还需支付14.60", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
        assertEquals("25.40", Store.money(user.balance));
        assertEquals("50.00", Store.money(user.rechargepay));
    }

    @Test
    public void joinVipCreatesALevelOrderThatAChannelLeavesUnpaid() {
        JoinVipActivity join = start(JoinVipActivity.class, new JumpParameter().put("price", "99.00").put("nextLevel", 1));
        assertEquals("￥99.00", text(join, R.id.priceTv));
        // The agreement link opens the web article. Until the checkbox is ticked, the button only
        // shows a toast and no level order is created.
        join.findViewById(R.id.agree).performClick();
        WebviewActivity web = next(join, WebviewActivity.class).get();
        assertEquals("https://shop.example/h5/article?id=10", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        join.findViewById(R.id.button).performClick();
        Shop.await();
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().lastRequest("user.createLevelOrder"));

        join.checkbox.setChecked(true);
        join.findViewById(R.id.button).performClick();
        Shop.await();
        OrderPayActivity cashier = next(join, OrderPayActivity.class).get();
        // The new level order's id and price appear on the cashier, with the balance line hidden.
        // Paying by WeChat records the order id in the payment's ids and leaves the payment, the
        // order and the user's level at 0.
        PayApi.LevelOrder order = server.store().levelOrders.get(0);
        assertEquals(order.order_id, text(cashier, R.id.orderNums));
        assertEquals("￥99.00", text(cashier, R.id.orderprice));
        assertEquals(View.GONE, cashier.findViewById(R.id.balanceLine).getVisibility());
        Forms.tapRow(cashier, R.id.recycle, 0);
        payDirect(cashier);
        assertEquals(order.order_id, lastPayment().ids);
        assertEquals(0, lastPayment().status);
        assertEquals(0, order.status);
        assertEquals(0, user.level_id);
    }

    @Test
    public void wechatAnswersReachTheCashier() {
        OrderPayActivity cashier = cashier(1, "50");
        Forms.tapRow(cashier, R.id.recycle, 0);
        payDirect(cashier);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A user cancel from WeChat pay reaches the cashier as a failure toast, and the cashier
        // stays open.
        wechatAnswers(WXPayEntryActivity.class, cancelled);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());

        Forms.tapRow(cashier, R.id.recycle, 2);
        payDirect(cashier);
        // The mini program answer for row 2 closes the cashier and opens the result screen, while
        // the payment on the server stays at status 0.
        wechatAnswers(WXEntryActivity.class, new WXLaunchMiniProgram.Resp());
        assertTrue(cashier.isFinishing());
        assertEquals("￥50", text(next(cashier, ResultActivity.class).get(), R.id.price));
        assertEquals(0, lastPayment().status);
    }

    @Test
    public void walletsSplitTheAmountDue() {
        server.store().credit(user, "balance", "recharge", new BigDecimal("30"), "test");
        server.store().credit(user, "rechargepay", "recharge", new BigDecimal("30"), "test");
        OrderPayActivity cashier = cashier(1, "50");
        // The rechargepay field cuts 12.345 to 12.34 and caps 45 at the 30 available, shown as
        // 30.0. The balance line then fills the remaining 50 − 30 = 20.0.
        Forms.type(cashier, R.id.vedit, "12.345");
        assertEquals("12.34", text(cashier, R.id.vedit));
        Forms.type(cashier, R.id.vedit, "45");
        assertEquals("30.0", text(cashier, R.id.vedit));
        cashier.findViewById(R.id.balanceLine).performClick();
        assertEquals("20.0", text(cashier, R.id.bedit));
        pay(cashier);
        assertTrue(cashier.isFinishing());
        // rechargepay is emptied. The balance ends at 30 − 20 + 50 = 60.00, because a type 1
        // recharge of 50 is credited to the balance. Its first two entries are 50 and −20.0.
        assertEquals("0.00", Store.money(user.rechargepay));
        List<Store.Entry> entries = server.store().entries(user, "balance");
        assertEquals("50", entries.get(0).amount.toPlainString());
        assertEquals("-20.0", entries.get(1).amount.toPlainString());
        assertEquals("60.00", Store.money(user.balance));
    }

    @Test
    public void levelOrderIsForALevelAboveTheUsers() {
        // At level 2 with no nextLevel given, the order is for grade 3, one above the user, at the
        // given 999.00.
        user.level_id = 2;
        JoinVipActivity join = start(JoinVipActivity.class, new JumpParameter().put("price", "999.00"));
        join.checkbox.setChecked(true);
        join.findViewById(R.id.button).performClick();
        Shop.await();
        next(join, OrderPayActivity.class);
        assertEquals(3, server.store().levelOrders.get(0).grade);
        assertEquals("999.00", Store.money(server.store().levelOrders.get(0).amount));

        // Asking for nextLevel 2 at level 2 is refused by toast. No cashier opens, and there is
        // still only one level order.
        join = start(JoinVipActivity.class, new JumpParameter().put("price", "399.00").put("nextLevel", 2));
        join.checkbox.setChecked(true);
        join.findViewById(R.id.button).performClick();
        Shop.await();
        assertEquals("您已是该等级或更高等级", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(join).getNextStartedActivity());
        assertEquals(1, server.store().levelOrders.size());
    }
}
