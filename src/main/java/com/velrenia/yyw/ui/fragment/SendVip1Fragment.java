/*
 * Shows a paged list from giving.candy.GivingLevel, ten rows per request, where tapping a row
 * opens SendVipmemberActivity with that row's id and level name. A single page counter is shared
 * by refresh, load-more and onResume: refresh and onResume reset it to 1, and each successful
 * response advances it while page_count says more pages exist.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendVipEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback2;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.SendVipmemberActivity;
import com.velrenia.yyw.ui.adapter.Sendvip1Adapter;

@Layout(R.layout.fragment_sendvip1)
public class SendVip1Fragment extends BFragment {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    Sendvip1Adapter sendvip1Adapter;
    private int page = 1;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Starts empty; the first request is sent from onResume.
        sendvip1Adapter = new Sendvip1Adapter(R.layout.item_sendvip1, null);
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(sendvip1Adapter);

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows at once so the screen empties while waiting; the page-1 response
                // would replace them anyway through setNewData.
                page = 1;
                sendvip1Adapter.getData().clear();
                sendvip1Adapter.notifyDataSetChanged();
                getData();
            }
        });
        sendvip1Adapter.setEmptyView(getEmptyView());
        sendvip1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads id and level name from the adapter's own list at the tapped position, so
                // no separate copy of the rows is kept.
                jump(SendVipmemberActivity.class, new JumpParameter().put("id", sendvip1Adapter.getData().get(position).getId()).put("name", sendvip1Adapter.getData().get(position).getLevel_name()));

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, starting from the first page.
        page = 1;
        // Because page is reset here, returning to this screen drops any later pages and shows
        // page 1 again once the response lands.
        getData();
    }

    @Override
    public void setEvent() {

    }

    private void getData() {
        PostRequest<JddResponse<SendVipEntity>> url = OkGo.<JddResponse<SendVipEntity>>post("https://mall.example/api")
                .params("method", "giving.candy.GivingLevel")
                .params("token", getToken())
                .params("limit", "10")
                .params("page", page);

        url.execute(new JsonCallback2<JddResponse<SendVipEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<SendVipEntity>> response) {
                // Ends the refresh spinner before checking status, so it closes on a false status
                // too.
                smart.finishRefresh();
                // A false status changes neither the rows nor page.
                if (response.body().status) {

                    // The first page replaces the rows; later pages are added after them.
                    if (page == 1) {
                        sendvip1Adapter.setNewData(response.body().data.getList());
                    } else {
                        sendvip1Adapter.addData(response.body().data.getList());
                    }

                    // page_count is the total number of pages: with page_count 3, pages 1 and 2
                    // advance the counter, and page 3 ends loading with no more data.
                    if (response.body().data.getPage_count() > page) {
                        page += 1;
                        smart.finishLoadMore();
                    } else {
                        //没有更多数据了
                        smart.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }
}
