/*
 * Walks the checkout end to end against a fresh store. open() logs in and starts the screen with
 * cart line ids, click() taps and waits, and submit() taps the order button and returns the single
 * order the store gained. The address book, coupon list and invoice screen are started by the
 * checkout for an answer. They are driven through follow(), which builds the started screen, and
 * answer(), which passes its result back. follow() must run first, because it records the request
 * that answer() replies to. Each test then checks the totals shown and the fields stored on the
 * order.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;

import shopserver.Store;

/** The checkout, opened as the cart tab's 结算 opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreatOrderActivityTest {
    /**
     * The store behind the server; tests read orders, carts, coupons and users straight from it.
     */
    private Store store;
    private CreatOrderActivity checkout;
    /**
     * Set by follow() and read by answer(), so each result goes back under the intent that was
     * actually started.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void setUp() {
        store = Shop.start().store();
    }

    /**
     * ids is a comma-separated list of cart line ids, such as "901,902".
     */
    private void open(String mobile, String ids) {
        Shop.login(mobile);
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), CreatOrderActivity.class,
                new JumpParameter().put("ids", ids), null);
        checkout = Robolectric.buildActivity(CreatOrderActivity.class, intent).setup().get();
        Shop.await();
    }

    private void click(int id) {
        checkout.findViewById(id).performClick();
        Shop.await();
    }

    private String text(int id) {
        return ((TextView) checkout.findViewById(id)).getText().toString();
    }

    /** Starts the screen the checkout asked an answer of. */
    private <T extends Activity> T follow(Class<T> expected) {
        // Takes the next startActivityForResult call and checks its target before building that
        // screen from the same intent.
        request = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(expected.getName(), request.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, request.intent).setup().get();
        Shop.await();
        return screen;
    }

    /** Hands the finished screen's answer back to the checkout. */
    private void answer(Activity screen) {
        // A screen only answers by finishing, so an unfinished screen here means its choice was
        // refused.
        assertTrue(screen.isFinishing());
        shadowOf(checkout).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Shop.await();
    }

    private Store.Order submit() {
        // The old size is used as the new order's index, which holds only while the store appends
        // orders at the end.
        int before = store.orders.size();
        click(R.id.btn);
        assertEquals(before + 1, store.orders.size());
        return store.orders.get(before);
    }

    @Test
    public void expressToAnotherAddressWithAMemoThenPaidFromTheBalance() {
        Store.User user = store.userByMobile("13809000090");
        // A balance of 200 covers the 168.80 total and leaves 31.20 after paying.
        store.credit(user, "balance", "test", new BigDecimal(200), "test");
        open("13809000090", "901,902");
        assertEquals("张三", text(R.id.consigneeName));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.addressMoren).getVisibility());
        assertEquals("¥168.80", text(R.id.totleamount));
        click(R.id.ship);
        AddressMangerActivity book = follow(AddressMangerActivity.class);
        // Row 1 of the address book is the second address, 李四's.
        Forms.tapRow(book, R.id.recycle, 1);
        answer(book);
        assertEquals("李四", text(R.id.consigneeName));
        Forms.type(checkout, R.id.edittext, "请周末送货");

        Store.Order order = submit();
        assertEquals(0, order.pay_status);
        assertEquals(2, order.items.size());
        assertEquals(new BigDecimal("168.80"), order.order_amount);
        assertEquals("李四", order.ship_name);
        assertEquals("浙江省 杭州市 西湖区", order.ship_area_name);
        assertEquals("请周末送货", order.memo);
        // Only one cart line remains for the user after the two ordered lines are taken.
        assertEquals(1, store.cart(user).size());

        // After submitting, the checkout starts the cashier directly rather than for a result.
        Intent intent = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), intent.getComponent().getClassName());
        OrderPayActivity cashier = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        Shop.await();
        assertEquals(order.order_id, ((TextView) cashier.findViewById(R.id.orderNums)).getText().toString());
        assertEquals("￥168.80", ((TextView) cashier.findViewById(R.id.orderprice)).getText().toString());
        // Choosing balance and confirming the dialog pays from the balance: 200 - 168.80 = 31.20.
        cashier.findViewById(R.id.balanceLine).performClick();
        cashier.findViewById(R.id.btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Shop.await();
        assertEquals(1, order.pay_status);
        assertEquals("31.20", Store.money(user.balance));
    }

    @Test
    public void pickupAtAnotherStoreByANamedPerson() {
        open("13809000090", "901,902");
        click(R.id.ziti);
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.zitiInput).getVisibility());
        assertEquals("天河门店", text(R.id.zTname));
        // The pickup total is 10.00 below the express total of 168.80.
        assertEquals("¥158.80", text(R.id.totleamount));
        click(R.id.zitiAddressLine);
        // The store picker is a dialog: its first wheel is the NumberPicker tagged options1, and
        // the view labelled 确定 confirms the wheel's value.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(1);
        ArrayList<View> found = new ArrayList<>();
        picker.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals("西湖门店", text(R.id.zTname));
        Forms.type(checkout, R.id.editname, "王五");
        Forms.type(checkout, R.id.editmobile, "13809000095");

        Store.Order order = submit();
        assertEquals(2, order.receipt_type);
        // The picked store's id is stored, not the id of the store first shown.
        assertEquals(902, order.store_id);
        assertEquals("王五", order.lading_name);
        assertEquals("13809000095", order.lading_mobile);
        assertEquals(new BigDecimal("158.80"), order.order_amount);
    }

    @Test
    public void anUnusedCouponLowersTheTotalAndIsUsedByTheOrder() {
        open("13809000090", "901,902");
        click(R.id.coupon);
        CouponSelectActivity coupons = follow(CouponSelectActivity.class);
        // Only one coupon is offered for these goods.
        assertEquals(1, ((RecyclerView) coupons.findViewById(R.id.recycle)).getAdapter().getItemCount());
        Forms.tapRow(coupons, R.id.recycle, 0);
        answer(coupons);
        // The 10.00 coupon takes 168.80 down to 158.80.
        assertEquals("-¥10.00", text(R.id.goodsCoupon));
        assertEquals("¥158.80", text(R.id.totleamount));

        Store.Order order = submit();
        assertEquals(new BigDecimal("10.00"), order.coupon_pmt);
        // Ordering marks the coupon used, moving its status from 0 to 1.
        assertEquals(1, store.coupons.get(0).status);
    }

    @Test
    public void invoiceChoices() {
        open("13809000090", "901");
        click(R.id.invoiceLine);
        InvoiceActivity invoice = follow(InvoiceActivity.class);
        invoice.findViewById(R.id.noUsed).performClick();
        answer(invoice);
        assertEquals("不开发票", text(R.id.invoice));

        // without an invoice the screen opens on company
        click(R.id.invoiceLine);
        invoice = follow(InvoiceActivity.class);
        assertTrue(((RadioButton) invoice.findViewById(R.id.radopButton2)).isChecked());
        invoice.findViewById(R.id.radopButton1).performClick();
        // Choosing the other invoice type hides the tax number line.
        assertEquals(View.GONE, invoice.findViewById(R.id.numsLine).getVisibility());
        invoice.findViewById(R.id.radopButton2).performClick();
        // Saving with an empty title, and then with a title but no tax number, both keep the
        // screen open; only once both are filled does it finish.
        saveInvoice(invoice);
        assertFalse(invoice.isFinishing());
        Forms.type(invoice, R.id.names, "某某科技有限公司");
        saveInvoice(invoice);
        assertFalse(invoice.isFinishing());
        Forms.type(invoice, R.id.nums, "91440101MA5XXXXX1X");
        saveInvoice(invoice);
        answer(invoice);
        assertEquals("某某科技有限公司", text(R.id.invoice));

        Store.Order order = submit();
        assertEquals(3, order.tax_type);
        assertEquals("某某科技有限公司", order.tax_title);
        assertEquals("91440101MA5XXXXX1X", order.tax_code);
    }

    private static void saveInvoice(InvoiceActivity invoice) {
        ArrayList<View> found = new ArrayList<>();
        invoice.getWindow().getDecorView().findViewsWithText(found, "保存", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void pointsAndBalanceAreTakenAsFarAsHeld() {
        Store.User user = store.userByMobile("13809000090");
        // 1000 points are worth 10.00, and the whole balance of 20 is taken: 168.80 - 10.00 -
        // 20.00 = 138.80.
        store.credit(user, "point", "test", new BigDecimal(1000), "test");
        store.credit(user, "balance", "test", new BigDecimal(20), "test");
        open("13809000090", "901,902");
        assertEquals("可用积分1000", text(R.id.canUseIntegral));
        click(R.id.integralPay);
        assertTrue(((CheckBox) checkout.findViewById(R.id.check)).isChecked());
        assertEquals("抵扣¥10.00", text(R.id.pointBalance));
        assertEquals("¥158.80", text(R.id.totleamount));
        click(R.id.balancePay);
        assertEquals("¥138.80", text(R.id.totleamount));
        // The recharge link only starts RechargeActivity; the test does not follow it.
        click(R.id.chongzhi);
        assertEquals(RechargeActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());

        Store.Order order = submit();
        assertEquals(new BigDecimal("138.80"), order.order_amount);
        // Points and balance are both spent in full, as far as the user held them.
        assertEquals(0, user.point);
        assertEquals(0, user.balance.signum());
    }

    @Test
    public void refusals() {
        // A cart line for a user with no address, so the checkout shows the add-address line
        // instead of a consignee.
        Store.CartLine line = new Store.CartLine();
        line.id = 990;
        line.user_id = store.userByMobile("13809000091").id;
        line.product_id = 9010;
        line.nums = 1;
        store.cart.add(line);
        open("13809000091", "990");
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.addShip).getVisibility());
        click(R.id.btn);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // No order is written for that user.
        assertTrue(store.orders.stream().noneMatch(o -> o.user_id == 91));

        // the coupon needs goods of 50: the cup alone is 39; refused, it is not kept
        open("13809000090", "902");
        String total = text(R.id.totleamount);
        click(R.id.coupon);
        CouponSelectActivity coupons = follow(CouponSelectActivity.class);
        Forms.tapRow(coupons, R.id.recycle, 0);
        answer(coupons);
        assertEquals("该优惠券不可用", ShadowToast.getTextOfLatestToast());
        // The refused coupon leaves the total unchanged, and the order carries no coupon.
        assertEquals(total, text(R.id.totleamount));
        Store.Order order = submit();
        assertEquals(0, order.coupon_id);
        assertEquals(0, store.coupons.get(0).status);
    }
}
