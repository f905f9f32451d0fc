/*
 * These tests log in one of users 165 to 169, build a fresh Launcher.Host and add the mine
 * fragment to it. They then check the fields and visibilities the fragment fills from the server.
 * Each tap returns the intent it started, so every entry can be matched to the screen it should
 * open. Dialog views are found by walking the host window and taking the last match. Store edits
 * and MMKV values are made before open, and the logout case flips the MMKV login flag and then
 * pauses and resumes the host.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kongzue.baseframework.BaseActivity;
import com.velrenia.yyw.Launcher;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.ActivateserviceActivity;
import com.velrenia.yyw.ui.activity.AddressMangerActivity;
import com.velrenia.yyw.ui.activity.AfterSalseOrderActivity;
import com.velrenia.yyw.ui.activity.BankActivity;
import com.velrenia.yyw.ui.activity.CollectActivity;
import com.velrenia.yyw.ui.activity.CommissionIndexActivity;
import com.velrenia.yyw.ui.activity.FootprintActivity;
import com.velrenia.yyw.ui.activity.InvitationActivity;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.ui.activity.MineActivity;
import com.velrenia.yyw.ui.activity.MyShopActivity;
import com.velrenia.yyw.ui.activity.MyVipActivity;
import com.velrenia.yyw.ui.activity.OrderActivity;
import com.velrenia.yyw.ui.activity.OrderTuiActivity;
import com.velrenia.yyw.ui.activity.SendVipActivity;
import com.velrenia.yyw.ui.activity.SettingActivity;
import com.velrenia.yyw.ui.activity.ShopDataActivity;
import com.velrenia.yyw.ui.activity.TeamActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import shopserver.Store;

/**
 * The other mine tab, in a plain BaseActivity as the Launcher shows it. Users 165-169: no shop, a
 * shop being filled in, in review, refused, open ("源优优选天河旗舰店", settled receipts ¥498.10).
 */
@RunWith(RobolectricTestRunner.class)
public class Main44FragmentTest {
    private ShopServer server;
    private ActivityController<Launcher.Host> host;
    private Main44Fragment tab;

    @Before
    public void setUp() {
        // The server is kept so that tests can change the store, such as a credit or order owners,
        // before the tab loads.
        server = Shop.start();
    }

    /**
     * Login happens before the host is built. Each call builds a new host and fragment, so earlier
     * dialogs and started intents are left behind.
     */
    private void open(String mobile) {
        Shop.login(mobile);
        host = Robolectric.buildActivity(Launcher.Host.class).setup();
        tab = new Main44Fragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Shop.await();
    }

    /** Taps the view and gives the screen it asked for. */
    private Intent tap(View view) {
        view.performClick();
        Shop.await();
        // Returns null when the tap started no screen. name() then throws on that null.
        return shadowOf(host.get()).getNextStartedActivity();
    }

    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The latest view with that id in the window: the dialog's. */
    private View last(int id) {
        List<View> found = new ArrayList<>();
        collect(host.get().getWindow().getDecorView(), id, found);
        return found.get(found.size() - 1);
    }

    private static void collect(View view, int id, List<View> found) {
        // The walk is depth-first and adds a view before its children, so views later in the tree
        // come later in the list.
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private String dialog(int id) {
        return ((TextView) last(id)).getText().toString();
    }

    private void tapDialog(int id) {
        last(id).performClick();
        Shop.await();
    }

    @Test
    public void mineTabShowsTheUserOpensItsEntriesAndForgetsThemOnLogout() {
        // Credits 66.5 to user 169's balance, which the tab shows as the commission ¥66.50.
        server.store().credit(server.store().userByMobile("13816000169"), "balance", "reward", new BigDecimal("66.5"), "推广奖励");
        for (Store.Order o : server.store().orders) if (o.user_id == 130) o.user_id = 169; // user 130's orders, now 169's
        // The customer service dialog reads this weixin value.
        MMKVUtil.get().putString("weixin", "shop_service_01");
        open("13816000169");
        // The shop name is shortened to 源优优..旗舰店, and ¥498.10 is the shop's settled receipts.
        assertEquals("老店主 ¥66.50 源优优..旗舰店 ¥498.10", tab.name.getText() + " " + tab.commissionView.getText() + " "
                + tab.shopName.getText() + " " + tab.incomeView.getText());
        assertEquals(View.VISIBLE, tab.balanceLine.getVisibility());
        assertEquals(View.VISIBLE, tab.mineSend.getVisibility());
        assertEquals(View.GONE, tab.memberLine.getVisibility());
        assertEquals("2 2 1", tab.ordernum1.getText() + " " + tab.ordernum2.getText() + " " + tab.ordernum3.getText());
        assertEquals(View.VISIBLE, tab.ordernum3.getVisibility());
        // The order badges read 2, 2 and 1, while the after-sales badge stays hidden.
        assertEquals(View.GONE, tab.ordernum5.getVisibility()); // no after-sales request

        // entries and screens are parallel arrays: tapping each entry must start the screen at the
        // same index. order1 to order3 all open OrderActivity.
        View[] entries = {tab.avatar, tab.bankCard, tab.commissionLine, tab.mineAddress, tab.mineShare, tab.mineFoot, tab.mineSend,
                tab.mineCollect, tab.mineSetting, tab.mineTeam, tab.order1, tab.order2, tab.order3, tab.order5,
                host.get().findViewById(R.id.orderTuiLine), tab.vipLogo};
        Class<?>[] screens = {MineActivity.class, BankActivity.class, CommissionIndexActivity.class, AddressMangerActivity.class,
                InvitationActivity.class, FootprintActivity.class, SendVipActivity.class, CollectActivity.class, SettingActivity.class,
                TeamActivity.class, OrderActivity.class, OrderActivity.class, OrderActivity.class, AfterSalseOrderActivity.class,
                OrderTuiActivity.class, MyVipActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), name(tap(entries[i])));
        }
        tab.mineKefu.performClick();
        Shop.await();
        // The dialog shows the weixin value stored in MMKV, and tapping it copies that value to
        // the clipboard.
        assertEquals("复制微信号:shop_service_01", dialog(R.id.name));
        tapDialog(R.id.name);
        ClipboardManager clipboard = (ClipboardManager) host.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_service_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tab.realNeam.performClick();
        assertEquals("扫码认证暂未开放，即将陆续开放 我知道了", dialog(R.id.text) + " " + dialog(R.id.submit));

        // logged out (as Settings leaves it), back on the tab: nothing of the user stays
        MMKVUtil.get().putBoolean("login", false);
        // The pause and resume make the tab load again with the login flag now false. The
        // assertions expect every user field cleared and order taps sent to login.
        host.pause().resume();
        assertEquals("请登录 ¥0.00 ¥0.00", tab.name.getText() + " " + tab.incomeView.getText() + " " + tab.commissionView2.getText());
        assertEquals(View.GONE, tab.shopName.getVisibility());
        assertEquals(View.GONE, tab.balanceLine.getVisibility());
        assertEquals(View.INVISIBLE, tab.mineSend.getVisibility());
        assertEquals(View.GONE, tab.ordernum1.getVisibility());
        assertEquals(LoginActivity.class.getName(), name(tap(tab.order1)));
    }

    @Test
    public void theShopEntriesFollowTheShopStatus() {
        open("13816000169");
        Intent data = tap(tab.incomeLine);
        assertEquals(ShopDataActivity.class.getName(), name(data));
        BaseActivity shop = Robolectric.buildActivity(ShopDataActivity.class, data).setup().get();
        Shop.await();
        assertEquals("源优优选天河旗舰店", ((TextView) shop.findViewById(R.id.shopName)).getText().toString());
        // For the open shop, the income line opens the shop data screen, and the shop name opens
        // the shop's own screen.
        assertEquals(MyShopActivity.class.getName(), name(tap(tab.shopName)));

        // no shop, or one being filled in: 完善信息 asks for the location, then activation opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        for (String mobile : new String[] {"13816000165", "13816000166"}) {
            open(mobile);
            tab.incomeLine.performClick();
            assertEquals("温馨提示 为了您可以正常使用源优付，请先完善资料信息。 完善信息", dialog(R.id.title) + " " + dialog(R.id.text) + " " + dialog(R.id.submit));
            tapDialog(R.id.submit);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(23.1291);
            fix.setLongitude(113.2644);
            shadowOf((LocationManager) host.get().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            Shop.await();
            assertEquals(ActivateserviceActivity.class.getName(), name(shadowOf(host.get()).getNextStartedActivity()));
        }

        // User 167's shop is in review. Its dialog offers 去签约, which opens the web view.
        open("13816000167");
        tab.incomeLine.performClick();
        assertEquals("去签约", dialog(R.id.submit));
        tapDialog(R.id.submit);
        assertEquals(WebviewActivity.class.getName(), name(shadowOf(host.get()).getNextStartedActivity()));

        // For user 168, the dialog shows the refusal reason and offers 重新填写.
        open("13816000168");
        tab.incomeLine.performClick();
        assertEquals("审核失败 营业执照照片不清晰 重新填写", dialog(R.id.title) + " " + dialog(R.id.text) + " " + dialog(R.id.submit));
    }
}
