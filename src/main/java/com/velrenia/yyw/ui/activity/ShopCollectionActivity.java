/*
 * Shows a shop's collection balances and lets the owner open withdrawal and order screens for each
 * account kind. Balances are fetched from the server on every onResume, so returning from a
 * withdrawal shows current figures. The total balance line can be masked with the eye button.
 * eyeType and money carry that state between the click handler and the network callback. The
 * WeChat/Alipay buttons only show a notice dialog.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.ShopAccountEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.view.PriceView;

//店铺收款
@Layout(R.layout.activity_shop_collection)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ShopCollectionActivity extends BActivity {

    @BindView(R.id.balanceTGView)
    PriceView balanceTGView;
    @BindView(R.id.withDarwTG)
    ShapeButton withDarwTG;
    @BindView(R.id.orderTG)
    TextView orderTG;
    @BindView(R.id.balanceSxyView)
    PriceView balanceSxyView;
    @BindView(R.id.withDarwSxy)
    ShapeButton withDarwSxy;
    @BindView(R.id.orderSxy)
    TextView orderSxy;
    @BindView(R.id.balanceWxZfbView)
    PriceView balanceWxZfbView;
    @BindView(R.id.withDarwWxZfb)
    ShapeButton withDarwWxZfb;
    @BindView(R.id.orderWxZfb)
    TextView orderWxZfb;

    private ShopAccountEntity shopAccountEntity;
    /**
     * Read from the launch parameters and sent with every balance request; the activity does not
     * check whether it was supplied.
     */
    private int shop_id;

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {
        shop_id = parameter.getInt("shop_id");

    }

    @Override
    public void setEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initData refreshes the balances each time the screen
        // comes back into view.
        getUserInfo();
    }

    @OnClicks({R.id.withDarwTG, R.id.orderTG, R.id.withDarwSxy, R.id.orderSxy, R.id.withDarwWxZfb, R.id.orderWxZfb, R.id.eye})
    public void onClick(View view) {
        switch (view.getId()) {
            // The TG and Sxy buttons open the same two activities and differ only by type: 2 for
            // TG and 1 for Sxy.
            case R.id.withDarwTG:
                jump(WithdrawSxyActivity.class, new JumpParameter().put("type", 2));
                break;
            case R.id.orderTG:
                jump(WithdrawSxyOrderActivity.class, new JumpParameter().put("type", 2));
                break;
            case R.id.withDarwSxy:
                jump(WithdrawSxyActivity.class, new JumpParameter().put("type", 1));
                break;
            case R.id.orderSxy:
                jump(WithdrawSxyOrderActivity.class, new JumpParameter().put("type", 1));
                break;
            // Both WxZfb buttons show the same notice and open no screen.
            case R.id.withDarwWxZfb:
                setNoDataDialog();
                break;
            case R.id.orderWxZfb:
                setNoDataDialog();
                break;
            case R.id.eye:
                // Toggles the mask. Hiding writes "****" and hides the wan label. Showing
                // re-formats the last fetched money with getPoint.
                if (eyeType == 1) {
                    eyeType = 2;
                    balance.setText("****");
                    eye.setImageResource(R.mipmap.balance_close);
                    wan.setVisibility(View.GONE);
                } else {
                    eyeType = 1;
                    balance.setText(getPoint(money));
                    eye.setImageResource(R.mipmap.balance_open);
                    wan.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void getUserInfo() {
        // Posts "shop.getShopAccount" with the token and shop_id. On a true status it stores the
        // entity, recomputes the total, and fills the two per-account views. A false status leaves
        // everything as it was.
        PostRequest<JddResponse<ShopAccountEntity>> postRequest = OkGo.<JddResponse<ShopAccountEntity>>post("https://api.shop.example/api")
                .params("method", "shop.getShopAccount")
                .params("token", getToken())
                .params("shop_id", shop_id);
        postRequest.execute(new JsonCallback<JddResponse<ShopAccountEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<ShopAccountEntity>> response) {
                if (response.body().status) {
                    shopAccountEntity = response.body().data;
                    money = toDouble(shopAccountEntity.getInfo().getPromotion()) + toDouble(shopAccountEntity.getInfo().getReceipt());
                    // While masked (eyeType 2) the stars stay, but money is still updated, so
                    // unmasking later shows the new total.
                    if (eyeType == 1) balance.setText(getPoint(money));
                    balanceTGView.setMoneyText(shopAccountEntity.getInfo().getPromotion());
                    balanceSxyView.setMoneyText(shopAccountEntity.getInfo().getReceipt());
                }
            }
        });
    }

    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.eye)
    ImageView eye;
    @BindView(R.id.wan)
    TextView wan;
    private double money;
    /**
     * Starts at 1, so the total is visible on first load.
     */
    private int eyeType = 1;//1睁眼 2闭眼

    /**
     * Builds a one-button notice over an 80% black mask. The submit button is relabelled and
     * dismisses the dialog.
     */
    private void setNoDataDialog() {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_improveinformation) {
            @Override
            public void onBind(CustomDialog dialog, View view) {
                TextView cancel = view.findViewById(R.id.cancel);
                TextView tvText = view.findViewById(R.id.text);
                ShapeButton submit = view.findViewById(R.id.submit);
                submit.setText("我知道了");
                tvText.setText("微信和支付宝推广暂无收益，不可提现");
                cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                // The cancel view is hidden, so only the submit button is reachable, even though
                // it has a dismiss listener.
                cancel.setVisibility(View.GONE);
                submit.setOnClickListener(v -> {
                    dialog.dismiss();
                });
            }
        })
                .setMaskColor(getColorS(R.color.black80)).show();
    }
}
