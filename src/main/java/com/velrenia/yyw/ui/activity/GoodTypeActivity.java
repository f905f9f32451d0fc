/*
 * Lists goods from goods.getlist ten at a time and lets the user sort and filter them. Three
 * pieces of state shape every request: order, set by the sort bar; where, rebuilt from the drawer
 * by btnok and emptied by reset; and page, which reload sets back to 1 before fetching again.
 * getGoods sends order and the JSON form of filter(), which subclasses can override to add keys,
 * and advances page after each non-null list. setEvent also fills the drawer's category and brand
 * chips from two token-less lists, each held by its own ChipAdapter.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GoodsCatEntity;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IndexTypeAdapter;
import com.velrenia.yyw.ui.view.PriceUpDownView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The goods list (goods.getlist), 10 a page: sorted by the sort bar (综合, sales and price up or
 * down), narrowed by the drawer's category, brand and price range once btnok is tapped, shown as a
 * grid or, with change ticked, a list. type 1 lists only brand goods.
 */
@Layout(R.layout.activity_good_type)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class GoodTypeActivity extends BActivity {
    TitleBar titlebar;
    TextView search;
    CheckBox change;
    TextView text1;
    PriceUpDownView text2;
    PriceUpDownView text3;
    TextView text4;
    RelativeLayout text44;
    RecyclerView recycle;
    SmartRefreshLayout smart;
    DrawerLayout drawerLayout;
    TextView reset;
    TextView btnok;
    TextView fenlei;
    TextView pinpai;
    GridView gridviewpinpai;
    GridView gridviewfenlei;
    EditText lowprice;
    EditText highprice;
    private IndexTypeAdapter adapter;
    private ChipAdapter catAdapter;
    private ChipAdapter brandAdapter;
    /**
     * Read from the jump parameters; 1 adds is_band to every filter.
     */
    private int type;
    /**
     * Next page that getGoods asks for; reload resets it and each non-null list advances it.
     */
    private int page = 1;
    /**
     * Sort sent as order: a field followed by asc or desc, such as sort asc, buy_count desc or
     * price asc.
     */
    private String order = "sort asc";
    /**
     * The filter in force: set from the drawer by btnok, cleared by reset.
     */
    private JSONObject where = new JSONObject();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Starts as a two-column grid, which matches the change box when it is unticked.
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0);
        recycle.setLayoutManager(new GridLayoutManager(me, 2));
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                IndexGoodTypeEntity.ListBean goods = adapter.getData().get(position);
                // is_band 1 opens the brand goods detail and any other value the normal detail,
                // both by goods id.
                jump(goods.getIs_band() == 1 ? GoodsPinpaiDetailActivity.class : GoodsDetailActivity.class,
                        new JumpParameter().put("id", goods.getId()));
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoods();
            }

            // Pull-to-refresh goes through reload, so page and the no-more-data state both start
            // over.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });
        // Sales and price share sortBy, which sets the tapped label's direction and resets the
        // other label.
        text2.setOnClickListener(v -> sortBy(text2, "buy_count"));
        text3.setOnClickListener(v -> sortBy(text3, "price"));
        catAdapter = new ChipAdapter();
        brandAdapter = new ChipAdapter();
        gridviewfenlei.setAdapter(catAdapter);
        gridviewpinpai.setAdapter(brandAdapter);
        // A tap chooses a chip, or lets it go if it is already chosen; nothing is fetched until
        // btnok.
        gridviewfenlei.setOnItemClickListener((parent, view, position, id) -> catAdapter.choose(position));
        gridviewpinpai.setOnItemClickListener((parent, view, position, id) -> brandAdapter.choose(position));
    }

    @Override
    public void initData(JumpParameter parameter) {
        type = parameter.getInt("type");
    }

    @Override
    public void setEvent() {
        // The two chip lists and the first goods page are requested separately and may arrive in
        // any order.
        getChips("categories.getallcat", catAdapter);
        getChips("brand.brandlist", brandAdapter);
        getGoods();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                // Opens the search page with type 0.
                jump(SearchActivity.class, new JumpParameter().put("type", 0));
                break;
            case R.id.change:
                // Only the layout manager is swapped; the adapter and the loaded goods stay.
                recycle.setLayoutManager(change.isChecked() ? new LinearLayoutManager(me) : new GridLayoutManager(me, 2));
                break;
            case R.id.text1:
                // Going back to 综合 clears both arrows, highlights this label and restores the
                // default sort.
                text2.reset();
                text3.reset();
                text1.setTextColor(getColorS(R.color.colorPrimary));
                order = "sort asc";
                reload();
                break;
            case R.id.text44:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.reset:
                // choose(-1) always clears: with a chip chosen, -1 differs from it and is set;
                // with none chosen, -1 equals -1 and so stays -1.
                catAdapter.choose(-1);
                brandAdapter.choose(-1);
                lowprice.setText("");
                highprice.setText("");
                where = new JSONObject();
                reload();
                break;
            case R.id.btnok:
                where = new JSONObject();
                // Chosen ids are sent as strings; a list with nothing chosen adds no key.
                if (catAdapter.chosen() != null) {
                    where.put("cat_id", catAdapter.chosen().getId() + "");
                }
                if (brandAdapter.chosen() != null) {
                    where.put("brand_id", brandAdapter.chosen().getId() + "");
                }
                // Prices are sent as typed, as strings, and only when isNull does not flag the
                // trimmed text, so either end of the range may be left open.
                if (!isNull(lowprice.getText().toString().trim())) {
                    where.put("low_price", lowprice.getText().toString().trim());
                }
                if (!isNull(highprice.getText().toString().trim())) {
                    where.put("high_price", highprice.getText().toString().trim());
                }
                // Closes the drawer, then reloads from page 1 with the new filter.
                drawerLayout.closeDrawer(GravityCompat.END);
                reload();
                break;
        }
    }

    /**
     * A tap on a sort label: it turns up or down, the other labels go back to unsorted.
     */
    private void sortBy(PriceUpDownView label, String field) {
        (label == text2 ? text3 : text2).reset();
        // Greys 综合, since a field sort now applies.
        text1.setTextColor(getColorS(R.color.color666));
        // change() returns the direction the label now shows: UP gives asc and anything else gives
        // desc, so price set to UP yields price asc.
        order = field + (label.change() == PriceUpDownView.UP ? " asc" : " desc");
        reload();
    }

    private void reload() {
        page = 1;
        // Clears the no-more-data state, so load-more works again after a sort or filter change
        // that came after the last page.
        smart.resetNoMoreData();
        getGoods();
    }

    /**
     * The filter sent: the drawer's, and for type 1 brand goods only.
     */
    protected JSONObject filter() {
        JSONObject filter = new JSONObject(where);
        // Type 1 adds is_band 1 on top of the drawer's keys.
        if (type == 1) {
            filter.put("is_band", "1");
        }
        return filter;
    }

    private void getGoods() {
        // filter() is called for each request, so an override in a subclass applies to every page.
        JSONObject filter = filter();
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example/api")
                .params("method", "goods.getlist")
                .params("page", page)
                .params("limit", "10")
                .params("order", order)
                .params("where", filter.toJSONString())
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        // The refresh spinner stops on every answer; a false status then leaves
                        // the list and page as they are.
                        smart.finishRefresh();
                        if (!response.body().status) {
                            return;
                        }
                        List<IndexGoodTypeEntity.ListBean> list = response.body().data.getList();
                        // A null list is past the last page.
                        if (page == 1) {
                            // Page 1 replaces the list even when it is null, so a refresh with no
                            // results clears the old goods.
                            adapter.setNewData(list);
                        } else if (list != null) {
                            adapter.addData(list);
                        }
                        // With lists on pages 1 and 2 and null on page 3, page ends at 3 and
                        // load-more is closed.
                        if (list != null) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void getChips(String method, ChipAdapter chips) {
        OkGo.<JddResponse<List<GoodsCatEntity>>>post("https://shop.example/api")
                .params("method", method)
                .execute(new JsonCallback<JddResponse<List<GoodsCatEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<GoodsCatEntity>>> response) {
                        // Chips change only when the call succeeds with data; otherwise the
                        // previous items stay, and before any success that list is empty.
                        if (response.body().status && response.body().data != null) {
                            chips.items = response.body().data;
                            chips.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The drawer's chips: one at most chosen; tapping the chosen one again lets it go.
     */
    private class ChipAdapter extends BaseAdapter {
        /**
         * Replaced whole by getChips; empty until then.
         */
        List<GoodsCatEntity> items = new ArrayList<>();
        /**
         * Position of the chosen chip, -1 for none.
         */
        int chosen = -1;

        void choose(int position) {
            // With chip 3 chosen, tapping 3 gives -1 and tapping 5 gives 5; the grid redraws in
            // either case.
            chosen = position == chosen ? -1 : position;
            notifyDataSetChanged();
        }

        GoodsCatEntity chosen() {
            // Null when nothing is chosen; otherwise the item at that position in the current
            // items.
            return chosen < 0 ? null : items.get(chosen);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no ids of their own, so the position serves as one.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as a TextView and all of its text, padding, gravity,
            // background and colour are set again, so an old chosen look never carries over.
            TextView chip = convertView != null ? (TextView) convertView : new TextView(me);
            chip.setText(items.get(position).getName());
            chip.setPadding(8, 12, 8, 12);
            chip.setGravity(android.view.Gravity.CENTER);
            chip.setBackgroundResource(position == chosen ? R.drawable.round_main_23_bg : R.drawable.round_ddd_23_bg);
            chip.setTextColor(getColorS(position == chosen ? R.color.white : R.color.color222));
            return chip;
        }
    }
}
