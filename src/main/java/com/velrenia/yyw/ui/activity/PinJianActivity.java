/*
 * Lists goods in a two-column grid, filtered by a horizontal row of categories, with
 * pull-to-refresh and paged loading. setEvent fetches the categories, puts an extra entry with id
 * 0 at the front already selected, and loads that entry's goods. Tapping a category marks only
 * that one as selected, resets paging and reloads the grid. goodsCat holds the current category id
 * and page holds the next page to ask for. Refresh, load-more and category taps all go through
 * getGoodsData, which appends each returned page to indexTypeAdapter.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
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
import com.velrenia.yyw.entity.IndexGoodTypeEntity;
import com.velrenia.yyw.entity.PinjianTypeEntity;
import com.velrenia.yyw.entity.ScreenEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IndexTypeAdapter;
import com.velrenia.yyw.ui.adapter.PinJianTextAdapter;

import java.util.List;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@Layout(R.layout.activity_pin_jian)
public class PinJianActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycleType)
    RecyclerView recycleType;
    @BindView(R.id.recycleGoods)
    RecyclerView recycleGoods;
    @BindView(R.id.smart2)
    SmartRefreshLayout smart2;
    /**
     * The next page to request. It starts at 1 and advances only after a response that carries a
     * list.
     */
    private int page = 1;
    /**
     * The current category id as a string. "0" is the id of the entry prepended in getType, and
     * getGoodsData treats it as recommended goods rather than a real category.
     */
    private String goodsCat = "0";
    private IndexTypeAdapter indexTypeAdapter;
    public PinJianTextAdapter indexTextAdapter;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        smart2.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current category and page, so its results are appended
                // after what is already shown.
                getGoodsData(goodsCat);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing the grid before fetching makes the new first page
                // replace the old list instead of being appended to it.
                page = 1;
                indexTypeAdapter.getData().clear();
                indexTypeAdapter.notifyDataSetChanged();
                getGoodsData(goodsCat);
            }
        });

        indexTextAdapter = new PinJianTextAdapter();
        recycleType.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        recycleType.setAdapter(indexTextAdapter);

        recycleGoods.setLayoutManager(new GridLayoutManager(me, 2));
        indexTypeAdapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null,0);
        recycleGoods.setAdapter(indexTypeAdapter);

        indexTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the tapped one is set, so exactly one category
                // shows as selected.
                for (int i = 0; i < indexTextAdapter.getData().size(); i++) {
                    indexTextAdapter.getData().get(i).setSelect(false);
                }
                indexTextAdapter.getData().get(position).setSelect(true);
                indexTextAdapter.notifyDataSetChanged();

                page = 1;
                indexTypeAdapter.getData().clear();
                indexTypeAdapter.notifyDataSetChanged();
                // The id is turned into a string because getGoodsData compares it against "0".
                goodsCat = indexTextAdapter.getData().get(position).getId() + "";
                getGoodsData(goodsCat);
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        String text = parameter.getString("text");
        titlebar.setTitle(text);
    }

    @Override
    public void setEvent() {
        getType();
    }
    //品简分类
    private void getType() {
        OkGo.<JddResponse<List<PinjianTypeEntity>>>post("https://shop.example/api")
                .params("method", "categories.getallcat")
                .execute(new JsonCallback<JddResponse<List<PinjianTypeEntity>>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<PinjianTypeEntity>>> response) {
                        if (response.body().status) {
                            // The prepended entry with id 0 starts selected, matching the first
                            // goods load below, which also uses "0".
                            PinjianTypeEntity entity = new PinjianTypeEntity();
                            entity.setId(0);
                            entity.setSelect(true);
                            entity.setName("全部");
                            response.body().data.add(0, entity);
                            indexTextAdapter.setNewData(response.body().data);
                            getGoodsData("0");

                        }

                    }
                });
    }
    //商品列表
    private void getGoodsData(String id) {
        // Only plays the refresh header animation. onRefresh is not called, so the grid is not
        // cleared here.
        smart2.autoRefreshAnimationOnly();
        ScreenEntity screenEntity = new ScreenEntity();
        // Id "0" asks for recommended goods with cat_id "0"; any other id asks for hot goods in
        // that category. For example, a category with id 5 sends cat_id "5" and hot "1".
        if (id.equals("0")){
            screenEntity.setCat_id(id+"");
            screenEntity.setRecommend("1");
        }else {
            screenEntity.setCat_id(id);
            screenEntity.setHot("1");
        }
        // The filter is sent as a JSON string in the where parameter, together with page and a
        // fixed page size of 10 ordered by sort.
        String jsonObjParam = JSON.toJSONString(screenEntity);
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example/api")
                .params("method", "goods.getlist")
                .params("page", page)
                .params("limit", "10")
                .params("order", "sort asc")
                .params("where", jsonObjParam)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        // Ends the animation started at the top of getGoodsData, whatever the
                        // response holds.
                        smart2.finishRefresh();
                        if (response.body().status) {
                            // A null list is read as the end of results: the footer switches to
                            // no-more-data and page stays the same. A non-null list, even an empty
                            // one, advances page and keeps load-more open.
                            if (response.body().data.getList() != null) {
                                page++;
                                indexTypeAdapter.addData(response.body().data.getList());
                                smart2.finishLoadMore();
                            }else{
                                smart2.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A false status ends load-more without changing page, so the next
                            // load-more asks for the same page again.
                            smart2.finishLoadMore();
                        }
                    }
                });

    }
}
