/*
 * Shows one order list, filtered by a status number, as a paged RecyclerView inside a
 * SmartRefreshLayout. The status travels in the arguments bundle and is read back in initView,
 * which also registers for EventBus. initData then wires the refresh and load-more callbacks, item
 * taps and the adapter, and loads the first page. getData requests ten orders per page, appends
 * them, and moves page forward only while the total count says more remain. Confirming receipt and
 * incoming OrderEvent posts both feed back into the list, by reloading from page 1, removing one
 * row or starting an automatic refresh.
 */
package com.velrenia.yyw.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderEntity;
import com.velrenia.yyw.event.OrderEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.EvaluateActivity;
import com.velrenia.yyw.ui.activity.OrderDetailActivity;
import com.velrenia.yyw.ui.activity.OrderPayActivity;
import com.velrenia.yyw.ui.adapter.OrderAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.fragment_order)
public class OrderFragment extends BFragment {

    /**
     * Status is kept both in the field and in the arguments; the bundle is the copy that survives
     * recreation through the empty constructor.
     */
    public OrderFragment(int status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment: initView reads status back from the arguments.
     */
    public OrderFragment() {
    }

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private int page = 1;
    private int status;

    @Override
    public void initView() {
        // Overwrites the field from the bundle, so both constructors end with the value in the
        // arguments.
        status = getArguments().getInt("status");
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setEvent() {

    }

    @Override
    public void initData() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page value that the last successful getData already advanced.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets page and empties the adapter before fetching, because getData appends
                // with addData rather than replacing.
                page = 1;
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                getData();
            }
        });
        orderAdapter = new OrderAdapter(R.layout.item_order, null);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(orderAdapter);
        // The empty view stays visible until a page with orders arrives.
        orderAdapter.setEmptyView(getEmptyView());
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.pay:
                        // Passes the tapped row's order amount and order id to the pay screen.
                        jump(OrderPayActivity.class, new JumpParameter().put("price", orderAdapter.getData().get(position).getOrder_amount())
                                .put("orderId", orderAdapter.getData().get(position).getOrder_id()));
                        break;
                    case R.id.shouHuo:
                        // Asks for confirmation first; shouhuoOrder runs only from the OK button,
                        // for the row tapped when the dialog opened.
                        MessageDialog.show("提示", "确定执行收货操作吗？", "确定", "取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        shouhuoOrder(orderAdapter.getData().get(position).getOrder_id());
                                        return false;
                                    }
                                });
                        break;
                    case R.id.evaluation:
                        jump(EvaluateActivity.class, new JumpParameter().put("orderId", orderAdapter.getData().get(position).getOrder_id()));
                        break;
                    case R.id.orderShouhou:
                    // Both views open the order detail, the same target as a tap on the whole row.
                    case R.id.recycleLine:
                        jump(OrderDetailActivity.class, new JumpParameter().put("orderId", orderAdapter.getData().get(position).getOrder_id()));
                        break;
                }
            }
        });
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump(OrderDetailActivity.class, new JumpParameter().put("orderId", orderAdapter.getData().get(position).getOrder_id()));
            }
        });
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs the hidden flag followed by this list's status.
        Log.e("111111", "onShow: "+hidden+status );
    }

    private OrderAdapter orderAdapter;

    /**
     * Posts order.getorderlist for the current status and page with limit 10. For example, with a
     * count of 25: page 1 sees 25 > 10 and moves to 2; page 2 sees 25 > 20 and moves to 3; page 3
     * sees 25 > 30 as false and marks no more data.
     */
    private void getData() {
        OkGo.<JddResponse<OrderEntity>>post("https://shop.example/api")
                .params("method", "order.getorderlist")
                .params("limit", "10")
                .params("token", getToken())
                .params("status", status)
                .params("page", page)
                .execute(new JsonCallback<JddResponse<OrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderEntity>> response) {
                        // Called on every success, so even a load-more ends the refresh state. A
                        // status-false body finishes load-more as failed and leaves page
                        // unchanged.
                        smart.finishRefresh();
                        if (response.body().status) {
                            orderAdapter.addData(response.body().data.getList());
                            // Assumes each page holds 10 rows, matching the limit sent above.
                            if (response.body().data.getCount() > page*10) {
                                page ++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            smart.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Posts order.confirm for one order, toasts the server message and reloads the list from page
     * 1, whatever status the response carries.
     */
    private void shouhuoOrder(String orderId) {
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "order.confirm")
                .params("token", getToken())
                .params("order_id", orderId)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        toast(response.body().msg);
                        // Same reset as onRefresh, so the confirmed order is fetched fresh instead
                        // of appended again.
                        orderAdapter.getData().clear();
                        page = 1;
                        orderAdapter.notifyDataSetChanged();
                        getData();
                    }
                });
    }

    /**
     * Delivered on the main thread, so the adapter is changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Type 2 removes the first row whose order id matches and stops; nothing changes if no row
        // matches. Any other type calls autoRefresh, which runs the onRefresh callback set in
        // initData.
        if (event.getType() == 2) {
            for (int i = 0; i < orderAdapter.getData().size(); i++) {
                if (event.getOrderId().equals(orderAdapter.getData().get(i).getOrder_id())) {
                    orderAdapter.remove(i);
                    break;
                }
            }
        } else {
            smart.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

}
