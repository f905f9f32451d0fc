/*
 * Robolectric tests of one order's detail screen and where it leads: the courier trace,
 * cancelling, and after-sales requests from form to list to detail. setUp starts the shop, logs in
 * 13813000130 and grants photo permissions for the after-sale photo picker. detail opens the
 * screen by orderId. Other tests start from the order list and follow what a row opens through
 * Orders.next. choose picks an entry from a bottom menu by its text. The last test changes the
 * store after a screen has loaded, so the server's checks, not the screen's, refuse the action.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Orders.answer;
import static com.velrenia.yyw.ui.activity.Orders.click;
import static com.velrenia.yyw.ui.activity.Orders.page;
import static com.velrenia.yyw.ui.activity.Orders.row;
import static com.velrenia.yyw.ui.activity.Orders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.adapter.OrderAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import shopserver.Store;

/** One order, opened from its row in my orders; what it leads to: trace, cancel, after-sales. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
        Shop.login("13813000130");
        Forms.grantPhotoPermissions();
    }

    private static OrderDetailActivity detail(String orderId) {
        return Orders.start(OrderDetailActivity.class, new JumpParameter().put("orderId", orderId));
    }

    private static View shown(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void theRowAndItsAfterSaleButtonOpenTheOrder() {
        OrderActivity orders = Orders.start(OrderActivity.class, new JumpParameter().put("status", 3));
        // Tapping the row body opens the detail. A to-ship order offers after-sales there, but
        // neither cancel nor the courier trace.
        click(row(page(orders), 0), R.id.recycleLine);
        OrderDetailActivity detail = Orders.next(orders, OrderDetailActivity.class);
        assertEquals("待发货", text(shown(detail), R.id.orderStatus));
        assertEquals("李明", text(shown(detail), R.id.consigneeName));
        assertEquals("广东省 广州市 天河区 天河路100号", text(shown(detail), R.id.consigneeAddress));
        assertEquals("枸杞", text(row(detail.findViewById(R.id.recycle), 0), R.id.orderName));
        assertEquals("￥59.00", text(shown(detail), R.id.payPrice));
        assertEquals("订单编号：2025030113000005", text(shown(detail), R.id.orderid));
        assertEquals(View.VISIBLE, visibility(detail, R.id.orderShouhou));
        assertEquals(View.GONE, visibility(detail, R.id.ordercancle));
        assertEquals(View.GONE, visibility(detail, R.id.kuaidi));

        click(row(page(orders), 0), R.id.orderShouhou);
        // The after-sale button on the row also opens the detail. substring(5) drops the
        // five-character "订单编号：" label.
        assertEquals("2025030113000005", text(shown(Orders.next(orders, OrderDetailActivity.class)), R.id.orderid).substring(5));
    }

    @Test
    public void cancelAfterTheDialogLeavesUnpaidAndGivesThePointsBack() {
        OrderActivity orders = Orders.start(OrderActivity.class, new JumpParameter().put("status", 1));
        RecyclerView unpaid = page(orders);
        click(row(unpaid, 1), R.id.recycleLine);
        OrderDetailActivity detail = Orders.next(orders, OrderDetailActivity.class);
        // Row 1 of the unpaid tab is the order paid with 50 points plus ￥12.50.
        assertEquals("50积分+￥12.50", text(shown(detail), R.id.payPrice));
        click(shown(detail), R.id.ordercancle);
        answer(detail, "确定取消该订单吗？", "确定");

        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Cancelling sets status 3 and brings the user's points back to 50. It updates the open
        // detail and also drops the order from the unpaid list behind it, from 2 rows to 1.
        assertEquals(3, store.order("2025030113000008").status);
        assertEquals(50, store.userByMobile("13813000130").point);
        assertEquals("已取消", text(shown(detail), R.id.orderStatus));
        assertEquals(View.GONE, visibility(detail, R.id.ordercancle));
        assertEquals(1, ((OrderAdapter) unpaid.getAdapter()).getData().size());
    }

    @Test
    public void shippedOrdersShowTheirTraceAndOnlyAFullShipmentIsReceived() {
        OrderDetailActivity shipped = detail("2025030113000003");
        // A fully shipped order offers receipt. Its courier line opens a trace of 3 steps.
        assertEquals(View.VISIBLE, visibility(shipped, R.id.shouHuo));
        click(shown(shipped), R.id.kuaidi);
        LogisticsActivity trace = Orders.next(shipped, LogisticsActivity.class);
        RecyclerView steps = trace.findViewById(R.id.recycle2);
        assertEquals(3, steps.getAdapter().getItemCount());
        assertEquals("【广州市】快件已到达天河营业点，派送员正在派送", text(row(steps, 0), R.id.content));

        // A partly shipped order shows its trace but no receipt button.
        OrderDetailActivity part = detail("2025030113000004");
        assertEquals("部分发货", text(shown(part), R.id.orderStatus));
        assertEquals(View.VISIBLE, visibility(part, R.id.kuaidi));
        assertEquals(View.GONE, visibility(part, R.id.shouHuo));
    }

    @Test
    public void anAfterSaleIsCheckedStoredListedAndShown() {
        OrderDetailActivity detail = detail("2025030113000005");
        click(shown(detail), R.id.orderShouhou);
        AfterSalesActivity form = Orders.next(detail, AfterSalesActivity.class);
        RecyclerView goods = form.findViewById(R.id.recycle);
        // The row shows 1 bought and 0 shipped. Tapping it selects that goods for the request.
        assertEquals("购买数： 1发货数：0", text(row(goods, 0), R.id.nums));
        row(goods, 0).performClick();
        click(shown(form), R.id.relaStatus);
        choose(form, "退货退款");
        Forms.type(form, R.id.editprice, "60");
        Forms.type(form, R.id.edittext, "不想要了");
        RecyclerView photos = form.findViewById(R.id.recycleImg);
        Forms.pickPhoto(form, row(photos, 0).findViewById(R.id.img), R.id.text2);
        // A refund of 60 is over the ￥59.00 paid, so it is refused and nothing is stored.
        click(shown(form), R.id.btn);
        assertEquals("退款金额不能超过实付金额￥59.00", ShadowToast.getTextOfLatestToast());
        assertTrue(store.aftersales.isEmpty());

        // 59 equals the paid amount and passes. The form closes and one request is stored: type 2
        // for 退货退款, refund 59.00, one unit of the selected goods, and the picked photo.
        Forms.type(form, R.id.editprice, "59");
        click(shown(form), R.id.btn);
        assertTrue(form.isFinishing());
        Store.AfterSale stored = store.aftersales.get(0);
        assertEquals(2, stored.type);
        assertEquals("59.00", Store.money(stored.refund));
        assertEquals(Map.of(10100, 1), stored.nums);
        assertEquals(1, stored.images.size());

        // The after-sale list shows the new request. Its detail starts as 待审核 with the amount, the
        // reason, the returned quantity and one image.
        AfterSalseOrderActivity list = Orders.start(AfterSalseOrderActivity.class, new JumpParameter());
        RecyclerView requests = list.findViewById(R.id.recycle);
        assertEquals("退货退款", text(row(requests, 0), R.id.type));
        row(requests, 0).performClick();
        AfterSalesDetailActivity info = Orders.next(list, AfterSalesDetailActivity.class);
        assertEquals("待审核", text(shown(info), R.id.orderStatus));
        assertEquals("￥59.00", text(shown(info), R.id.price));
        assertEquals("不想要了", text(shown(info), R.id.describe));
        assertEquals("退货数量:1", text(row(info.findViewById(R.id.recycle), 0), R.id.nums));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.recycleimg)).getAdapter().getItemCount());
    }

    @Test
    public void wrongOrStaleRequestsAreRefused() {
        AfterSalesActivity form = Orders.start(AfterSalesActivity.class, new JumpParameter().put("orderId", "2025030113000005"));
        // The checks come one at a time: first no type, then no goods chosen. The unpaid order
        // 2025030113000009 is refused outright.
        click(shown(form), R.id.btn);
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());
        click(shown(form), R.id.relaStatus);
        choose(form, "仅退款");
        Forms.type(form, R.id.editprice, "10");
        click(shown(form), R.id.btn);
        assertEquals("请选择售后商品", ShadowToast.getTextOfLatestToast());
        click(shown(Orders.start(AfterSalesActivity.class, new JumpParameter().put("orderId", "2025030113000009"))), R.id.btn);
        assertEquals("该订单不能申请售后", ShadowToast.getTextOfLatestToast());
        assertTrue(store.aftersales.isEmpty());

        // paid on another screen meanwhile: no longer cancelled
        OrderDetailActivity detail = detail("2025030113000009");
        // The detail loaded while the order was unpaid, so its cancel button still shows. The
        // server sees pay_status 1 and refuses, so status stays 1.
        store.order("2025030113000009").pay_status = 1;
        click(shown(detail), R.id.ordercancle);
        answer(detail, "确定取消该订单吗？", "确定");
        assertEquals("只有待付款的订单可以取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.order("2025030113000009").status);

        // received meanwhile: the list says so and shows what is left
        OrderActivity orders = Orders.start(OrderActivity.class, new JumpParameter().put("status", 4));
        // Confirm is set to 2 after the list loaded. The server refuses the receipt, and the list
        // then holds no rows.
        store.order("2025030113000003").confirm = 2;
        click(row(page(orders), 0), R.id.shouHuo);
        answer(orders, "确定执行收货操作吗？", "确定");
        assertEquals("该订单不是待收货状态", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((OrderAdapter) page(orders).getAdapter()).getData().size());
    }

    /** Taps the row of the bottom menu that shows text. */
    private static void choose(Activity activity, String text) {
        Forms.wait(1000); // the menu takes taps once it has slid in
        ArrayList<View> found = new ArrayList<>();
        shown(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        ViewParent parent = item.getParent();
        // The walk climbs from the text view to the direct child of the nearest AdapterView,
        // because getPositionForView takes that child. If no AdapterView is above the text, the
        // walk reaches a null parent and throws.
        while (!(parent instanceof AdapterView)) {
            item = (View) parent;
            parent = parent.getParent();
        }
        AdapterView<?> menu = (AdapterView<?>) parent;
        int position = menu.getPositionForView(item);
        long t = SystemClock.uptimeMillis();
        // A down event 10 pixels inside the item's top-left corner is sent before
        // performItemClick.
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, item.getX() + 10, item.getY() + 10, 0));
        menu.performItemClick(item, position, menu.getItemIdAtPosition(position));
        Shop.await();
    }
}
