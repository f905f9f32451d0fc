/*
 * Fetches one after-sales request by the id from initData as soon as setEvent runs, then fills the
 * state, goods list, type, refund, reason and photo grid from that single response. Nothing
 * refreshes afterwards, so changes made elsewhere show only when the screen is opened again.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.AfterSalesEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.ImgSelectAdapter;
import com.velrenia.yyw.ui.adapter.OrderChildAdapter;

import butterknife.ButterKnife;

/**
 * One after-sales request ("id", order.aftersalesinfo): state, the goods with the numbers to
 * return, type, amount, reason and photos.
 */
@Layout(R.layout.activity_after_sales_detail)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AfterSalesDetailActivity extends BActivity {
    TitleBar titlebar;
    TextView orderStatus;
    RecyclerView recycle;
    TextView fahuoStatus;
    RelativeLayout relaStatus;
    TextView price;
    RecyclerView recycleimg;
    TextView describe;
    private String id;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycleimg.setLayoutManager(new GridLayoutManager(me, 4));
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        id = parameter.getString("id");
    }

    @Override
    public void setEvent() {
        // Typed with AfterSalesEntity.ListBean, the same row type the list screen uses, so data
        // here is one request, not a page.
        OkGo.<JddResponse<AfterSalesEntity.ListBean>>post("https://shop.example/api")
                .params("method", "order.aftersalesinfo")
                .params("token", getToken())
                .params("aftersales_id", id)
                .execute(new JsonCallback<JddResponse<AfterSalesEntity.ListBean>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AfterSalesEntity.ListBean>> response) {
                        // On a failed status the message is shown and every field keeps its layout
                        // default.
                        if (!response.body().status) {
                            toast(response.body().msg);
                            return;
                        }
                        AfterSalesEntity.ListBean info = response.body().data;
                        // The state text comes ready-made from the server; no code here maps a
                        // number to words.
                        orderStatus.setText(info.getStatus_text());
                        recycle.setAdapter(new OrderChildAdapter(R.layout.item_orderchild, info.getItems(), 2));
                        // Any type other than 1, including 0 or an unknown value, shows 退货退款.
                        fahuoStatus.setText(info.getType() == 1 ? "仅退款" : "退货退款");
                        // The refund string is shown as sent, e.g. 58.50 becomes ￥58.50; a null
                        // refund shows ￥null.
                        price.setText("￥" + info.getRefund());
                        describe.setText(info.getReason());
                        // The add action is null here, unlike the request form, which passes one.
                        recycleimg.setAdapter(new ImgSelectAdapter(R.layout.item_imgselect, info.getImages(), null));
                    }
                });
    }
}
