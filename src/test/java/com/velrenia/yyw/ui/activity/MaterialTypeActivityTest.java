/*
 * Robolectric tests for the list of sources under one material type, run against a fresh shop
 * server in each test. open builds the screen from an id-and-title intent and calls Shop.await.
 * The tests check the first page of ten rows, loading a second page through SmartRefreshLayout,
 * opening a row into the detail screen, and keyword search. The page and keywords the screen sent
 * are read back from the store's last source.source_list request.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.entity.SourceListEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MaterialTypeActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    /** Opens the type as the material tab does: its id and its name as the title. */
    private static MaterialTypeActivity open(String id, String title) {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), MaterialTypeActivity.class,
                new JumpParameter().put("id", id).put("title", title), null);
        MaterialTypeActivity activity = Robolectric.buildActivity(MaterialTypeActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    private static RecyclerView.Adapter<?> rows(MaterialTypeActivity activity) {
        // This is the adapter behind the recycle list; its item count is the number of rows loaded
        // so far.
        return ((RecyclerView) activity.findViewById(R.id.recycle)).getAdapter();
    }

    private static String page(ShopServer server) {
        // Returns the page parameter of the most recent source_list request as a string, e.g. "2"
        // after one load-more.
        return server.store().lastRequest("source.source_list").get("page");
    }

    @Test
    public void listsTheTypesSourcesPageByPageAndOpensOne() {
        MaterialTypeActivity activity = open("1", "朋友圈素材");
        assertEquals("朋友圈素材", ((TitleBar) activity.findViewById(R.id.titleBar)).getTitleView().getText().toString());
        // The first request brings a full page of 10 rows.
        assertEquals(10, rows(activity).getItemCount());

        SmartRefreshLayout smart = activity.findViewById(R.id.smart);
        // true here means a load was started. Forms.wait(1000) lets the second page arrive, which
        // adds the one remaining source for 11 rows.
        assertTrue(smart.autoLoadMore());
        Forms.wait(1000);
        assertEquals(11, rows(activity).getItemCount());
        assertEquals("2", page(server));
        // 11 sources < 2 pages of 10: no third page is asked for.
        assertFalse(smart.autoLoadMore());

        // Tapping row 0 starts an activity. Building a real MaterialDetailActivity from that
        // recorded intent shows the row passed the right id and title along.
        Forms.tapRow(activity, R.id.recycle, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        MaterialDetailActivity opened = Robolectric.buildActivity(MaterialDetailActivity.class, detail).setup().get();
        Shop.await();
        assertEquals("新品上市宣传视频", ((TitleBar) opened.findViewById(R.id.titleBar)).getTitleView().getText().toString());
        // The bar title and source_id 1 in the detail request both come from that intent.
        assertEquals("1", server.store().lastRequest("source.getSourceDetail").get("source_id"));
    }

    @Test
    public void searchStartsAgainWithTheMatchesAndNoneShowsTheEmptyView() {
        MaterialTypeActivity activity = open("1", "朋友圈素材");
        // The keyword is typed with spaces around it, yet the request carries 春季, so the screen
        // trims before searching.
        Forms.type(activity, R.id.edit, "  春季 ");
        activity.findViewById(R.id.search).performClick();
        Shop.await();
        assertEquals("春季", server.store().lastRequest("source.source_list").get("keywords"));
        // A new search restarts at page 1 and replaces the rows with the single match.
        assertEquals("1", page(server));
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) rows(activity);
        assertEquals(1, found.getData().size());
        assertEquals("春季新品图集", ((SourceListEntity.ListBean) found.getData().get(0)).getTitle());

        Forms.type(activity, R.id.edit, "没有这个");
        activity.findViewById(R.id.search).performClick();
        Shop.await();
        // A keyword with no match empties the data.
        assertTrue(found.getData().isEmpty());
        RecyclerView list = activity.findViewById(R.id.recycle);
        // RecyclerView adds its children only during layout, so the test measures (1080 wide, up
        // to 1920 tall) and lays out the list by hand. Child 0 is then the empty view, whose title
        // reads 暂无数据.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        assertEquals("暂无数据", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
