/*
 * Attaches Main11Fragment to a plain WebviewActivity and checks its banner, shortcut buttons,
 * notice line, category strip and goods list. It then checks where each link leads, before and
 * after login. Its static helpers hold the shared steps: attach a fragment and wait for its
 * requests, tap a view and read which activity Robolectric recorded, and make list rows exist
 * before one is picked. Main111FragmentTest reuses them for its own fragment.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.GoodTypeActivity;
import com.velrenia.yyw.ui.activity.GoodsDetailActivity;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.ui.activity.MessageActivity;
import com.velrenia.yyw.ui.activity.MsgListActivity;
import com.velrenia.yyw.ui.activity.NGroupActivity;
import com.velrenia.yyw.ui.activity.SearchOtherActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The old home tab (Main11Fragment), hosted in a plain screen. */
@RunWith(RobolectricTestRunner.class)
public class Main11FragmentTest {
    private WebviewActivity host;

    @Before
    public void setUp() {
        Shop.start();
    }

    /** Shows the tab in a plain screen, as the main screen would. */
    static WebviewActivity host(Fragment tab) {
        // The url parameter goes through the library's jumpIntent in the same way the app passes
        // it to this screen.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WebviewActivity.class,
                new JumpParameter().put("url", "http://shop.example/h5/article?id=2"), null);
        WebviewActivity host = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // commitNow attaches the fragment at once, so its views exist while its first requests are
        // awaited.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Shop.await();
        return host;
    }

    /** Taps the view and names the screen it opened. */
    static String opens(Activity host, View view) {
        view.performClick();
        Shop.await();
        // Takes the oldest recorded intent off Robolectric's queue; null means the tap started
        // nothing.
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static View row(Activity host, int listId, int position) {
        // Screen.texts is called for its effect on the list before the holder is fetched; the
        // names it returns are not used.
        Screen.texts(host.getWindow().getDecorView(), listId, R.id.name);
        return ((RecyclerView) host.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The line of the text banner showing that text. */
    static View notice(Activity host, int id, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches below the banner view for views showing the text; found.get(0) throws if none
        // match, so the text must be one the banner shows.
        host.findViewById(id).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private List<String> goods() {
        return Screen.texts(host.getWindow().getDecorView(), R.id.recycleGoods, R.id.goodsname);
    }

    @Test
    public void theTabShowsThePageAndACategoryReloadsItsHotGoods() {
        host = host(new Main11Fragment());
        View window = host.getWindow().getDecorView();
        // Four banner pictures, counted by getRealCount.
        assertEquals(4, ((Banner<?, ?>) host.findViewById(R.id.banner)).getRealCount());
        assertEquals(List.of("拼团专区", "全部分类", "分类", "敬请期待", "签到"), Screen.texts(window, R.id.recycleButton, R.id.name));
        assertTrue(notice(host, R.id.tv_banner, "每日手气红包上线啦") != null);
        assertEquals(List.of("推荐", "茶饮", "零食", "家居"), Screen.texts(window, R.id.recycleType, R.id.name));
        // Seven goods on the first load; the category tap below replaces them with that category's
        // three.
        assertEquals(7, goods().size());
        // Row 1 of the strip is the first category after 推荐.
        row(host, R.id.recycleType, 1).performClick();
        Shop.await();
        assertEquals(List.of("正山小种红茶", "西湖龙井", "茉莉花茶"), goods());
    }

    @Test
    public void itsLinksOpenTheirScreens() {
        host = host(new Main11Fragment());
        assertEquals(NGroupActivity.class.getName(), opens(host, row(host, R.id.recycleButton, 0)));
        assertEquals(GoodTypeActivity.class.getName(), opens(host, row(host, R.id.recycleButton, 1)));
        assertEquals(SearchOtherActivity.class.getName(), opens(host, host.findViewById(R.id.topsearch)));
        // Logged out, the message icon leads to login; after the login at the end, the same tap
        // opens the message list.
        assertEquals(LoginActivity.class.getName(), opens(host, host.findViewById(R.id.msg)));
        assertEquals(GoodsDetailActivity.class.getName(), opens(host, row(host, R.id.recycleGoods, 0)));

        // The notice line opens its message even while logged out.
        assertEquals(MessageActivity.class.getName(), opens(host, notice(host, R.id.tv_banner, "每日手气红包上线啦")));
        Shop.login("13800000001");
        assertEquals(MsgListActivity.class.getName(), opens(host, host.findViewById(R.id.msg)));
    }
}
