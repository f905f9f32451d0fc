/*
 * Shows a paged list of orders for one status value, filling two total labels and an adapter from
 * order.perkOrderList, ten rows per request. A single page counter drives each request: refresh
 * resets it to 1 and clears the rows, load-more reuses it, and a successful response advances it
 * while more rows remain. OrderEvent messages, received between initView and onDestroy, either
 * remove one row or start a full refresh.
 */
package com.velrenia.yyw.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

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
import com.velrenia.yyw.entity.OrderEntity;
import com.velrenia.yyw.event.OrderEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.adapter.OrderTuiAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.fragment_ordertui)
public class OrderTuiFragment extends BFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    private OrderTuiAdapter orderAdapter;
    private int status;
    @BindView(R.id.nums1)
    TextView nums1;
    @BindView(R.id.nums2)
    TextView nums2;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private int page = 1;

    /**
     * Stores status both in the field and in the arguments bundle, so an instance rebuilt through
     * the no-argument constructor can recover it.
     */
    public OrderTuiFragment(int status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment: initView reads status back from the arguments.
     */
    public OrderTuiFragment() {
    }

    @Override
    public void initView() {
        // Reads status back from the arguments, which is how an instance built by the no-argument
        // constructor gets the value the first constructor stored.
        status = getArguments().getInt("status");
        // The isRegistered check keeps a repeated initView call from registering this subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the adapter's list first, so the first
                // page is not appended after stale rows.
                page = 1;
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                getData();
            }
        });
        orderAdapter = new OrderTuiAdapter(R.layout.item_ordertui, 10);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(getEmptyView());
        getData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("111111", "onShow: " + hidden + status);
    }

    @Override
    public void setEvent() {

    }

    private void getData() {
        PostRequest<JddResponse<OrderEntity>> url = OkGo.<JddResponse<OrderEntity>>post("https://mall.example/api")
                .params("method", "order.perkOrderList")
                .params("limit", "10")
                .params("token", getToken())
                .params("status", status)
                .params("page", page)
                ;
        url.execute(new JsonCallback<JddResponse<OrderEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<OrderEntity>> response) {
                smart.finishRefresh();
                if (response.body().status) {
                    nums1.setText(response.body().data.getCount() + "");
                    nums2.setText(response.body().data.getAmount() + "");
                    orderAdapter.addData(response.body().data.getList());
                    // With ten rows per page, more remain while count exceeds page*10: for count
                    // 25, page 1 (25 > 10) advances to 2, page 2 (25 > 20) advances to 3, and page
                    // 3 (25 > 30 is false) ends loading.
                    if (response.body().data.getCount() > page * 10) {
                        page++;
                        smart.finishLoadMore();
                    } else {
                        //没有更多的数据了
                        smart.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A false status leaves page unchanged, so the next load-more asks for the
                    // same page again.
                    smart.finishLoadMore();
                }
            }
        });
    }


    /**
     * Posts order.confirm for one order id, shows the server message whatever the outcome, then
     * clears the rows and reloads from page 1.
     */
    private void shouhuoOrder(String orderId) {
        PostRequest<JddResponse<String>> url = OkGo.<JddResponse<String>>post("https://mall.example/api")
                .params("method", "order.confirm")
                .params("token", getToken())
                .params("order_id", orderId)
                ;

        url.execute(new JsonCallback<JddResponse<String>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<String>> response) {
                toast(response.body().msg);
                orderAdapter.getData().clear();
                page = 1;
                orderAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    //eventbus接受
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Type 2 removes only the first row whose order id matches and then stops; an id not among
        // the loaded rows changes nothing.
        if (event.getType() == 2) {
            for (int i = 0; i < orderAdapter.getData().size(); i++) {
                if (event.getOrderId().equals(orderAdapter.getData().get(i).getOrder_id())) {
                    orderAdapter.remove(i);
                    return;
                }
            }
        } else {
            // autoRefresh runs the onRefresh listener set in initData, so the list restarts from
            // page 1.
            smart.autoRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment stops receiving
        // OrderEvent posts.
        EventBus.getDefault().unregister(this);
    }

}
