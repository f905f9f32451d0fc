/*
 * Shows one order and acts on it. initData keeps the order id and setEvent calls getData, whose
 * reply goes to show. show fills the texts, builds the goods list and decides from the order's
 * status fields which of the four action buttons appear. Cancelling and confirming first ask in a
 * MessageDialog, then go through change, which posts the method, broadcasts an OrderEvent on
 * EventBus and calls getData again so the buttons are recomputed. The trace and after-sales
 * buttons only jump to LogisticsActivity or AfterSalesActivity with the same order id.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderDetailEntity;
import com.velrenia.yyw.event.OrderEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.OrderChildAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * One order (order.details, "orderId"): state, consignee, goods, amounts. By its state it offers
 * cancelling (unpaid), confirming receipt (all shipped, not yet received), the parcel's trace
 * (anything shipped) and after-sales (paid).
 */
@Layout(R.layout.activity_order_detail)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class OrderDetailActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.consigneeName)
    TextView consigneeName;
    @BindView(R.id.consigneePhone)
    TextView consigneePhone;
    @BindView(R.id.consigneeAddress)
    TextView consigneeAddress;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsFreight)
    TextView goodsFreight;
    @BindView(R.id.payPrice)
    TextView payPrice;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.orderdate)
    TextView orderdate;
    @BindView(R.id.ordercancle)
    TextView ordercancle;
    @BindView(R.id.orderShouhou)
    TextView orderShouhou;
    @BindView(R.id.kuaidi)
    TextView kuaidi;
    @BindView(R.id.shouHuo)
    TextView shouHuo;
    /**
     * From the "orderId" extra; every request and jump here passes it on as order_id or orderId.
     */
    private String orderId;

    @Override
    public void initView() {
        // Only the layout manager is set here; the adapter is set in show, once the items are
        // known.
        recycle.setLayoutManager(new LinearLayoutManager(me));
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
        getData();
    }

    @OnClicks({R.id.ordercancle, R.id.shouHuo, R.id.kuaidi, R.id.orderShouhou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ordercancle:
                // The request is sent only from the dialog's confirm button; the dialog's cancel
                // button does nothing else.
                MessageDialog.show("提示", "确定取消该订单吗？", "确定", "取消")
                        .setOkButtonClickListener((dialog, v) -> {
                            // Event type 2 goes with a cancel and type 1 with a confirmation.
                            change("order.cancel", 2);
                            // Returning false lets the dialog close once the request has started.
                            return false;
                        });
                break;
            case R.id.shouHuo:
                MessageDialog.show("提示", "确定执行收货操作吗？", "确定", "取消")
                        .setOkButtonClickListener((dialog, v) -> {
                            change("order.confirm", 1);
                            return false;
                        });
                break;
            case R.id.kuaidi:
                jump(LogisticsActivity.class, new JumpParameter().put("orderId", orderId));
                break;
            case R.id.orderShouhou:
                jump(AfterSalesActivity.class, new JumpParameter().put("orderId", orderId));
                break;
        }
    }

    private void getData() {
        OkGo.<JddResponse<OrderDetailEntity>>post("https://shop.example/api")
                .params("method", "order.details")
                .params("token", getToken())
                .params("order_id", orderId)
                .execute(new JsonCallback<JddResponse<OrderDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderDetailEntity>> response) {
                        if (response.body().status) {
                            show(response.body().data);
                        } else {
                            // On failure only the message shows; the screen keeps what it showed
                            // before, or its empty layout on the first load.
                            toast(response.body().msg);
                        }
                    }
                });
    }

    private void show(OrderDetailEntity order) {
        orderStatus.setText(order.getOrder_status_text());
        consigneeName.setText(order.getShip_name());
        consigneePhone.setText(order.getShip_mobile());
        consigneeAddress.setText(order.getShip_address());
        // A new adapter is built on every reply, so a refresh after change replaces the whole
        // goods list.
        recycle.setAdapter(new OrderChildAdapter(R.layout.item_orderchild, order.getItems(), true));
        goodsPrice.setText("￥" + order.getGoods_amount());
        goodsFreight.setText("￥" + order.getCost_freight());
        // Points are prefixed only when there are any: point 120 with order_amount 9.90 shows
        // "120积分+￥9.90", while point 0 shows "￥9.90".
        payPrice.setText(order.getPoint() > 0 ? order.getPoint() + "积分+￥" + order.getOrder_amount() : "￥" + order.getOrder_amount());
        orderid.setText("订单编号：" + order.getOrder_id());
        orderdate.setText("下单时间：" + order.getCtime());
        // When status is 3, open is false and cancel, confirm and after-sales are all hidden; the
        // trace button does not depend on open.
        boolean open = order.getStatus() != 3;
        // Worked case: status 1, pay_status 2, ship_status 3 and confirm 1 show confirm, trace and
        // after-sales, and hide cancel because pay_status is not 1.
        ordercancle.setVisibility(open && order.getPay_status() == 1 ? View.VISIBLE : View.GONE);
        shouHuo.setVisibility(open && order.getShip_status() == 3 && order.getConfirm() == 1 ? View.VISIBLE : View.GONE);
        // ship_status 2 or higher shows the trace button; 0 or 1 hides it.
        kuaidi.setVisibility(order.getShip_status() > 1 ? View.VISIBLE : View.GONE);
        orderShouhou.setVisibility(open && order.getPay_status() == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends order.cancel or order.confirm; once done the lists hear of it (eventType) and the
     * order is shown again.
     */
    private void change(String method, int eventType) {
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", method)
                .params("token", getToken())
                .params("order_id", orderId)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        // The message is shown whatever the outcome; on failure nothing else
                        // happens and the screen keeps its old state.
                        toast(response.body().msg);
                        if (response.body().status) {
                            // Screens listening for OrderEvent get the type and order id; getData
                            // then reloads this screen so the buttons follow the order's new
                            // state.
                            EventBus.getDefault().post(new OrderEvent(eventType, orderId));
                            getData();
                        }
                    }
                });
    }
}
