/*
 * Lists the tracking steps of one order. initData keeps the order id, and initView sets up the
 * list with an empty view and the back button. setEvent posts order.logisticbyapi with the token
 * and order id and puts the returned steps into LogisticsAdapter.
 */
package com.velrenia.yyw.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.databinding.ActivityLogisticsBinding;
import com.velrenia.yyw.entity.LogisticsEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.LogisticsAdapter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The parcel trace of a shipped order ("orderId"), from order.logisticbyapi. BActivity inflates
 * ActivityLogisticsBinding; the fields are bound by LogisticsActivity_ViewBinding.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class LogisticsActivity extends BActivity<ActivityLogisticsBinding> {
    TitleBar titlebar;
    RecyclerView recycle2;
    private LogisticsAdapter adapter;
    /**
     * From the "orderId" extra; sent as order_id.
     */
    private String orderId;

    @Override
    public void initView() {
        // Must run before the lines below, which use titlebar and recycle2.
        ButterKnife.bind(this);
        recycle2.setLayoutManager(new LinearLayoutManager(me));
        adapter = new LogisticsAdapter(R.layout.item_logistics, null);
        recycle2.setAdapter(adapter);
        // The empty view shows while the list has no steps: before the reply arrives, after a
        // reply with no steps, and after a failed one.
        adapter.setEmptyView(getEmptyView());
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        orderId = parameter.getString("orderId");
    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<List<LogisticsEntity>>>post("https://shop.example/api")
                .params("method", "order.logisticbyapi")
                .params("token", getToken())
                .params("order_id", orderId)
                .execute(new JsonCallback<JddResponse<List<LogisticsEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<LogisticsEntity>>> response) {
                        if (response.body().status) {
                            // The reply's list replaces the adapter's data whole.
                            adapter.setNewData(response.body().data);
                        } else {
                            // On failure the message is shown and the list keeps its empty view.
                            toast(response.body().msg);
                        }
                    }
                });
    }
}
