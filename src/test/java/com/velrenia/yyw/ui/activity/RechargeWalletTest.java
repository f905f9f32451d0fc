/*
 * Drives one logged-in user's wallet screens against the test ShopServer: the wallet, its detail
 * list, the withdrawal records and pending income. Each test first credits the user or adds seed
 * records, then opens a screen through ShopBackOfficeTest.open. It then checks both the rows shown
 * and the last request the store recorded. loadMore forces paging by calling the refresh layout's
 * private listener. choose taps a row of the latest popup to set a filter. Both choose and rowText
 * lay their list out before reading a holder.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.ShopBackOfficeTest.next;
import static com.velrenia.yyw.ui.activity.ShopBackOfficeTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import shopserver.ShopServer;
import shopserver.Store;

/** The recharge wallet of 13816000160. */
@RunWith(RobolectricTestRunner.class)
public class RechargeWalletTest {
    /**
     * Assigned in setUp before each test. user is that server's record for the logged-in mobile,
     * so credits land on the wallet the screens show.
     */
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login("13816000160");
        user = server.store().userByMobile("13816000160");
    }

    @Test
    public void walletShowsWhatItHoldsAndOpensItsScreens() {
        server.store().credit(user, "rechargepay", "recharge", new BigDecimal("80"), "充值");
        VollcetActivity wallet = open(VollcetActivity.class, new JumpParameter());
        assertEquals("¥80.00", wallet.balance.getText().toString());
        // entries and screens are matched by index: clicking entries[i] must start screens[i].
        int[] entries = {R.id.detailed, R.id.withDrawOrder, R.id.bank, R.id.recharge, R.id.withDarw};
        Class<?>[] screens = {VollectOrderActivity.class, WithdrawOrderActivity.class, BankActivity.class, RechargeActivity.class, WithDrawActivity.class};
        for (int i = 0; i < entries.length; i++) {
            wallet.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void walletDetailsPageToTheTotalAndFilterByKind() {
        // Twelve top-ups of 10 plus one payment of -15 make 13 records: 10 on the first page and 3
        // more after loadMore.
        for (int i = 0; i < 12; i++) server.store().credit(user, "rechargepay", "recharge", BigDecimal.TEN, "充值");
        server.store().credit(user, "rechargepay", "pay", new BigDecimal("-15"), "订单支付");
        VollectOrderActivity details = open(VollectOrderActivity.class, new JumpParameter().put("status", 4));
        assertEquals(10, details.recycle.getAdapter().getItemCount());
        loadMore(details);
        assertEquals(13, details.recycle.getAdapter().getItemCount());

        details.titlebar.getRightView().performClick();
        choose(2); // 消费
        // The chosen filter reaches the server as type 2, and only the -15 payment is left.
        assertEquals("2", server.store().lastRequest("user.rechargepaylist").get("type"));
        assertEquals(1, details.recycle.getAdapter().getItemCount());
        assertEquals("-15.00", rowText(details.recycle, R.id.money));
    }

    @Test
    public void withdrawalRecordsPageToTheTotalAndFilterByState() {
        // 11 past withdrawals of the wallet to a card, as user.cash (WithDrawActivity type 2) keeps them
        server.store().seed.getAsJsonArray("bank_cards").add(JsonParser.parseString(
                "{\"id\": 160, \"user_id\": 160, \"bank_name\": \"中国建设银行\", \"card_number\": \"6227000012345678901\"}"));
        // Six records have state 2, three have state 1 and two have state 3. The filtered list
        // below keeps 2 rows, which is the count of state 3.
        int[] states = {2, 2, 3, 2, 1, 2, 3, 2, 1, 1, 2};
        for (int k = 0; k < states.length; k++) {
            // Record k gets id k+1 and money 10*(k+1), and its ctime is 86400 after the previous
            // one. So the last record, 110.00, is the newest.
            server.store().seed.getAsJsonArray("withdrawals").add(JsonParser.parseString(String.format("{\"id\": %d, \"user_id\": 160, "
                    + "\"card_id\": 160, \"type\": 2, \"money\": \"%d.00\", \"withdrawals\": \"0.06\", \"status\": %d, \"ctime\": %d}",
                    k + 1, 10 * (k + 1), states[k], 1714521600 + k * 86400)));
        }
        WithdrawOrderActivity records = open(WithdrawOrderActivity.class, new JumpParameter());
        assertEquals(10, records.recycle.getAdapter().getItemCount());
        assertEquals("-110.00", rowText(records.recycle, R.id.money)); // newest first
        loadMore(records);
        assertEquals(11, records.recycle.getAdapter().getItemCount());

        // Tapping the filter label shows the overlay view. Picking a choice sets the label and
        // hides the overlay with GONE.
        records.tvscreen.performClick();
        assertEquals(View.VISIBLE, records.view.getVisibility());
        choose(3); // 提现失败
        assertEquals("提现失败", records.tvscreen.getText().toString());
        assertEquals(View.GONE, records.view.getVisibility());
        assertEquals(2, records.recycle.getAdapter().getItemCount());
        assertTrue(rowText(records.recycle, R.id.status).startsWith("提现失败"));
    }

    @Test
    public void pendingIncomeIsAskedForAndShowsNothing() {
        WaitincomeActivity income = open(WaitincomeActivity.class, new JumpParameter());
        // page and type are read from the same recorded request, so the check expects page 1 with
        // type 0.
        assertEquals("1 0", server.store().lastRequest("user.waiting_income").get("page") + " " + server.store().lastRequest("user.waiting_income").get("type"));
        assertEquals(1, income.recycle.getAdapter().getItemCount()); // the empty view
        assertEquals(View.GONE, income.tvscreen.getVisibility());
    }

    /** Pulls the list up for its next page (what the layout does when its end is dragged up). */
    static void loadMore(Activity activity) {
        SmartRefreshLayout smart = activity.findViewById(R.id.smart);
        try {
            // The private field is read by reflection and its listener is called directly. A
            // missing or inaccessible field surfaces as IllegalStateException.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(smart)).onLoadMore(smart);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Shop.await();
    }

    /** Taps the choice at position of the drop-down shown. */
    private static void choose(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content is either the list itself or a layout that holds a list with id
        // recycle.
        RecyclerView choices = popup.getContentView() instanceof RecyclerView ? (RecyclerView) popup.getContentView()
                : popup.getContentView().findViewById(R.id.recycle);
        // The list is laid out first so that a holder exists at the position.
        layout(choices);
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
        Shop.await();
    }

    private static String rowText(RecyclerView list, int id) {
        layout(list);
        // Only the first row is read.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        // The width is fixed at 1080 px, and a height limit of 100000 px leaves room for many rows
        // to be laid out and bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
