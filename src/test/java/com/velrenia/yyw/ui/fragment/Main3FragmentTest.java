/*
 * The welfare pool fragment is hosted in a web view screen that is rebuilt before each test. The
 * tests read its pool amounts, payouts, schedules and ranking rows, then follow its two links. The
 * past payouts screen gets one pager page per pool, and each page loads and pages its own data.
 * The rules screen shows the rule text and the share rows. Screens opened by a tap are built from
 * the host's next started intent.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.GroupSpecificationsActivity;
import com.velrenia.yyw.ui.activity.PastOrderActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welfare pool tab, hosted in a plain screen. */
@RunWith(RobolectricTestRunner.class)
public class Main3FragmentTest {
    private WebviewActivity host;
    private Main3Fragment pool;

    /**
     * Runs before every test: it starts the server, adds a fresh fragment and waits for its first
     * load, so each test starts from the same first pool.
     */
    @Before
    public void setUp() {
        Shop.start();
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WebviewActivity.class,
                new JumpParameter().put("url", "http://shop.example/h5/article?id=2"), null);
        host = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        pool = new Main3Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pool).commitNow();
        Shop.await();
    }

    private String text(int id) {
        return ((TextView) pool.getView().findViewById(id)).getText().toString();
    }

    private String row(int position, int id) {
        RecyclerView list = pool.recycle;
        // An UNSPECIFIED height lets the list lay out rows beyond a screen's height too, so any
        // position can be read after this pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPoolShowsItsAmountItsLastPayoutAndWhenItPays() {
        // Before any tap, the fragment shows the week pool: its amount, last payout, pay time and
        // ranking rows.
        assertEquals("周奖池", text(R.id.radio1));
        assertEquals("年奖池", text(R.id.radio3));
        assertEquals("¥12860.50", text(R.id.textalone));
        assertEquals("232.00", text(R.id.money));
        assertEquals("每周一 10:00 发放", text(R.id.times));
        assertEquals("拼友***04", row(0, R.id.name));
        assertEquals("¥121.00", row(1, R.id.money));

        // No Shop.await follows the switch to radio2. The assertions expect that pool's figures
        // and ranking straight away.
        pool.radio2.performClick();
        assertEquals("¥58600.00", text(R.id.textalone));
        assertEquals("1012.00", text(R.id.money));
        assertEquals("拼友***02", row(0, R.id.name));
    }

    @Test
    public void pastPayoutsHaveATabPerPoolEachPagingItsOwn() {
        pool.past.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        PastOrderActivity past = Robolectric.buildActivity(PastOrderActivity.class, intent).setup().get();
        Shop.await();
        ViewPager pager = past.findViewById(R.id.viewpager);
        assertEquals("月奖池", pager.getAdapter().getPageTitle(1));
        View week = page(past, 0);
        ExpandableListView payouts = week.findViewById(R.id.listview);
        // The week page first shows 10 payout dates. Forms.loadMore pulls the next page and brings
        // the count to 12.
        assertEquals(10, payouts.getExpandableListAdapter().getGroupCount());
        assertEquals("2025-03-24", ((TextView) payouts.getExpandableListAdapter().getGroupView(0, false, null, payouts).findViewById(R.id.time)).getText().toString());
        Forms.loadMore(week.findViewById(R.id.smart));
        assertEquals(12, payouts.getExpandableListAdapter().getGroupCount());

        // Moving to page 2, the year pool, starts that page's own load, so the test waits before
        // reading it. It shows one payout date with 2 child rows.
        pager.setCurrentItem(2);
        Shop.await();
        ExpandableListView year = page(past, 2).findViewById(R.id.listview);
        assertEquals(1, year.getExpandableListAdapter().getGroupCount());
        assertEquals(2, year.getExpandableListAdapter().getChildrenCount(0));
    }

    private static View page(PastOrderActivity past, int position) {
        ViewPager pager = past.findViewById(R.id.viewpager);
        // Gets the fragment for that position through the pager's adapter and returns its view.
        // The tests then read that page's list and refresh layout from it.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void theRulesShowTheSharesAndWhenThePoolsPay() {
        // The rules screen's share list holds 3 rows.
        pool.rule.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        GroupSpecificationsActivity rules = Robolectric.buildActivity(GroupSpecificationsActivity.class, intent).setup().get();
        Shop.await();
        assertEquals("每笔拼团订单按比例注入福利池，到发放时间按名次瓜分。", ((TextView) rules.findViewById(R.id.rule)).getText().toString());
        RecyclerView shares = rules.findViewById(R.id.recycle);
        assertEquals(3, shares.getAdapter().getItemCount());
    }
}
