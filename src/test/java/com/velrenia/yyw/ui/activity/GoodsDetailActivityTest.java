/*
 * Checks the plain goods screen under Robolectric against a local shop server, which setUp starts
 * before each test. Each test opens the screen with the same jump intent the app builds and calls
 * Shop.await after every action that makes a request. It then checks both the views and the
 * server's store. The results depend on the store's seeded data: goods 1000 has 12 comments and
 * two specs, and one account already has 3 cart lines. The static helper page is also used by the
 * group goods tests.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.dialog.ShareImageDialog;
import com.velrenia.yyw.ui.fragment.GoodsDetail1Fragment;
import com.velrenia.yyw.ui.fragment.GoodsDetail2Fragment;
import com.velrenia.yyw.ui.fragment.GoodsDetail3Fragment;
import com.velrenia.yyw.ui.fragment.Main33Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    /**
     * Kept so tests can read the store's footprints, favourites, uploads, carts and logged
     * requests after the screen acts.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    /** Opens the goods as the favourites, footprints and home lists do. */
    static <T extends Activity> T open(Class<T> screen, int id) {
        // The id goes in as a JumpParameter, which the activity reads to know which goods to load.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), screen, new JumpParameter().put("id", id), null);
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when await runs.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Shop.await();
        return activity;
    }

    static String text(Activity activity, int id) {
        // Forms.find is used in place of activity.findViewById, so it can also reach views inside
        // the screen's fragments and sheets.
        return ((TextView) Forms.find(activity, id)).getText().toString();
    }

    /**
     * Returns the first attached fragment of the type, so tests can reach a tab's view without
     * knowing its position in the pager.
     */
    static <F extends Fragment> F page(FragmentActivity host, Class<F> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Failing here names the missing type, rather than leaving a null to throw later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out, as the screen would, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // The width is fixed at 1080 and the height is left unbounded, so the list is not cut to a
        // viewport and every row gets a view holder for findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** Pulls the list up for its next page. */
    static void loadMore(SmartRefreshLayout smart) {
        // Forms.wait pauses before the pull, giving the layout time to settle.
        Forms.wait(100);
        smart.autoLoadMore();
        // Forms.wait pauses again after the pull, giving the next page's request time to answer
        // and the adapter time to grow.
        Forms.wait(1000);
    }

    private static Store.Mark mark(List<Store.Mark> marks, int user, int goods) {
        // Returns the first mark for the user and goods pair, or null if none exists, so callers
        // can assert either presence or absence.
        for (Store.Mark m : marks) if (m.user_id == user && m.goods_id == goods) return m;
        return null;
    }

    @Test
    public void showsTheGoodsItsParamsAndCommentsAndJoinsTheFootprints() {
        // The test expects this account to be user 100 in the store, as the footprint check at the
        // end looks up user 100.
        Shop.login("13810000001");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        assertEquals("高山红茶礼盒", text(detail, R.id.goodsname));
        assertEquals("¥88.00", text(detail, R.id.goodprice));
        assertEquals("头春嫩芽，手工慢焙", text(detail, R.id.goodscontent));
        assertEquals("正品保障", text(detail, R.id.tishi1));
        // Tab index 2 is the comments tab, and its title carries the total count from the server
        // (12), while only the first page of rows is loaded.
        assertEquals("买家评论(12)", detail.tablayout.getTitleView(2).getText().toString());
        WebView intro = page(detail, GoodsDetail1Fragment.class).getView().findViewById(R.id.web);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("高山红茶"));
        RecyclerView params = page(detail, GoodsDetail2Fragment.class).getView().findViewById(R.id.recycle);
        assertEquals(3, params.getAdapter().getItemCount());

        View comments = page(detail, GoodsDetail3Fragment.class).getView();
        RecyclerView list = comments.findViewById(R.id.recycle);
        // The first page holds 10 of the 12 comments; the load-more further down adds the
        // remaining 2.
        assertEquals(10, list.getAdapter().getItemCount());
        ((ViewGroup) detail.tablayout.getChildAt(0)).getChildAt(2).performClick(); // the comments' tab
        loadMore(comments.findViewById(R.id.smart));
        assertEquals(12, list.getAdapter().getItemCount());

        // Footprint times are in seconds, so the store's ctime is compared with now in seconds
        // minus 60, meaning it was written during this run.
        assertTrue(mark(server.store().footprints, 100, 1000).ctime > System.currentTimeMillis() / 1000 - 60);
    }

    @Test
    public void anUnknownGoodsIsToldAndClosed() {
        // Goods 4242 is not in the store, so the screen is expected to show a toast and finish
        // itself instead of showing empty fields.
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 4242);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theOtherSpecShowsItsPriceAndStockAndTheQuantityStaysWithinIt() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        // The buy button opens the spec sheet, whose spec buttons are found by their text because
        // they have no fixed ids.
        detail.findViewById(R.id.buy).performClick();
        Shop.await();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        detail.shopSelect.findViewsWithText(found, "500克", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Shop.await();
        assertEquals("¥158.00", text(detail, R.id.buyprice));
        assertEquals("库存：2", text(detail, R.id.buystock));
        assertEquals("500克", text(detail, R.id.tvSpecContent));
        // The 500克 spec has a stock of 2, so three taps from 1 stop at 2 and then disable the plus
        // button.
        for (int i = 0; i < 3; i++) detail.buyadd.performClick();
        assertEquals("2", text(detail, R.id.buyinput));
        assertFalse(detail.buyadd.isClickable());
        // Three taps down from 2 stop at 1, the lowest quantity; the icons then show minus greyed
        // and plus usable.
        for (int i = 0; i < 3; i++) detail.buyreduce.performClick();
        assertEquals("1", text(detail, R.id.buyinput));
        assertEquals(R.mipmap.icon_reduce, shadowOf(detail.buyreduce.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_add1, shadowOf(detail.buyadd.getDrawable()).getCreatedFromResId());

        // at the stock's end, another spec starts at 1 with + usable again and - not
        detail.buyadd.performClick();
        found.clear();
        detail.shopSelect.findViewsWithText(found, "250克", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Shop.await();
        assertEquals("1", text(detail, R.id.buyinput));
        assertTrue(detail.buyadd.isClickable());
        assertEquals(R.mipmap.icon_add1, shadowOf(detail.buyadd.getDrawable()).getCreatedFromResId());
        assertFalse(detail.buyreduce.isClickable());

        // a cleared quantity counts from 0
        Forms.type(detail, R.id.buyinput, "");
        detail.buyadd.performClick();
        assertEquals("1", text(detail, R.id.buyinput));
    }

    @Test
    public void favouriteTogglesOnTheServerAndTheIconFollows() {
        // The test expects this account to be user 1, as the favourite checks look up user 1 with
        // goods 1000.
        Shop.login("13800000001");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        ImageView icon = detail.imgCollect;
        assertEquals(R.mipmap.icon_goodcollect, shadowOf(icon.getDrawable()).getCreatedFromResId());
        detail.collcet.performClick();
        Shop.await();
        assertEquals(R.mipmap.icon_goodcollect1, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(mark(server.store().favourites, 1, 1000) != null);

        // Opening the favourites screen right after the toggle shows that the server's list, not
        // just the icon, now holds the goods.
        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Shop.await();
        assertEquals(1, favourites.recycle.getAdapter().getItemCount());
        assertEquals("高山红茶礼盒", ((TextView) laidOut(favourites.recycle).getChildAt(0).findViewById(R.id.producename)).getText().toString());

        // A second tap on the same control removes the mark and restores the first icon.
        detail.collcet.performClick();
        Shop.await();
        assertEquals(R.mipmap.icon_goodcollect, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertNull(mark(server.store().favourites, 1, 1000));
    }

    @Test
    public void sharingToWechatFailsHereAndThePosterIsShownAndSaved() {
        Shop.login("13800000001");
        // Forms.grantPhotoPermissions grants the photo permissions before the screen opens, which
        // the poster's save step relies on.
        Forms.grantPhotoPermissions();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        detail.share.performClick();
        Shop.await();
        ShadowDialog.getLatestDialog().findViewById(R.id.wxshare).performClick();
        Shop.await();
        // Sharing through the chat app cannot finish under Robolectric, so the screen is expected
        // to show a toast that starts with the failure text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        detail.share.performClick();
        Shop.await();
        ShadowDialog.getLatestDialog().findViewById(R.id.share2).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof ShareImageDialog && poster.isShowing());
        // Showing the poster leads to 2 uploads on the server, which the test counts.
        assertEquals(2, server.store().uploads.size());
        poster.findViewById(R.id.btn).performClick();
        Shop.await();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The save button writes the poster into a yyw folder on external storage, and exactly one
        // non-empty file is expected there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "yyw").listFiles();
        assertTrue(saved.length == 1 && saved[0].length() > 0);
    }

    @Test
    public void loggedOutTheButtonsThatNeedAUserOpenTheLoginAndSendNothing() {
        // No one is logged in, so the screen must not record a footprint on opening.
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        assertNull(server.store().lastRequest("user.addgoodsbrowsing"));
        // Each of buy, favourite and share is tapped in turn, and each is expected to start the
        // login screen.
        for (View button : new View[]{detail.buybtn, detail.collcet, detail.share}) {
            button.performClick();
            Shop.await();
            assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        // None of the three actions reaches the server while logged out.
        assertNull(server.store().lastRequest("cart.add"));
        assertNull(server.store().lastRequest("user.goodscollection"));
        assertNull(server.store().lastRequest("user.share"));
    }

    @Test
    public void aCommentImageOpensTheImagesThereAndSwipingShowsTheOthers() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        RecyclerView comments = laidOut(page(detail, GoodsDetail3Fragment.class).getView().findViewById(R.id.recycle));
        // The first comment's image strip is laid out too, so its second image has a view to tap.
        RecyclerView images = laidOut(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycleimg));
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        // Tapping image 1 of 3 opens the viewer on that image, with all three images as pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // Each page is tagged with its image URL, so swiping to page 2 is checked by finding that
        // tag.
        assertTrue(pager.findViewWithTag(server.url() + "/img/f1c40f.png") != null);
    }

    private List<Store.CartLine> cartOf(String mobile) {
        // The store's cart for the account with that mobile number, in the order the lines were
        // added.
        return server.store().cart(server.store().userByMobile(mobile));
    }

    @Test
    public void buyNowOpensTheCheckoutWithItsOwnLineThatTheCartDoesNotShow() {
        // This account starts with 3 cart lines, so get(3) below is the line this test adds.
        Shop.login("13809000090");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        detail.buy.performClick();
        // The quantity goes from 1 to 2 before buying, which the line's nums of 2 confirms.
        detail.buyadd.performClick();
        detail.buybtn.performClick();
        Shop.await();
        Store.CartLine line = cartOf("13809000090").get(3);
        assertEquals(10000, line.product_id);
        assertEquals(2, line.nums);
        // Buying now closes the goods screen and goes to checkout, instead of staying put as add
        // to cart does.
        assertTrue(detail.isFinishing());
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreatOrderActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(CreatOrderActivity.class, intent).setup();
        Shop.await();
        // The checkout asks for exactly the new line by its id, so the order holds only the bought
        // goods.
        assertEquals(String.valueOf(line.id), server.store().lastRequest("cart.getlist").get("ids"));
        // The badge on another goods' screen still shows 3, so the buy-now line is left out of the
        // cart count.
        assertEquals("3", text(open(GoodsDetailActivity.class, 1001), R.id.certNums));
    }

    @Test
    public void addToCartPutsTheLineOnTheServerTheBadgeAndTheCartTab() {
        Shop.login("13809000090");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        // The badge starts at the account's 3 existing lines.
        assertEquals("3", text(detail, R.id.certNums));
        // The cart button opens the same sheet as buy, but buybtn then adds a line and the screen
        // stays open.
        detail.cert.performClick();
        detail.buybtn.performClick();
        Shop.await();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10000, cartOf("13809000090").get(3).product_id);
        assertEquals("4", text(detail, R.id.certNums));

        Main33Fragment cart = new Main33Fragment();
        // The cart tab's fragment is added straight into the activity's content, so its list can
        // be read without opening the main screen.
        detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        Shop.await();
        RecyclerView rows = laidOut(cart.getView().findViewById(R.id.recycle));
        // Row 3, after the 3 seeded lines, shows the added goods by name.
        assertEquals("高山红茶礼盒", ((TextView) rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theCartJoinsAProductsLinesUpToItsStock() {
        Shop.login("13809000090");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, 1000);
        // Each round adds a quantity of 2 of the same product, which the cart merges into the
        // existing line instead of adding a new one.
        for (int i = 0; i < 2; i++) {
            detail.cert.performClick();
            detail.buyadd.performClick();
            detail.buybtn.performClick();
            Shop.await();
        }
        // The second round would take the line to 4, which the server refuses for stock, so the
        // line keeps its first 2 and the cart stays at 4 lines.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(4, cartOf("13809000090").size());
        assertEquals(2, cartOf("13809000090").get(3).nums);
    }
}
