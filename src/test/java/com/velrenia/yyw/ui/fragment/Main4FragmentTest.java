/*
 * Drives the app's main shell the way a user does: open optionally logs a mobile number in, starts
 * MainActivity, taps the fifth tab and keeps the view of the Main4Fragment it shows. It then reads
 * that view's texts, visibilities and started screens. The helpers text, shown and tap all look
 * ids up in the mine field, so open must run before any of them. tap clears the next started
 * intent each time, so each check sees only the screen that one click opened. Each test gets a
 * fresh Store from Shop.start, and tearDown pauses, stops and destroys the activity that open
 * built.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.AddressMangerActivity;
import com.velrenia.yyw.ui.activity.AfterSalseOrderActivity;
import com.velrenia.yyw.ui.activity.CollectActivity;
import com.velrenia.yyw.ui.activity.CommissionIndexActivity;
import com.velrenia.yyw.ui.activity.FootprintActivity;
import com.velrenia.yyw.ui.activity.InvitationActivity;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.ui.activity.MainActivity;
import com.velrenia.yyw.ui.activity.MineActivity;
import com.velrenia.yyw.ui.activity.MyVipActivity;
import com.velrenia.yyw.ui.activity.OrderActivity;
import com.velrenia.yyw.ui.activity.OrderTuiActivity;
import com.velrenia.yyw.ui.activity.SendVipActivity;
import com.velrenia.yyw.ui.activity.SettingActivity;
import com.velrenia.yyw.ui.activity.TeamActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;

import shopserver.Store;

/** The mine tab (我的), reached from the app's shell as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class Main4FragmentTest {
    /**
     * The store behind the started Shop; tests seed it directly (wallet credit, after-sales,
     * nickname) and ask it which requests arrived.
     */
    private Store store;
    /**
     * Set by open and used by tearDown, so every test here must call open.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The Main4Fragment's root view; it stays null until open finds that fragment.
     */
    private View mine;

    @Before
    public void setUp() {
        // A new store for each test, so seeded data and recorded requests never carry over between
        // tests.
        store = Shop.start().store();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Starts the app and taps 我的 (null: logged out; the login screen it opens is left aside). */
    private void open(String mobile) {
        // With a null mobile the login step is skipped and the app starts logged out.
        if (mobile != null) Shop.login(mobile);
        // setup takes the activity through create, start and resume, so its views and fragments
        // exist when the tab is tapped.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Shop.await();
        CommonTabLayout tab = main.findViewById(R.id.tab);
        ((android.view.ViewGroup) tab.getChildAt(0)).getChildAt(4).performClick();
        Shop.await();
        // Throws away whatever the tab tap started (when logged out, the login screen), so the
        // first tap call sees only its own screen.
        shadowOf(main).getNextStartedActivity();
        // Finds the fragment by type rather than by tag; if none is attached, mine stays null and
        // every later lookup fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Main4Fragment) mine = f.getView();
        }
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /**
     * Returns one of View.VISIBLE, INVISIBLE or GONE, which the tests compare directly.
     */
    private int shown(int id) {
        return mine.findViewById(id).getVisibility();
    }

    /** Taps the entry; returns the screen it opened. */
    private Intent tap(int id) {
        // Clicking then taking the next started intent both returns that screen and empties the
        // queue; the result is null when the click started nothing.
        mine.findViewById(id).performClick();
        Shop.await();
        return shadowOf(main).getNextStartedActivity();
    }

    private void pullToRefresh() {
        ((SmartRefreshLayout) mine.findViewById(R.id.smart)).autoRefresh();
        // The refresh begun by autoRefresh gets two Forms.wait calls before any check reads its
        // outcome or the refreshed texts.
        Forms.wait(1000);
        Forms.wait(1000);
    }

    @Test
    public void loggedOutItAsksToLogInAndEveryEntryOpensOnlyTheLoginScreen() {
        open(null);
        // Logged out, the header falls back to the login prompt, a zero income and the default
        // head icon from R.mipmap.icon_head.
        assertEquals("请登录", text(R.id.name));
        assertEquals("¥0.00", text(R.id.incomeView));
        assertEquals(R.mipmap.icon_head, shadowOf(((ImageView) mine.findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, shown(R.id.memberLine));
        for (int badge : new int[]{R.id.ordernum1, R.id.ordernum2, R.id.ordernum3, R.id.ordernum5}) assertEquals(View.GONE, shown(badge));
        // Four different entries each lead only to LoginActivity; the assertNull after each tap
        // shows that no second screen was started alongside it.
        for (int entry : new int[]{R.id.order1, R.id.mineSetting, R.id.mineKefu, R.id.incomeLine}) {
            assertEquals(LoginActivity.class.getName(), tap(entry).getComponent().getClassName());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // A pull while logged out must end in the idle state without any user.info request
        // reaching the store.
        pullToRefresh();
        assertEquals(RefreshState.None, ((SmartRefreshLayout) mine.findViewById(R.id.smart)).getState());
        assertNull(store.lastRequest("user.info"));
    }

    @Test
    public void loggedInItShowsTheUsersWalletLevelAndOrderBadges() {
        Store.User user = store.userByMobile("13813000130");
        // The 88.50 credited here is what incomeView must show as ¥88.50, and it also makes
        // balanceLine visible.
        store.credit(user, "balance", "prize", new BigDecimal("88.50"), "推广奖励");
        // an after-sales request, added by code: the after-sales tests count every request the store holds
        Store.AfterSale request = new Store.AfterSale();
        // Tying the request to this user and one of their orders makes it part of what this user's
        // page shows.
        request.user_id = user.id;
        request.order_id = "2025030113000002";
        store.aftersales.add(request);
        open("13813000130");
        assertEquals("订单用户", text(R.id.name));
        assertEquals("¥88.50", text(R.id.incomeView));
        assertEquals(View.VISIBLE, shown(R.id.balanceLine));
        assertEquals("5", text(R.id.orderTui));
        assertEquals("普通会员", text(R.id.noVip));
        assertEquals(View.VISIBLE, shown(R.id.memberLine));
        assertEquals(View.INVISIBLE, shown(R.id.vipLogo));
        assertEquals(View.INVISIBLE, shown(R.id.mineTeam));
        assertEquals(View.INVISIBLE, shown(R.id.mineSend));
        // Expected badge texts, paired by index with the four badge ids below; each badge must be
        // both filled in and visible.
        String[] badges = {"2", "2", "1", "1"};
        int[] ids = {R.id.ordernum1, R.id.ordernum2, R.id.ordernum3, R.id.ordernum5};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(badges[i], text(ids[i]));
            assertEquals(View.VISIBLE, shown(ids[i]));
        }

        // The nickname is changed in the store after the first load, so the new name can only
        // appear if the pull fetches the user again.
        user.nickname = "改名用户";
        pullToRefresh();
        assertEquals("改名用户", text(R.id.name));
    }

    @Test
    public void aVipSeesTheGradeIconShareTeamAndSendEntriesAndItsLevelIsStored() {
        // A VIP account: the grade icon and the team and send entries appear, and the plain member
        // line is hidden.
        open("13811000114");
        assertEquals(View.VISIBLE, shown(R.id.vipLogo));
        assertEquals(View.INVISIBLE, shown(R.id.noVip));
        assertEquals(View.GONE, shown(R.id.memberLine));
        assertEquals(View.VISIBLE, shown(R.id.mineShareLine));
        assertEquals(View.VISIBLE, shown(R.id.mineTeam));
        assertEquals(View.VISIBLE, shown(R.id.mineSend));
        assertEquals(View.GONE, shown(R.id.balanceLine)); // nothing in the wallets, no perk orders
        assertEquals(View.GONE, shown(R.id.ordernum1));
        // Besides updating the view, loading the page stores the user's level under the "level"
        // key; this account's level is 4.
        assertEquals(4, MMKVUtil.get().getInt("level"));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        open("13811000114");
        mine.findViewById(R.id.mineKefu).performClick(); // the customer-service WeChat id jshopconf gave
        Shop.await();
        ArrayList<View> found = new ArrayList<>();
        // The dialog option is found by its text anywhere in the window; clicking the first match
        // must put the bare id on the clipboard.
        main.getWindow().getDecorView().findViewsWithText(found, "复制微信号:shop_service_01", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_service_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each row pairs a clickable view id with the activity class that tapping it must start;
        // the avatar and the name both lead to the same screen.
        Object[][] entries = {
                {R.id.avatar, MineActivity.class}, {R.id.name, MineActivity.class}, {R.id.order5, AfterSalseOrderActivity.class},
                {R.id.orderTuiLine, OrderTuiActivity.class}, {R.id.memberLine, MyVipActivity.class}, {R.id.noVip, MyVipActivity.class},
                {R.id.vipLogo, MyVipActivity.class}, {R.id.mineAddress, AddressMangerActivity.class}, {R.id.mineFoot, FootprintActivity.class},
                {R.id.mineCollect, CollectActivity.class}, {R.id.mineSetting, SettingActivity.class}, {R.id.mineShare, InvitationActivity.class},
                {R.id.mineSend, SendVipActivity.class}, {R.id.mineTeam, TeamActivity.class}, {R.id.incomeLine, CommissionIndexActivity.class}};
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), tap((Integer) entry[0]).getComponent().getClassName());
        }
        // The three order entries all open OrderActivity, told apart only by which tab is
        // selected: entry 1 selects tab 1, entry 2 tab 3, entry 3 tab 4.
        int[] orders = {R.id.order1, R.id.order2, R.id.order3};
        int[] tabs = {1, 3, 4};
        for (int i = 0; i < orders.length; i++) {
            // The tapped intent is used to build the real OrderActivity, so the extra it carries
            // decides the selected tab that is read below.
            OrderActivity list = Robolectric.buildActivity(OrderActivity.class, tap(orders[i])).setup().get();
            Shop.await();
            assertEquals(tabs[i], ((CommonTabLayout) list.findViewById(R.id.tablayout)).getCurrentTab());
        }
    }
}
