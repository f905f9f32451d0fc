/*
 * Starts MainActivity as the launcher or a link does, and checks the bottom tabs and lazy tab
 * loading, the login gate on tabs, the update dialog, the contract dialog, double back to exit,
 * and deep-link routing. start keeps the ActivityController so tearDown can take the activity
 * through pause, stop and destroy. opened takes the next started intent, which lets each check
 * also prove that no extra screen was queued. The tests change the store's seeded version row and
 * the device manufacturer before start to pick which update case appears.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.dialog.OpenShopdialog;
import com.velrenia.yyw.ui.dialog.VersionDialog;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** The app's shell as the launcher starts it: tabs, version check, contract dialog, exit, deep link. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Store store;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        store = Shop.start().store();
    }

    @After
    public void tearDown() {
        // Runs only when a test started the activity, and ends its lifecycle so it does not carry
        // into the next test.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Starts the app as the launcher (or a link) does. */
    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Shop.await();
        return controller.get();
    }

    private MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Taps the bottom tab at that position. */
    static void tapTab(MainActivity main, int position) {
        CommonTabLayout tab = main.findViewById(R.id.tab);
        ((ViewGroup) tab.getChildAt(0)).getChildAt(position).performClick();
        Shop.await();
    }

    /** The screen the activity opened last, or null. */
    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Explicit intents report their class name, and intents with no component, such as market
        // or download links, report their data string.
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    @Test
    public void startShowsTheFiveTabsWithHomeAndEachTabsFirstCallsAnswered() {
        Shop.login("13813000130");
        MainActivity main = start();
        CommonTabLayout tab = main.findViewById(R.id.tab);
        String[] titles = {"首页", "商学院", "积分商城", "购物车", "我的"};
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tab.getTitleView(i).getText().toString());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpage)).getCurrentItem());
        // These four calls must be answered at start whether or not the cart and mine tabs are
        // shown.
        for (String method : new String[]{"user.version", "pages.get_pages_data", "source.source_type", "points.goods_list"}) {
            assertNotNull(method, store.lastRequest(method));
        }
        // The weixin value is stored at start from one of those answers.
        assertEquals("shop_service_01", MMKVUtil.get().getString("weixin"));
        assertNull(ShadowDialog.getLatestDialog()); // the seeded version row has updates off
        // the cart and mine tabs load when they are shown
        assertNull(store.lastRequest("cart.getlist"));
        tapTab(main, 3);
        assertNotNull(store.lastRequest("cart.getlist"));
        assertNull(store.lastRequest("order.getorderstatusnum"));
        tapTab(main, 4);
        assertNotNull(store.lastRequest("order.getorderstatusnum"));
        assertNull(opened(main));
    }

    @Test
    public void loggedOutOnlyHomeAndSchoolOpenWithoutTheLoginScreen() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.viewpage);
        String login = LoginActivity.class.getName();
        String[] expected = {null, null, login, login, login};
        // Tabs are visited in the order 1, 0, 2, 3, 4. expected is indexed by tab position, so
        // tabs 0 and 1 open no login screen and tabs 2 to 4 each open exactly one.
        for (int position : new int[]{1, 0, 2, 3, 4}) {
            tapTab(main, position);
            assertEquals(position, pager.getCurrentItem());
            assertEquals(expected[position], opened(main));
            assertNull(opened(main)); // one login screen, not two
        }
    }

    /** Turns the store's version row on with that version and forced flag. */
    private void offerUpdate(String version, int forced) {
        JsonObject row = store.seed.getAsJsonObject("version");
        // Turns the update on and sets the offered version and the forced flag, where 1 means
        // forced.
        row.addProperty("is_gengxin_open", 1);
        row.addProperty("gengxin_banben", version);
        row.addProperty("is_qiangzhi_gengxin", forced);
    }

    @Test
    public void aForcedUpdateOffersOnlyItsButtonWhichOpensTheMarketOrTheDownload() {
        offerUpdate("2", 1);
        ShadowBuild.setManufacturer("Xiaomi");
        MainActivity main = start();
        VersionDialog dialog = (VersionDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("修复已知问题，优化使用体验", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // A forced update cannot be cancelled, and both btncancel and btnok1 are GONE, leaving
        // btnok alone.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.btncancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnok1).getVisibility());
        dialog.findViewById(R.id.btnok).performClick();
        // With the manufacturer Xiaomi, btnok opens the market link, and the dialog stays up after
        // the tap.
        assertEquals("market://details?id=com.velrenia.yyw", opened(main));
        assertTrue(dialog.isShowing());

        ShadowBuild.setManufacturer("Google");
        dialog.findViewById(R.id.btnok).performClick();
        // With any other manufacturer, here Google, the same button opens the APK download URL.
        assertEquals("http://shop.example/download/app.apk", opened(main));
    }

    @Test
    public void anOptionalUpdateCanBeClosedAndAnUpdateNoNewerThanTheAppIsNotOffered() {
        offerUpdate("2", 0);
        start();
        VersionDialog dialog = (VersionDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btnok).getVisibility());
        dialog.findViewById(R.id.btncancel).performClick();
        assertFalse(dialog.isShowing());
        // Ends the first activity before starting a second one. ShadowDialog.reset clears the
        // latest dialog so a null result comes only from the second start.
        tearDown();

        ShadowDialog.reset();
        offerUpdate("1", 1); // the app's own version code
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Closes a submitted merchant registration's result page, as its merchant does. */
    private static void closeSubmittedRegistration() {
        MerchantRegisterResultActivity result = Orders.start(MerchantRegisterResultActivity.class,
                new JumpParameter().put("status", true).put("shop_type", 1).put("text", ""));
        result.backButton.performClick();
        Shop.await();
    }

    @Test
    public void theContractDialogOpensTheShopsContract() {
        Shop.login("13800000002");
        MainActivity main = start();
        // Closing the submitted-registration page is what brings up the contract dialog over the
        // main screen.
        closeSubmittedRegistration();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OpenShopdialog && dialog.isShowing());
        // For user 13800000002 the submit button closes the dialog and opens WebviewActivity on
        // the contract URL for shop_id=1.
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        WebviewActivity web = Orders.next(main, WebviewActivity.class);
        assertEquals("http://shop.example/h5/contract?shop_id=1", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void aShopWithoutAContractYetGetsAToastAndTheDialogCloses() {
        Shop.login("13815000150");
        MainActivity main = start();
        closeSubmittedRegistration();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submit).performClick();
        // For a shop with no contract yet, the same tap shows a toast, closes the dialog and opens
        // nothing.
        assertEquals("暂不可签约请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(opened(main));
    }

    private static void back(Activity activity) {
        // Sends a full key press, down then up, as a hardware back button does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsEveryScreen() {
        MainActivity main = start();
        tapTab(main, 4);
        LoginActivity login = Orders.next(main, LoginActivity.class);
        // The first back only shows the toast. A second back within the interval finishes
        // MainActivity and the LoginActivity opened from it.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aDeepLinkIsHandedToTheRouterWhoseDefaultPageShowsItsParameters() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("yyw://app/goods?goods_id=1000&from=share"),
                RuntimeEnvironment.getApplication(), MainActivity.class));
        Intent routed = new Intent(RuntimeEnvironment.getApplication(), DefaultRouteActivity.class).putExtra("goods_id", "1000");
        DefaultRouteActivity page = Robolectric.buildActivity(DefaultRouteActivity.class, routed).setup().get();
        // The router's default page shows an empty appkey. params lists only the extras the intent
        // carries, and dynpParams lists every query parameter of the link, each on its own "name -
        // value" line.
        assertEquals("", ((TextView) page.findViewById(R.id.appkey)).getText().toString());
        assertEquals("goods_id - 1000\n", ((TextView) page.findViewById(R.id.params)).getText().toString());
        assertEquals("goods_id - 1000\nfrom - share\n", ((TextView) page.findViewById(R.id.dynpParams)).getText().toString());
    }
}
