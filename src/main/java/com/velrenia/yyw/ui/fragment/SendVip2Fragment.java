/*
 * Shows a paged list from giving.gave.GivingLevel, ten rows per request, gathered into the list
 * field. Each response appends its rows to list and passes the whole accumulated list to the
 * adapter, while refresh empties list and resets page to 1. setEvent sends the first request.
 */
package com.velrenia.yyw.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendedVipEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.adapter.Sendvip2Adapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_sendvip1)
public class SendVip2Fragment extends BFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    Sendvip2Adapter adapter;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private int page = 1;
    private List<SendedVipEntity.ListBean> list = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        adapter = new Sendvip2Adapter(R.layout.item_sendvip2, null);
        adapter.setEmptyView(getEmptyView());
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the counter and empties the accumulated rows so the next response starts
                // a new list rather than adding to the old one.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        PostRequest<JddResponse<SendedVipEntity>> url = OkGo.<JddResponse<SendedVipEntity>>post("https://mall.example/api")
                .params("method", "giving.gave.GivingLevel")
                .params("token", getToken())
                .params("limit", "10")
                .params("page", page);

        url.execute(new JsonCallback<JddResponse<SendedVipEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<SendedVipEntity>> response) {
                // A null list leaves page and rows unchanged and only closes the load-more
                // spinner.
                if (response.body().data.getList() != null) {
                    // page_count is the number of pages: with page_count 2, page 1 advances to 2
                    // and page 2 ends loading.
                    if (response.body().data.getPage_count() > page) {
                        page++;
                        smart.finishLoadMore();
                    } else {
                        //没有更多的数据了
                        smart.finishLoadMoreWithNoMoreData();
                    }
                    // Appending and then calling setNewData with the full list shows every page
                    // fetched since the last refresh, not only the newest.
                    list.addAll(response.body().data.getList());
                    adapter.setNewData(list);
                } else {
                    smart.finishLoadMore();
                }
                // Runs after both branches, so the refresh spinner closes whether or not rows
                // arrived.
                smart.finishRefresh();

            }
        });
    }
}
