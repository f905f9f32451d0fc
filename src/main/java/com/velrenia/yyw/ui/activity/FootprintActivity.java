/*
 * Pages through the user's browsing history with user.goodsbrowsing. setEvent loads page 1,
 * pull-to-refresh restarts at page 1, and load-more asks for whatever page the last success left
 * in page. getData both fills the adapter and advances page, so page is the state shared between
 * the refresh listener and the request callback.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.velrenia.yyw.entity.CollectEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.CollectAdapter;

import butterknife.ButterKnife;

/**
 * The goods the user looked at (user.goodsbrowsing), newest first under a header per day, 10 a
 * page; a tap opens the goods' detail.
 */
@Layout(R.layout.activity_footprints)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class FootprintActivity extends BActivity {
    TitleBar titlebar;
    SmartRefreshLayout smart;
    RecyclerView recycle;
    private CollectAdapter adapter;
    /**
     * Next page to request; only a successful response that reports more items increments it.
     */
    private int page = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        adapter = new CollectAdapter(R.layout.item_collect, null, 2, true);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CollectEntity.ListBean item = adapter.getData().get(position);
                // is_band 1 opens the brand goods detail and any other value the normal goods
                // detail; both take the goods id.
                if (item.getIs_band() == 1) {
                    jump(GoodsPinpaiDetailActivity.class, new JumpParameter().put("id", item.getGoods_id()));
                } else {
                    jump(GoodsDetailActivity.class, new JumpParameter().put("id", item.getGoods_id()));
                }
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback replace the list instead of appending to
                // it.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<CollectEntity>>post("https://shop.example/api")
                .params("method", "user.goodsbrowsing")
                .params("token", getToken())
                .params("limit", 10)
                .params("page", page)
                .execute(new JsonCallback<JddResponse<CollectEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CollectEntity>> response) {
                        // The refresh spinner stops on every answer, good or bad.
                        smart.finishRefresh();
                        // A failed page shows the message and leaves page unchanged, so the next
                        // load-more asks for the same page again.
                        if (!response.body().status) {
                            toast(response.body().msg);
                            smart.finishLoadMore();
                            return;
                        }
                        if (page == 1) {
                            adapter.setNewData(response.body().data.getList());
                        } else {
                            adapter.addData(response.body().data.getList());
                        }
                        // The empty view is attached only after an answer, so no empty message
                        // shows while the first page loads.
                        adapter.setEmptyView(getEmptyView());
                        // The server's total count decides whether more pages exist. With count
                        // 25, page 1 moves to 2 since 25 > 10, page 2 moves to 3 since 25 > 20,
                        // and page 3 stops since 25 is not above 30.
                        if (response.body().data.getCount() > page * 10) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
