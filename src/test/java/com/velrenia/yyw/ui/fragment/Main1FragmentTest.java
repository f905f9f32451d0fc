/*
 * Drives the Main1Fragment home tab through the Home helper, against the shop server's seeded
 * store, and checks both the screen and the requests the store recorded. The tests cover the feed
 * with its paging and refresh, and the category strip. They check where goods, banner pages, nav
 * rows and the top bar lead, with and without a login, and test the red-packet countdown and grab.
 * Private helpers lay lists out, bind banner pages by hand, replay started intents so the next
 * screen can be inspected, and edit the seeded perk.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.EmptyActivity;
import com.velrenia.yyw.ui.activity.GoodType2Activity;
import com.velrenia.yyw.ui.activity.GoodsDetailActivity;
import com.velrenia.yyw.ui.activity.GoodsPinpaiDetailActivity;
import com.velrenia.yyw.ui.activity.PinJianActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;
import com.velrenia.yyw.ui.view.CountDownView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class Main1FragmentTest {
    /**
     * Mobiles of two seeded users. The red-packet tests grab as GRABBER, then as SHOPPER once the
     * pool is empty; the other tests log in as SHOPPER.
     */
    private static final String SHOPPER = "13812000120", GRABBER = "13812000121";
    /**
     * Kept so tests can change seed data and read the last request of a given kind.
     */
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
    }

    private static String text(Home home, int id) {
        return ((TextView) home.view(id)).getText().toString();
    }

    private static List<String> goods(Home home) {
        return Screen.texts(home.activity().getWindow().getDecorView(), R.id.recycleGoods, R.id.goodsname);
    }

    /** Taps the row at position of a list of the tab, laid out as on a phone. */
    private static void tapRow(Home home, int listId, int position) {
        RecyclerView list = home.view(listId);
        // Exactly 1080 wide but up to 20000 tall, so every row of a long list gets a view holder,
        // not just one screen's worth; goods row 5 depends on this.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Throws if the position still has no holder after layout.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Shop.await();
    }

    /** Taps the banner's page of that picture. */
    @SuppressWarnings("unchecked")
    private static void tapBanner(Home home, int picture) {
        Banner<?, ?> banner = home.view(R.id.banner);
        BannerAdapter adapter = banner.getAdapter();
        // Asks the banner's adapter for a page directly, parented to the ViewPager2's inner view,
        // so the click bound to a picture can be fired without swiping.
        RecyclerView.ViewHolder page = adapter.onCreateViewHolder((ViewGroup) banner.getViewPager2().getChildAt(0), 0);
        int position = 0;
        while (adapter.getRealPosition(position) != picture) position++;
        // Binding attaches that position's picture and click handling to the page.
        adapter.onBindViewHolder(page, position);
        page.itemView.performClick();
        Shop.await();
    }

    /** Starts the screen the tab opened last, which must be of that class. */
    private static <T extends Activity> T follow(Home home, Class<T> screen) {
        Intent intent = shadowOf(home.activity()).getNextStartedActivity();
        // Fails on a screen of another class; if nothing was started, the null intent throws here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Replaying the recorded intent keeps its extras, which the opened screen reads.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Shop.await();
        return activity;
    }

    /**
     * Reads the title from the screen's TitleBar, found by the titlebar id.
     */
    private static String title(Activity screen) {
        return ((TitleBar) screen.findViewById(R.id.titlebar)).getTitleView().getText().toString();
    }

    private static String loaded(WebviewActivity web) {
        // Robolectric's WebView shadow records the url last passed to it, which is how links are
        // checked here without a network.
        return shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void theFeedShowsThePageAndItsRecommendedGoodsPageByPage() {
        Home home = Home.open(SHOPPER);
        assertEquals(4, ((Banner<?, ?>) home.view(R.id.banner)).getRealCount());
        assertEquals("每日手气红包上线啦", text(home, R.id.notice));
        View window = home.activity().getWindow().getDecorView();
        assertEquals(List.of("茶饮", "零食", "拼件", "家居", "敬请期待"), Screen.texts(window, R.id.recycleButton, R.id.name));
        assertEquals(5, Screen.texts(window, R.id.recyclenew, R.id.name).size());
        Screen.image(home.view(R.id.left1Img));
        Screen.image(home.view(R.id.right2Img));

        assertEquals(List.of("推荐", "茶饮", "零食", "家居"), Screen.texts(window, R.id.recycleType, R.id.name));
        RecyclerView strip = home.view(R.id.recycleType);
        // Only the selected category shows its underline; 推荐 at index 0 starts selected.
        assertEquals(View.VISIBLE, strip.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.INVISIBLE, strip.getChildAt(1).findViewById(R.id.line).getVisibility());
        // The first load asks for recommended goods with cat_id 0, and the where value is sent as
        // a JSON string.
        assertEquals("{\"cat_id\":\"0\",\"recommend\":\"1\"}", store.lastRequest("goods.getlist").get("where"));
        assertEquals(10, goods(home).size());
        assertEquals("正山小种红茶", goods(home).get(0));

        SmartRefreshLayout more = home.view(R.id.smart2);
        // Page 1 gave 10 goods; this load-more adds 2 to reach 12, and the next one asks for page
        // 3 but adds nothing, so the list stays at 12.
        Forms.loadMore(more);
        assertEquals(12, goods(home).size());
        Forms.loadMore(more);
        assertEquals("3", store.lastRequest("goods.getlist").get("page"));
        assertEquals(12, goods(home).size());

        // A notice added to the seed becomes the newest one once the tab refreshes.
        JsonObject news = new JsonObject();
        news.addProperty("id", 1203);
        news.addProperty("title", "新品上架");
        store.seed.getAsJsonArray("notices").add(news);
        ((SmartRefreshLayout) home.view(R.id.refresh)).autoRefresh();
        // The pull-to-refresh is not covered by await, so a fixed second lets it finish.
        Forms.wait(1000);
        assertEquals("新品上架", text(home, R.id.notice));
        // The refresh goes back to page 1, so the list is 10 goods again.
        assertEquals(10, goods(home).size());
    }

    @Test
    public void aStripCategoryShowsItsHotGoods() {
        // Logged out, the tab still loads its strip and goods.
        Home home = Home.open(null);
        tapRow(home, R.id.recycleType, 1);
        // Tapping category 1201 at row 1 changes the query from recommend to hot.
        assertEquals("{\"cat_id\":\"1201\",\"hot\":\"1\"}", store.lastRequest("goods.getlist").get("where"));
        assertEquals(List.of("正山小种红茶", "西湖龙井", "茉莉花茶"), goods(home));
        RecyclerView strip = home.view(R.id.recycleType);
        assertEquals(View.INVISIBLE, strip.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.VISIBLE, strip.getChildAt(1).findViewById(R.id.line).getVisibility());
    }

    @Test
    public void goodsOpenTheirDetailTheirBrandPageOrTheirLinkOnceLoggedIn() {
        Home home = Home.open(null);
        tapRow(home, R.id.recycleGoods, 0);
        assertEquals("正山小种红茶", ((TextView) follow(home, GoodsDetailActivity.class).findViewById(R.id.goodsname)).getText().toString());
        // Goods row 2 is a brand item and opens the brand page instead of the plain detail.
        tapRow(home, R.id.recycleGoods, 2);
        assertEquals("品牌专区 西湖龙井", ((TextView) follow(home, GoodsPinpaiDetailActivity.class).findViewById(R.id.goodsname)).getText().toString());

        // Goods row 5 is a link item: logged out it sends the user to login.
        tapRow(home, R.id.recycleGoods, 5);
        assertEquals("com.velrenia.yyw.ui.activity.LoginActivity", home.opened());
        Shop.login(SHOPPER);
        home.back(); // back from the login, the tab loads the user
        tapRow(home, R.id.recycleGoods, 5);
        // The loaded url ends with the user's id, 120, which the tab only has after back()
        // reloaded the user.
        assertEquals("http://shop.example/h5/goods?id=1205&uid=120", loaded(follow(home, WebviewActivity.class)));
    }

    @Test
    public void bannerAndNavLinksOpenTheirScreens() {
        Home home = Home.open(null);
        // Banner page 0 needs a login: logged out it opens login, and logged in it opens the
        // invitation screen.
        tapBanner(home, 0);
        assertEquals("com.velrenia.yyw.ui.activity.LoginActivity", home.opened());
        Shop.login(SHOPPER);
        tapBanner(home, 0);
        assertEquals("com.velrenia.yyw.ui.activity.InvitationActivity", home.opened());
        tapBanner(home, 1);
        assertEquals("http://shop.example/h5/article?id=1", loaded(follow(home, WebviewActivity.class)));
        tapBanner(home, 2);
        assertEquals("正山小种红茶", ((TextView) follow(home, GoodsDetailActivity.class).findViewById(R.id.goodsname)).getText().toString());
        // Page 3 opens the placeholder screen, and its title bar's left button finishes it.
        tapBanner(home, 3);
        EmptyActivity empty = follow(home, EmptyActivity.class);
        assertEquals("敬请期待", ((TextView) empty.findViewById(R.id.text)).getText().toString());
        ((TitleBar) empty.findViewById(R.id.titlebar)).getLeftView().performClick();
        assertTrue(empty.isFinishing());

        // Nav row 0 opens the category screen, and the category asked for is read back from the
        // goods request it sent.
        tapRow(home, R.id.recyclenew, 0);
        follow(home, GoodType2Activity.class);
        assertEquals("1201", categoryAsked());
        tapRow(home, R.id.recyclenew, 2);
        assertEquals("拼件专区", title(follow(home, PinJianActivity.class)));
        // Nav row 4 starts nothing, so opened() returns null.
        tapRow(home, R.id.recyclenew, 4);
        assertNull(home.opened());
        // The two pictures next to the nav are links as well: the left one opens 品质拼件 and the
        // right one opens category 1221.
        home.tap(R.id.left1Img);
        assertEquals("品质拼件", title(follow(home, PinJianActivity.class)));
        home.tap(R.id.right2Img);
        follow(home, GoodType2Activity.class);
        assertEquals("1221", categoryAsked());
    }

    private String categoryAsked() {
        // Parses the where JSON of the last goods request and returns its cat_id.
        Map<String, String> asked = store.lastRequest("goods.getlist");
        return JSON.parseObject(asked.get("where")).getString("cat_id");
    }

    @Test
    public void theTopBarOpensSearchCategoriesVipAndMessagesOnceLoggedIn() {
        Home home = Home.open(null);
        // Logged out, the message icon shows the icon_mainmsg resource.
        assertEquals(R.mipmap.icon_mainmsg, shadowOf(((ImageView) home.view(R.id.msg)).getDrawable()).getCreatedFromResId());
        // Search, categories and VIP open without a login; only messages need one.
        home.tap(R.id.topsearch);
        assertEquals("com.velrenia.yyw.ui.activity.SearchActivity", home.opened());
        home.tap(R.id.indextype);
        assertEquals("com.velrenia.yyw.ui.activity.GoodsKindsActivity", home.opened());
        home.tap(R.id.mainmsg);
        assertEquals("com.velrenia.yyw.ui.activity.MyVipActivity", home.opened());

        home.tap(R.id.msg);
        assertEquals("com.velrenia.yyw.ui.activity.LoginActivity", home.opened());
        Shop.login(SHOPPER);
        home.tap(R.id.msg);
        assertEquals("com.velrenia.yyw.ui.activity.MsgListActivity", home.opened());
    }

    /** Taps 抢 and waits until the server has answered the grab and the dialog has turned. */
    private void grab(Home home) {
        // Keeps the previous grab request so the wait below ends only when a new one is recorded;
        // the maps are compared by identity, not by equality.
        Map<String, String> before = store.lastRequest("perk.grabPerk");
        home.view(R.id.qiang).performClick();
        // Screen.until waits for the condition; the fixed wait then lets the dialog switch to its
        // result.
        Screen.until(() -> store.lastRequest("perk.grabPerk") != before);
        Forms.wait(400);
    }

    private void perkStarts(String start) {
        // Overwrites the first perk's start time with an HH:mm:ss string, which the tab reads when
        // it loads.
        store.seed.getAsJsonArray("perks").get(0).getAsJsonObject().addProperty("start", start);
    }

    @Test
    public void aRunningRedPacketCountsDownAndIsGrabbedOnceADay() {
        Home home = Home.open(GRABBER);
        assertEquals(View.VISIBLE, home.view(R.id.redLine).getVisibility());
        assertEquals("\t\t距结束：", text(home, R.id.redTime));
        assertEquals(View.VISIBLE, home.view(R.id.redButton).getVisibility());
        CountDownView count = home.view(R.id.countdownView);
        long left = count.getRemainingTotalSeconds();
        // The remaining time is positive and at most 86400 seconds, one day; a second later it is
        // exactly one less.
        assertTrue(left > 0 && left <= 86400);
        Forms.wait(1000);
        assertEquals(left - 1, count.getRemainingTotalSeconds());

        // Opens the dialog in its 结束倒计时 state before grabbing.
        home.tap(R.id.redLine);
        assertEquals("结束倒计时", text(home, R.id.text1));
        grab(home);
        // The won amount is read back from the stored grab and must match what the dialog shows.
        String won = store.seed.getAsJsonArray("perk_grabs").get(0).getAsJsonObject().get("amount").getAsString();
        assertEquals(won, text(home, R.id.money));
        assertEquals("恭喜您抽中手气红包", text(home, R.id.text5));
        assertEquals(View.VISIBLE, home.view(R.id.bg2).getVisibility());
        // Waits out the result dialog before the next tap.
        Forms.wait(6000);

        // A second grab by the same user on the same day is refused with 今日已经参与抢红包.
        home.tap(R.id.noticeLine);
        grab(home);
        assertEquals("今日已经参与抢红包", text(home, R.id.text11));
        Forms.wait(6000);

        // Setting the pool to exactly the amount won leaves nothing, so another user's grab
        // reports 红包已抢完.
        store.seed.getAsJsonArray("perks").get(0).getAsJsonObject().addProperty("pool", won);
        Shop.login(SHOPPER);
        home.tap(R.id.redLine);
        grab(home);
        assertEquals("红包已抢完", text(home, R.id.text11));

        // The packet's notice link opens its article in the web screen.
        home.tap(R.id.redNotice);
        assertEquals("http://api.shop.example/h5/article?id=10", loaded(follow(home, WebviewActivity.class)));
    }

    @Test
    public void beforeItsStartThePacketOnlyCountsDownAndThenOpens() {
        // A start one minute ahead shows the start countdown and hides the grab button; a tap on 抢
        // only toasts and sends no grab request.
        perkStarts(LocalTime.now().plusMinutes(1).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        Home home = Home.open(GRABBER);
        assertEquals("距开始还有：", text(home, R.id.redTime));
        assertEquals(View.GONE, home.view(R.id.redButton).getVisibility());
        home.tap(R.id.redLine);
        assertEquals("开始倒计时", text(home, R.id.text1));
        home.view(R.id.qiang).performClick();
        assertEquals("活动还未开始，请耐心等待哦～", ShadowToast.getTextOfLatestToast());
        assertNull(store.lastRequest("perk.grabPerk"));
        home.tap(R.id.close);

        // Moves the start back to midnight; the wait covers the countdown's remaining seconds plus
        // two, after which the packet shows as running with its grab button.
        perkStarts("00:00:00");
        Forms.wait((int) ((CountDownView) home.view(R.id.countdownView)).getRemainingTotalSeconds() * 1000 + 2000);
        assertEquals("\t\t距结束：", text(home, R.id.redTime));
        assertEquals(View.VISIBLE, home.view(R.id.redButton).getVisibility());
    }
}
