/*
 * Shows a two-column grid of points goods, loaded ten at a time from the shop API, with
 * pull-to-refresh and load-more on the SmartRefreshLayout. setEvent runs the first getData,
 * load-more calls it again with the advanced page, and refresh empties the list and resets page to
 * 1 before calling it. Each successful response appends its items to listBeans and hands that same
 * list to the adapter. Tapping a cell opens the detail screen with the id taken from listBeans, so
 * listBeans has to stay in step with the adapter positions.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.GoodsIntegralDetailActivity;
import com.velrenia.yyw.ui.adapter.IntegralGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_main2)
public class Main2Fragment extends BFragment {
    @BindView(R.id.smart)
    com.scwang.smart.refresh.layout.SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    public Main2Fragment() {
    }
    IntegralGoodsAdapter adapter;
    /**
     * Next page to request; it starts at 1 and moves forward only when a response reports more
     * pages than the current one.
     */
    private int page = 1;
    /**
     * Holds every page loaded so far; the adapter is always given this list, so a click position
     * indexes it directly.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans = new ArrayList<>();
    private int father = 0;
    @Override
    public void initView() {

}

    @Override
    public void initData() {
        // Starts with no data; rows arrive later through setNewData in getData.
        adapter=new IntegralGoodsAdapter(R.layout.item_indexintegral,null);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(me, 2, RecyclerView.VERTICAL, false);
        recycle.setLayoutManager(gridLayoutManager);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump(GoodsIntegralDetailActivity.class,new JumpParameter().put("id",listBeans.get(position).getId()));
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared before page resets to 1, otherwise the fresh first page
                // would be appended after stale items.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page=1;
                getData();
            }
        });

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        // Sends the current page value, so a load-more request fetches whatever page the last
        // success advanced to.
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example/api")
                .params("method","points.goods_list")
                .params("page",page)
                .params("limit","10")
                .params("order","sort asc")
                .params("where","")
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(final Response<JddResponse<IndexGoodTypeEntity>> response) {
                        smart.finishRefresh();
                        // Example: total_page 3 and page 1 gives page 2 and load-more stays
                        // enabled; at page 3 the footer switches to no more data.
                        if (response.body().data.getTotal_page()> page){
                            page++;
                            smart.finishLoadMore();
                        }else {
                            smart.finishLoadMoreWithNoMoreData();
                        }

                        // This runs after page may already have been advanced. A null list only
                        // empties the screen when page is 1, so the empty view shows; otherwise
                        // the rows already loaded are kept.
                        if (response.body().data.getList() != null){
                            listBeans.addAll(response.body().data.getList());
                            adapter.setNewData(listBeans);
                        }else {
                            if (page == 1){
                                listBeans.clear();
                                adapter.setNewData(listBeans);
                            }
                        }
                    }

                });
    }

}
