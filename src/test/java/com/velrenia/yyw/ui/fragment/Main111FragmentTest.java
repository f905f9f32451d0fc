/*
 * Hosts Main111Fragment in a WebviewActivity through Main11FragmentTest's helpers. In the first
 * test, the newest notice appears in a popup whose button dismisses it, and a later refresh does
 * not bring it back. Tapping that notice in the text banner opens MessageActivity with its body.
 * In the second test, a picture link in the second row opens the login screen while logged out,
 * and the goods detail once a user is logged in.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.GoodsDetailActivity;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.ui.activity.MessageActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The other old home tab (Main111Fragment), hosted in a plain screen. */
@RunWith(RobolectricTestRunner.class)
public class Main111FragmentTest {
    private WebviewActivity host;

    @Before
    public void setUp() {
        Shop.start();
    }

    @Test
    public void theNewestNoticeIsShownOnceAndANoticeOpensIt() {
        // Reuses the shared helper, which attaches the fragment and waits for its first requests.
        host = Main11FragmentTest.host(new Main111Fragment());
        assertEquals("每日手气红包上线啦", ((TextView) Forms.find(host, R.id.content)).getText().toString());
        Forms.find(host, R.id.btn1).performClick();
        // The dismissal and the refresh are not covered by await, so fixed waits let each one
        // settle.
        Forms.wait(1000);
        ((SmartRefreshLayout) host.findViewById(R.id.refresh)).autoRefresh();
        Forms.wait(2000);
        // After the refresh the popup's content view is absent, so the notice is shown only once.
        assertNull(Forms.find(host, R.id.content));

        Main11FragmentTest.notice(host, R.id.tv_banner, "每日手气红包上线啦").performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        MessageActivity notice = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        Shop.await();
        assertEquals("每天首页都能抢手气红包，人人有份。", ((TextView) notice.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPictureLinkOfTheSecondRowOpensItsGoodsForAUser() {
        host = Main11FragmentTest.host(new Main111Fragment());
        // Logged out, the first picture of the row leads to the login screen instead of the goods.
        assertEquals(LoginActivity.class.getName(), Main11FragmentTest.opens(host, Main11FragmentTest.row(host, R.id.recyclenew, 0)));
        // Logging in while the fragment is already shown is enough: the same row's next tap opens
        // the goods.
        Shop.login("13800000001");
        Main11FragmentTest.row(host, R.id.recyclenew, 0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Shop.await();
        assertEquals("百花蜂蜜", ((TextView) goods.findViewById(R.id.goodsname)).getText().toString());
    }
}
