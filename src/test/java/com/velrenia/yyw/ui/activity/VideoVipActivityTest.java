/*
 * Opens the video membership page through the Assets helpers, once as a non-member and once as a
 * member. On the non-member path, the button leads to the cashier, a payment method is picked and
 * payment is submitted. The server answers that the order does not exist, so the cashier stays
 * open and a reopened page still offers to subscribe. On the member path, the page shows the end
 * date and the renew label, and hides the price line.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The video membership page (nothing opens it: started as the Launcher starts it). */
@RunWith(RobolectricTestRunner.class)
public class VideoVipActivityTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    @Test
    public void aNonMemberSeesTheOfferAndItsPaymentStaysUnpaid() {
        VideoVipActivity vip = Assets.open(VideoVipActivity.class, CloudOrderActivityTest.OWNER);
        assertEquals("¥199.00", text(vip, R.id.price));
        assertEquals("/365天", text(vip, R.id.price2));
        assertEquals("一年内畅看商学院全部课程", text(vip, R.id.content));
        assertEquals("立刻开通", text(vip, R.id.btn));
        vip.findViewById(R.id.btn).performClick();
        OrderPayActivity cashier = Assets.next(vip, OrderPayActivity.class);
        assertEquals("￥199.00", text(cashier, R.id.orderprice));
        assertEquals(View.GONE, cashier.findViewById(R.id.orderLine).getVisibility());
        // Picks the first payment method, which payDirect needs before it submits.
        Forms.tapRow(cashier, R.id.recycle, 0);
        OrderPayActivityTest.payDirect(cashier);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
        // A freshly opened page still shows 立刻开通, so the refused payment granted no membership.
        assertEquals("立刻开通", text(Assets.open(VideoVipActivity.class, CloudOrderActivityTest.OWNER), R.id.btn));
    }

    @Test
    public void aMemberSeesTheEndDayAndRenews() {
        VideoVipActivity vip = Assets.open(VideoVipActivity.class, "13818000081");
        assertEquals("到期时间2099-12-31", text(vip, R.id.time));
        assertEquals("立即续费", text(vip, R.id.btn));
        assertEquals(View.GONE, vip.findViewById(R.id.linePrice).getVisibility());
    }
}
