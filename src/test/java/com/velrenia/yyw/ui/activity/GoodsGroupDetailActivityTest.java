/*
 * Checks the group goods screen under Robolectric against a local shop server started before each
 * test, covering group figures, banner, specs, terms, favourite, poster and the paths to checkout.
 * Every screen opened through open is kept, and tearDown destroys each one, as their countdowns
 * and banners keep running otherwise. The helpers pay and buyAsGroup chain the detail screen,
 * checkout and cashier, crediting the buyer's balance on the server first. The results depend on
 * seeded goods 1700, 1701 and 1702 and their teams in the store.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.adapter.OrderAdapter;
import com.velrenia.yyw.ui.dialog.ShareImageDialog;
import com.velrenia.yyw.ui.fragment.GoodsDetail1Fragment;

import org.junit.After;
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
import java.util.ArrayList;
import java.util.List;

import shopserver.PintuanApi;
import shopserver.ShopServer;
import shopserver.Store;

/** A group goods (the group lists' rows): its group figures, specs, favourite, terms, poster and buying. */
@RunWith(RobolectricTestRunner.class)
public class GoodsGroupDetailActivityTest {
    private ShopServer server;
    /**
     * Each controller is added by open, in order, so tearDown can take every screen a test made
     * through pause, stop and destroy.
     */
    private final List<ActivityController<GoodsGroupDetailActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = Shop.start();
    }

    /** Closes the screens, so that their countdowns and banners stop. */
    @After
    public void tearDown() {
        for (ActivityController<GoodsGroupDetailActivity> screen : opened) screen.pause().stop().destroy();
    }

    /** Opens the goods as the group lists do. */
    private GoodsGroupDetailActivity open(int id) {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), GoodsGroupDetailActivity.class, new JumpParameter().put("id", id), null);
        opened.add(Robolectric.buildActivity(GoodsGroupDetailActivity.class, intent).setup());
        Shop.await();
        // The controller just added is the last in the list.
        return opened.get(opened.size() - 1).get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Clicks, then waits for any request the click made, for the taps whose results are checked at
     * once.
     */
    private static void tap(View view) {
        view.performClick();
        Shop.await();
    }

    private static int sheet(GoodsGroupDetailActivity detail) {
        // Reads the bottom sheet's state, which stays collapsed until the group terms are ticked.
        return BottomSheetBehavior.from(detail.bottomSheet).getState();
    }

    /** Whether user 170 has marked goods 1700. */
    private static boolean marked(List<Store.Mark> marks) {
        for (Store.Mark m : marks) if (m.user_id == 170 && m.goods_id == 1700) return true;
        return false;
    }

    @Test
    public void showsTheGroupItsTeamsTheCountdownAndTheIntroAndJoinsTheFootprints() {
        Shop.login("13817000170");
        GoodsGroupDetailActivity detail = open(1700);
        assertEquals("农家土鸡蛋", text(detail.goodsname));
        assertEquals("¥29.90", text(detail.goodprice));
        assertEquals("¥39.90", text(detail.goodsoldprice));
        // The figures come from the group: teams of 5 people, with 2 teams under way.
        assertEquals("5人团，团数量：2个", text(detail.goodsstock));
        assertEquals("正品保障", text(detail.tishi1));
        // The buy button's text counts the people a team still needs, here 1.
        assertEquals("还差1人成团", text(detail.buy));
        assertEquals("3人拼中发货", text(detail.groupFahuo));
        assertEquals(View.VISIBLE, detail.countdownviewtopLine.getVisibility());
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms, so the countdown is expected to be more than two
        // days long.
        assertTrue(detail.countdownviewtop.getRemainTime() > 2 * 24 * 3600 * 1000L);
        WebView intro = GoodsDetailActivityTest.page(detail, GoodsDetail1Fragment.class).getView().findViewById(R.id.web);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("山林散养"));
        assertTrue(marked(server.store().footprints));
    }

    /** The banner's page shown now. */
    private static View shownPage(GoodsGroupDetailActivity detail) {
        ViewPager2 pager = detail.bigimg.getViewPager2();
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the page at
        // the current item is taken from that list's layout manager.
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    @Test
    public void aGoodsWithAVideoShowsItFirstUnderItsCoverThenItsPictures() {
        GoodsGroupDetailActivity detail = open(1701);
        View first = shownPage(detail);
        // Goods 1701 has a video, and it comes first as a player whose cover image is tagged with
        // its URL.
        assertTrue(first instanceof StandardGSYVideoPlayer);
        assertTrue(first.findViewWithTag(server.url() + "/img/f9ca24.png") != null);
        ViewPager2 pager = detail.bigimg.getViewPager2();
        // Jumping two pages without animation lands on a picture, checked by its URL tag.
        pager.setCurrentItem(pager.getCurrentItem() + 2, false);
        Shop.await();
        assertEquals(server.url() + "/img/f0932b.png", shownPage(detail).getTag());
    }

    @Test
    public void beforeItOpensTheGroupButtonCountsDownAndCannotBeTapped() {
        GoodsGroupDetailActivity detail = open(1702);
        assertEquals("开团倒计时", text(detail.buyText));
        assertEquals(View.VISIBLE, detail.countdownview.getVisibility());
        // Before the group opens, the button shows a countdown and ignores taps.
        assertFalse(detail.lineGroup.isClickable());
    }

    @Test
    public void aSpecShowsItsGroupPriceAndStockAndTheQuantityStaysWithinIt() {
        GoodsGroupDetailActivity detail = open(1701);
        ArrayList<View> found = new ArrayList<>();
        detail.shopSelect.findViewsWithText(found, "1000克", View.FIND_VIEWS_WITH_TEXT);
        // Picking 1000克 changes the group price on the page to 99.00 and the stock to 4.
        tap(found.get(0));
        assertEquals("¥99.00", text(detail.goodprice));
        assertEquals("库存：4", text(detail.buystock));
        // The terms box is ticked before the group button, because without it the sheet does not
        // open.
        tap(detail.checkbox);
        tap(detail.lineGroup);
        // Five taps from 1 stop at the stock of 4, and plus is then disabled.
        for (int i = 0; i < 5; i++) detail.buyadd.performClick();
        assertEquals("4", text(detail.buyinput));
        assertFalse(detail.buyadd.isClickable());
        for (int i = 0; i < 5; i++) detail.buyreduce.performClick();
        assertEquals("1", text(detail.buyinput));

        // at the stock's end, another spec starts at 1 with + usable again and - not
        for (int i = 0; i < 3; i++) detail.buyadd.performClick();
        found.clear();
        detail.shopSelect.findViewsWithText(found, "500克", View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
        assertEquals("库存：6", text(detail.buystock));
        assertEquals("1", text(detail.buyinput));
        assertTrue(detail.buyadd.isClickable());
        assertEquals(R.mipmap.icon_add1, shadowOf(detail.buyadd.getDrawable()).getCreatedFromResId());
        assertFalse(detail.buyreduce.isClickable());
    }

    /** Fills in who picks the order up, tops the buyer's balance up by amount and pays the order from it. */
    private void pay(CreatOrderActivity checkout, String name, String mobile, String amount) {
        Forms.type(checkout, R.id.editname, name);
        Forms.type(checkout, R.id.editmobile, mobile);
        // The balance is credited on the server before paying, so the balance payment can go
        // through for the given amount.
        server.store().credit(server.store().userByMobile(mobile), "balance", "test", new BigDecimal(amount), "test");
        tap(checkout.findViewById(R.id.btn));
        // Orders.next returns the cashier screen that submitting the checkout opened.
        OrderPayActivity cashier = Orders.next(checkout, OrderPayActivity.class);
        cashier.findViewById(R.id.balanceLine).performClick();
        cashier.findViewById(R.id.btn).performClick();
        // The last dialog is the payment's confirmation, and its ok button sends the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Shop.await();
    }

    @Test
    public void aGroupBuyNeedsTheTermsTickedThenIsPaidAtTheGroupPriceAndFillsATeam() {
        Shop.login("13817000171");
        GoodsGroupDetailActivity detail = open(1700);
        // Tapping the group button before ticking the terms only shows a toast and leaves the
        // sheet collapsed.
        tap(detail.lineGroup);
        assertEquals("请同意并勾选拼团须知", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(detail));
        tap(detail.checkbox);
        tap(detail.lineGroup);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(detail));
        assertEquals("¥29.90", text(detail.buyprice));
        detail.buyadd.performClick();
        tap(detail.buybtn);
        // The cart line is sent with order_type 2 for a group buy, while buying alone sends 1.
        assertEquals("2", server.store().lastRequest("cart.add").get("order_type"));
        Store.CartLine line = server.store().cart(server.store().userByMobile("13817000171")).get(0);
        assertEquals(17000, line.product_id);
        assertEquals(2, line.nums);
        assertTrue(detail.isFinishing());
        Intent intent = shadowOf(detail).getNextStartedActivity();
        CreatOrderActivity checkout = Robolectric.buildActivity(CreatOrderActivity.class, intent).setup().get();
        Shop.await();
        assertEquals(String.valueOf(line.id), server.store().lastRequest("cart.getlist").get("ids"));

        // picked up, 2 x 29.90; paid from the balance, the buyer fills the fullest open team (4 of 5)
        tap(checkout.findViewById(R.id.ziti));
        assertEquals("¥59.80", text(checkout.findViewById(R.id.totleamount)));
        pay(checkout, "赵六", "13817000171", "59.80");
        // Team 1 already had 4 of 5 members, so this buyer becomes its fifth (index 4), and the
        // team closes with a close time.
        PintuanApi.Team team = server.store().teams.get(1);
        assertEquals(171, team.members.get(4).user_id);
        assertTrue(team.close_time > 0);
    }

    /** The user buys one 1000克 of goods 1701 as a group, picks it up and pays from the balance; returns the order. */
    private Store.Order buyAsGroup(String mobile) {
        Shop.login(mobile);
        GoodsGroupDetailActivity detail = open(1701);
        ArrayList<View> found = new ArrayList<>();
        detail.shopSelect.findViewsWithText(found, "1000克", View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
        tap(detail.checkbox);
        tap(detail.lineGroup);
        tap(detail.buybtn);
        CreatOrderActivity checkout = Orders.next(detail, CreatOrderActivity.class);
        tap(checkout.findViewById(R.id.ziti));
        // The balance is credited with 1000, enough for one 1000克 at 99.00.
        pay(checkout, "王团长", mobile, "1000");
        List<Store.Order> orders = server.store().orders;
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aPaidGroupOrderAwaitsItsGroupUntilItsTeamIsFull() {
        Store.Order order = buyAsGroup("13817000170");
        // After the first buyer, team 2 has 2 members and the order waits for its group.
        assertEquals(2, server.store().teams.get(2).members.size());
        // Status 2 on the orders screen lists this user's orders still waiting for a group.
        RecyclerView awaiting = Orders.page(Orders.start(OrderActivity.class, new JumpParameter().put("status", 2)));
        assertEquals(1, ((OrderAdapter) awaiting.getAdapter()).getData().size());
        assertEquals("待成团", Orders.text(Orders.row(awaiting, 0), R.id.orderStatus));

        // the third buyer fills team 3: the order is no longer awaiting, so it is to be shipped
        buyAsGroup("13817000174");
        // The second buyer's join closes team 2, which clears the first order's group flag, so it
        // no longer waits.
        assertTrue(server.store().teams.get(2).close_time > 0);
        assertEquals(0, order.group);
        Shop.login("13817000170");
        awaiting = Orders.page(Orders.start(OrderActivity.class, new JumpParameter().put("status", 2)));
        assertTrue(((OrderAdapter) awaiting.getAdapter()).getData().isEmpty());
    }

    @Test
    public void buyingAloneNeedsNoTermsAndIsAnOrdinaryOrder() {
        Shop.login("13817000171");
        GoodsGroupDetailActivity detail = open(1700);
        // Buying alone skips the terms box and uses the ordinary price of 39.90.
        tap(detail.findViewById(R.id.lineDandu));
        assertEquals("¥39.90", text(detail.buyprice));
        tap(detail.buybtn);
        assertEquals("1", server.store().lastRequest("cart.add").get("order_type"));
        assertEquals(CreatOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteTogglesTheTermsShowAndThePosterIsShared() {
        Shop.login("13817000170");
        GoodsGroupDetailActivity detail = open(1700);
        tap(detail.collcet);
        assertEquals(R.mipmap.icon_goodcollect1, shadowOf(detail.imgCollect.getDrawable()).getCreatedFromResId());
        assertTrue(marked(server.store().favourites));
        tap(detail.collcet);
        assertEquals(R.mipmap.icon_goodcollect, shadowOf(detail.imgCollect.getDrawable()).getCreatedFromResId());

        // The terms link shows the group rules in a dialog, read by its content view.
        tap(detail.agree);
        assertEquals("拼团须知：成团后发货，未成团自动退款。", text(Forms.find(detail, R.id.content)));

        tap(detail.share);
        ShadowDialog.getLatestDialog().findViewById(R.id.share2).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof ShareImageDialog && poster.isShowing());
    }

    @Test
    public void anUnknownGoodsIsToldAndClosed() {
        GoodsGroupDetailActivity detail = open(4242);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }
}
