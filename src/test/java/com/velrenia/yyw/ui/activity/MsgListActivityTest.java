/*
 * Robolectric tests for the notice list reached from the home tab and for the message detail
 * screen, run against a fresh shop server. The first test follows Home's message icon to the list,
 * loads a second page, opens a row, and comes back to see the icon change from icon_mainmsg1 to
 * icon_mainmsg. message builds MessageActivity with a type and id as its starters do. Types 1, 2
 * and 3 are checked, and an unknown id toasts and finishes the screen.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.fragment.Home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
    }

    /** Opens MessageActivity as its starters do, with that type and id. */
    private static MessageActivity message(int type, int id) {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), MessageActivity.class,
                new JumpParameter().put("type", type).put("id", id), null);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    private static String text(MessageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesComePageByPageAndOneOpenedIsReadOnTheHomeTab() {
        Home home = Home.open("13812000120");
        // Opened for mobile 13812000120, whose message icon starts as icon_mainmsg1.
        assertEquals(R.mipmap.icon_mainmsg1, shadowOf(((ImageView) home.view(R.id.msg)).getDrawable()).getCreatedFromResId());
        home.tap(R.id.msg);
        MsgListActivity list = Assets.next(home.activity(), MsgListActivity.class);
        View window = list.getWindow().getDecorView();
        List<String> titles = Screen.texts(window, R.id.recycle, R.id.title);
        assertEquals(10, titles.size());
        assertEquals("您有一个红包待领取", titles.get(0));
        // Row 0 shows its view marker; row 1 hides it as INVISIBLE, which keeps its space in the
        // row.
        assertEquals(View.VISIBLE, Assets.row(list.recycle, 0).findViewById(R.id.view).getVisibility());
        assertEquals(View.INVISIBLE, Assets.row(list.recycle, 1).findViewById(R.id.view).getVisibility());

        // loadMore asks for page 2, which takes the list from 10 to 12 rows.
        Forms.loadMore(list.smart);
        assertEquals("2", store.lastRequest("user.notice_list").get("page"));
        assertEquals(12, Screen.texts(window, R.id.recycle, R.id.title).size());

        Assets.row(list.recycle, 0).performClick();
        MessageActivity message = Assets.next(list, MessageActivity.class);
        assertEquals("您有一个红包待领取", text(message, R.id.title));
        assertEquals("您有一个红包待领取", message.titlebar.getTitleView().getText().toString());
        assertEquals("2024-03-12 10:00:00", text(message, R.id.date));
        // The body is read from the HTML last passed to loadDataWithBaseURL; that HTML is also the
        // failure message if the check fails.
        String html = shadowOf((WebView) message.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("今日手气红包已开抢"));
        // Coming back to home after opening the message shows icon_mainmsg instead of
        // icon_mainmsg1.
        home.back();
        assertEquals(R.mipmap.icon_mainmsg, shadowOf(((ImageView) home.view(R.id.msg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aNoticeAndAnArticleAreShown() {
        // For a notice, the title bar shows its title while the title view shows its text.
        MessageActivity notice = message(1, 1202);
        assertEquals("每日手气红包上线啦", notice.titlebar.getTitleView().getText().toString());
        assertEquals("每天首页都能抢手气红包，人人有份。", text(notice, R.id.title));

        MessageActivity article = message(2, 10);
        assertEquals("抢红包活动规则", text(article, R.id.title));
        assertEquals("2024-01-01 10:00:00", text(article, R.id.date));
    }

    @Test
    public void anUnknownIdIsToastedAndCloses() {
        assertTrue(message(1, 999).isFinishing());
        assertEquals("公告不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(message(2, 999).isFinishing());
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        // Type 3 is checked while signed in as 13812000121; id 1201 still gives 消息不存在 and closes
        // the screen.
        Shop.login("13812000121");
        assertTrue(message(3, 1201).isFinishing());
        assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());
    }
}
