/*
 * Shows after-sales requests in a paged list driven by SmartRefreshLayout. page names the page to
 * fetch next: setEvent loads page 1, load-more fetches the current page, and a pull refresh resets
 * page to 1 and empties the list first. Each response is appended, and page only advances when the
 * total count says more rows exist.
 */
package com.velrenia.yyw.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.velrenia.yyw.entity.AfterSalesEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.AfterSalesAdapter;

import butterknife.ButterKnife;

/**
 * The user's after-sales requests (order.aftersaleslist, 10 a page, newest first); a row opens its
 * detail.
 */
@Layout(R.layout.activity_after_salse_order)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AfterSalseOrderActivity extends BActivity {
    TitleBar titlebar;
    RecyclerView recycle;
    SmartRefreshLayout smart;
    private AfterSalesAdapter adapter;
    private int page = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        adapter = new AfterSalesAdapter(R.layout.item_aftersales, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener((a, view, position) ->
                jump(AfterSalesDetailActivity.class, new JumpParameter().put("id", adapter.getData().get(position).getAftersales_id())));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches page as it stands; page was already advanced by the last successful
                // response.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request means the list is blank while page 1 loads, and a
                // failed refresh leaves it blank.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<AfterSalesEntity>>post("https://shop.example/api")
                .params("method", "order.aftersaleslist")
                .params("token", getToken())
                .params("page", page)
                .params("limit", 10)
                .execute(new JsonCallback<JddResponse<AfterSalesEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AfterSalesEntity>> response) {
                        // Called on every response, so a refresh spinner stops even when status is
                        // false.
                        smart.finishRefresh();
                        if (response.body().status) {
                            adapter.addData(response.body().data.getList());
                            // count is the total number of requests; at 10 a page, count 23 on
                            // page 2 gives 23 > 20, so page becomes 3 and loading stays on, while
                            // count 20 on page 2 gives 20 > 20, false, and loading ends.
                            if (response.body().data.getCount() > page * 10) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A failed load keeps page as it was, so the next pull asks for the
                            // same page again.
                            smart.finishLoadMore(false);
                        }
                    }
                });
    }
}
