/*
 * Lets the user buy a membership upgrade. It shows the price passed in by the caller and loads an
 * image from the shop's common config. Once the agreement checkbox is ticked, it creates a level
 * order on the server and opens the payment screen. The grade sent with the order is nextLevel
 * from the jump parameters, and the amount passed to payment comes from the server's order
 * response, not from the displayed price. Tapping the agreement text opens the agreement article
 * in a web view.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CreateVipOrderEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

@Layout(R.layout.activity_join_vip)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class JoinVipActivity extends BActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.button)
    RelativeLayout button;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Used only for display: read from the jump parameters, shown in priceTv, and never sent to
     * the server.
     */
    private String price;
    /**
     * Sent as grade when the level order is created.
     */
    private int nextLevel;

    @Override
    public void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

    }

    @Override
    public void initData(JumpParameter parameter) {
        price = parameter.getString("price");
        nextLevel = parameter.getInt("nextLevel");
        // Prefixes the yuan sign to the price string as received, so a null price would display as
        // the sign followed by "null".
        priceTv.setText("￥" + price);
    }

    @Override
    public void setEvent() {
        // Fetches only the image shown in img; creating the order does not depend on this call.
        getDefultSetting();

    }

    @OnClicks({R.id.button, R.id.agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // The order request only goes out when the checkbox is ticked; otherwise a toast
                // asks the user to read and agree to the agreement.
                if (checkbox.isChecked())
                    creatOrder();
                else {
                    toast("请阅读并同意协议");
                }
                break;
            case R.id.agree:
                jump(WebviewActivity.class, new JumpParameter().put("url", "https://shop.example/h5/article?id=10"));
                break;
        }
    }

    private void creatOrder() {
        // Covers the screen while the request runs; the dialog is dismissed only in onSuccess.
        WaitDialog.show(me, "");
        OkGo.<JddResponse<CreateVipOrderEntity>>post("https://shop.example/api")
                .params("method", "user.createLevelOrder")
                .params("grade", nextLevel)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<CreateVipOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CreateVipOrderEntity>> response) {
                        WaitDialog.dismiss();
                        // A false status means the server refused the order, so its msg is shown
                        // instead of moving on.
                        if (response.body().status) {
                            // Passes the server's order id and amount, plus payment_type 10, to
                            // the payment screen.
                            jump(OrderPayActivity.class, new JumpParameter().put("orderId", response.body().data.getOrder_id())
                                    .put("orderId", response.body().data.getOrder_id())
                                    .put("price", response.body().data.getAmount())
                                    .put("payment_type", 10)
                            );
                        } else {
                            toast(response.body().msg);
                        }

                    }
                });
    }

    private void getDefultSetting() {
        OkGo.<String>get("https://shop.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parses the raw string with the shared Gson instance instead of a typed
                        // callback, and uses only buy_level_img from the result.
                        SettingEntity entity = GsonFactory.getSingletonGson().fromJson(response.body(), SettingEntity.class);
                        Glide.with(me).load(entity.getBuy_level_img()).into(img);
                    }
                });
    }
}
