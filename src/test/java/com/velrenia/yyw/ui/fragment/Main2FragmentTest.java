/*
 * A Robolectric test starts the fake shop server, adds the points mall fragment to a web view
 * screen and waits for its first load. It then pulls the SmartRefreshLayout for more and then for
 * a refresh. After each pull it checks the row count and the page number the server last received.
 * Finally it taps a row and builds the goods detail screen from the intent that tap started.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.GoodsIntegralDetailActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The points mall tab, hosted in a plain screen until the main shell hosts it. */
@RunWith(RobolectricTestRunner.class)
public class Main2FragmentTest {

    /** Lets a pull run out (the layout's animations) before the next one. */
    private static void settle(SmartRefreshLayout smart) {
        // Forms.wait(500) always runs at least once (i == 0), so a pull whose state has not yet
        // left None is not taken as finished. After that it keeps waiting until the state is None
        // again, giving up after 20 waits.
        for (int i = 0; i < 20 && (i == 0 || smart.getState() != RefreshState.None); i++) Forms.wait(500);
    }

    @Test
    public void listsThePointsGoodsInTwoColumnsPageByPageAndOpensOne() {
        Shop.start();
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WebviewActivity.class,
                new JumpParameter().put("url", "http://shop.example/h5/article?id=2"), null);
        WebviewActivity host = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        Main2Fragment mall = new Main2Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        Shop.await();
        assertEquals(2, ((GridLayoutManager) mall.recycle.getLayoutManager()).getSpanCount());
        // The first page holds 10 goods.
        assertEquals(10, mall.recycle.getAdapter().getItemCount());

        // autoLoadMore returns true when it starts a pull. Going from 10 rows to 11 shows that
        // page 2 was appended to the list rather than replacing it.
        assertTrue(mall.smart.autoLoadMore());
        settle(mall.smart);
        assertEquals(11, mall.recycle.getAdapter().getItemCount());
        assertEquals("2", Shop.server().store().lastRequest("points.goods_list").get("page"));
        // Here autoLoadMore returns false, so no further pull starts after the short second page.
        assertFalse(mall.smart.autoLoadMore());

        // A refresh asks for page 1 again and replaces the list, so the count falls back from 11
        // to 10.
        assertTrue(mall.smart.autoRefresh());
        settle(mall.smart);
        assertEquals("1", Shop.server().store().lastRequest("points.goods_list").get("page"));
        assertEquals(10, mall.recycle.getAdapter().getItemCount());

        // Row 1 is both tapped and read. The tap queues the detail screen, and the host's next
        // started intent is used to build it.
        Forms.tapRow(host, R.id.recycle, 1);
        View row = mall.recycle.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("300积分+¥9.90", ((TextView) row.findViewById(R.id.integral)).getText().toString());
        GoodsIntegralDetailActivity detail = Robolectric.buildActivity(GoodsIntegralDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Shop.await();
        assertEquals("积分兑换·蓝牙音箱", ((TextView) detail.findViewById(R.id.name)).getText().toString());
    }
}
