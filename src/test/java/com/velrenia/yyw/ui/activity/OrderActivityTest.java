/*
 * Robolectric tests of the order list opened with a status, as the mine tab entries open it. They
 * cover the tab chosen, rows and buttons per status, paging, receipt, paying and recreation. setUp
 * starts the shop and logs in 13813000130, whose seeded orders fill the tabs. The Orders helpers
 * build screens and find the current page's RecyclerView and its rows. pull drives the
 * SmartRefreshLayout around the page and waits for the answer before rows are counted.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Orders.answer;
import static com.velrenia.yyw.ui.activity.Orders.click;
import static com.velrenia.yyw.ui.activity.Orders.page;
import static com.velrenia.yyw.ui.activity.Orders.row;
import static com.velrenia.yyw.ui.activity.Orders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.adapter.OrderAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import shopserver.Store;

/** My orders, opened as the mine tab's entries open them (status 1, 3, 4). */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
        Shop.login("13813000130");
    }

    private static OrderActivity open(int status) {
        // The status becomes the selected tab: status 1 opens tab 1, the unpaid orders.
        return Orders.start(OrderActivity.class, new JumpParameter().put("status", status));
    }

    private static int rows(RecyclerView list) {
        // This counts the adapter's data, so rows scrolled off screen count too.
        return ((OrderAdapter) list.getAdapter()).getData().size();
    }

    private static void pull(OrderActivity orders, boolean more) {
        // The page's parent is the refresh layout. autoLoadMore asks for the next page, and
        // autoRefresh starts again from page 1.
        SmartRefreshLayout smart = (SmartRefreshLayout) page(orders).getParent();
        if (more) smart.autoLoadMore(); else smart.autoRefresh();
        // The first wait gives the page request time to be answered.
        Forms.wait(1000);
        Forms.wait(1000); // the list's spinner closes after the answer
    }

    @Test
    public void eachEntryOpensItsTabWithItsOrdersAndTheirButtons() {
        OrderActivity orders = open(1);
        assertEquals(1, ((CommonTabLayout) orders.findViewById(R.id.tablayout)).getCurrentTab());
        RecyclerView unpaid = page(orders);
        assertEquals(2, rows(unpaid));
        assertEquals("￥54.00", text(row(unpaid, 0), R.id.payPrice));
        // An order paid partly in points shows both parts: 50 points plus ￥12.50.
        assertEquals("50积分+￥12.50", text(row(unpaid, 1), R.id.payPrice));
        assertEquals("立即支付", text(row(unpaid, 1), R.id.pay));
        assertEquals(View.VISIBLE, row(unpaid, 1).findViewById(R.id.pay).getVisibility());
        assertEquals(View.GONE, row(unpaid, 1).findViewById(R.id.shouHuo).getVisibility());

        RecyclerView toShip = page(open(3));
        assertEquals(2, rows(toShip));
        // A partly shipped order offers neither receipt nor pay.
        assertEquals("部分发货", text(row(toShip, 1), R.id.orderStatus));
        assertEquals(View.GONE, row(toShip, 1).findViewById(R.id.shouHuo).getVisibility());
        assertEquals(View.GONE, row(toShip, 1).findViewById(R.id.pay).getVisibility());

        RecyclerView toReceive = page(open(4));
        assertEquals(1, rows(toReceive));
        assertEquals("待收货", text(row(toReceive, 0), R.id.orderStatus));
        // The to-receive order shows the receipt button.
        assertEquals(View.VISIBLE, row(toReceive, 0).findViewById(R.id.shouHuo).getVisibility());
    }

    @Test
    public void loadsMoreUntilTheCountAndRefreshesFromTheFirstPage() {
        // Twelve more orders for user 130, added to the seeded ones, give 21 orders in tab 0.
        for (int i = 0; i < 12; i++) {
            Store.Order o = new Store.Order();
            o.order_id = "T" + i;
            o.user_id = 130;
            o.order_amount = BigDecimal.TEN;
            store.orders.add(o);
        }
        OrderActivity orders = open(0);
        RecyclerView all = page(orders);
        // Pages hold 10 rows: the first page gives 10 and the next gives 20. The third page adds
        // the last 1 for 21. Once all 21 are shown, no page 4 is asked, so the last request stays
        // page 3.
        assertEquals(10, rows(all));
        pull(orders, true);
        assertEquals(20, rows(all));
        pull(orders, true);
        assertEquals(21, rows(all));
        pull(orders, true);
        assertEquals("3", store.lastRequest("order.getorderlist").get("page"));
        // A refresh drops the extra pages and asks for page 1 again, giving 10 rows.
        pull(orders, false);
        assertEquals(10, rows(all));
        assertEquals("1", store.lastRequest("order.getorderlist").get("page"));
    }

    @Test
    public void receiptAsksFirstAndIsHeldReceived() {
        OrderActivity orders = open(4);
        RecyclerView list = page(orders);
        click(row(list, 0), R.id.shouHuo);
        // Cancelling the dialog sends no order.confirm.
        answer(orders, "确定执行收货操作吗？", "取消");
        assertNull(store.lastRequest("order.confirm"));

        click(row(list, 0), R.id.shouHuo);
        answer(orders, "确定执行收货操作吗？", "确定");
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Confirming sets the order's confirm to 2 and removes it from the to-receive list,
        // leaving 0 rows.
        assertEquals(2, store.order("2025030113000003").confirm);
        assertEquals(0, rows(list));
    }

    @Test
    public void payOpensTheCashierWhereOnlyABalancePays() {
        OrderActivity orders = open(1);
        // Row 0 is order 2025030113000009 for ￥54.00. Paying with the first channel leaves
        // pay_status at 0.
        click(row(page(orders), 0), R.id.pay);
        Intent toCashier = shadowOf(orders).getNextStartedActivity();
        OrderPayActivity cashier = Orders.start(OrderPayActivity.class, toCashier);
        assertEquals("2025030113000009", text(cashier.getWindow().getDecorView(), R.id.orderNums));
        assertEquals("￥54.00", text(cashier.getWindow().getDecorView(), R.id.orderprice));
        Forms.tapRow(cashier, R.id.recycle, 0);
        OrderPayActivityTest.payDirect(cashier);
        assertEquals(0, store.order("2025030113000009").pay_status);

        // With 54.00 credited to the balance, the same intent reopens the cashier. The balance
        // line covers the whole amount and the confirm dialog pays it, so pay_status becomes 1 and
        // the refreshed unpaid tab drops from 2 rows to 1.
        store.credit(store.userByMobile("13813000130"), "balance", "test", new BigDecimal("54.00"), "test");
        cashier = Orders.start(OrderPayActivity.class, toCashier);
        cashier.findViewById(R.id.balanceLine).performClick();
        pay(cashier);
        assertEquals(1, store.order("2025030113000009").pay_status);
        pull(orders, false);
        assertEquals(1, rows(page(orders)));
    }

    private static void pay(OrderPayActivity cashier) {
        // Unlike payDirect, this payment confirms through the dialog's ok button.
        cashier.findViewById(R.id.btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Shop.await();
    }

    @Test
    public void tabsAndPagerMoveTogether() {
        OrderActivity orders = open(0);
        CommonTabLayout tabs = orders.findViewById(R.id.tablayout);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // The tab layout's first child holds the tab views. Its child 2 is the third tab, and
        // tapping it moves the pager to item 2.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, rows(page(orders)));
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(4);
        // Moving the pager the other way selects the matching tab.
        assertEquals(4, tabs.getCurrentTab());
    }

    @Test
    public void aScreenTheSystemRecreatesKeepsEachTabsFilter() {
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class,
                BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), OrderActivity.class, new JumpParameter().put("status", 1), null)).setup();
        Shop.await();
        controller.recreate();
        Shop.await();
        // The tag has the FragmentPagerAdapter form "android:switcher:<pager id>:<position>", so
        // this is the position 1 fragment, the unpaid tab. After recreate it still holds 2 rows.
        Fragment unpaid = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        assertEquals(2, rows(unpaid.getView().findViewById(R.id.recycle)));
    }
}
