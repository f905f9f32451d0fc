/*
 * Detail screen for one money entry, in either receipt mode (type 1) or promotion-earnings mode
 * (type 2). The type, read from the jump parameters, decides three things. It sets the title and
 * labels, chooses the API method and the id key, and picks which response fields fill the shared
 * views. The id and type are read in initData before setEvent sends the request, which then fills
 * all the views from one response.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.AccountBookDetailEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.HashMap;
import java.util.Map;

@Layout(R.layout.activity_account_book_detail)
@DarkStatusBarTheme(true)

@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AccountBookDetailActivity extends BActivity {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.shiShou)
    TextView shiShou;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.severChange)
    TextView severChange;
    @BindView(R.id.momo)
    TextView momo;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.deviceId)
    TextView deviceId;
    @BindView(R.id.odrderId)
    TextView odrderId;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Passed as the payment id for receipts or the share id for promotions, depending on dataType.
     */
    private String id;
    private int dataType;

    @Override
    public void initData(JumpParameter parameter) {
        id = parameter.getString("id");

        dataType = parameter.getInt("type");
        // Only type 2 relabels the screen; any other type keeps the labels from the layout.
        if (dataType == 2) {
            titlebar.setTitle("推广收益");
            tv1.setText("商户收款");
            tv2.setText("推广费率");
            tv3.setText("商户名称");
        }


    }

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void setEvent() {
        getData();

    }

    private void getData() {
        String method = "shop.shopReceiptDetail";
        // Holds exactly one id entry, whose key depends on the mode, and is merged into the
        // request parameters.
        Map<String, String> mp = new HashMap<>();
        if (dataType == 2) {
            mp.put("share_id", id);
            method = "shop.shopPromotionDetail";

        } else {
            mp.put("payment_id", id);
        }

        OkGo.<JddResponse<AccountBookDetailEntity>>post("https://shop.example/api")
                .params("method", method)

                .params("token", getToken())
                .params(mp)
                .execute(new JsonCallback<JddResponse<AccountBookDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AccountBookDetailEntity>> response) {
                        // Skips all view updates if the screen is closing. Glide.with on a
                        // destroyed activity throws, and the bound views would be gone.
                        if (AccountBookDetailActivity.this.isFinishing() || AccountBookDetailActivity.this.isDestroyed()) {
                            return;
                        }

                        // A false status leaves every view blank, without a toast.
                        if (response.body().status) {


                            Glide.with(me).load(response.body().data.getPayment_img()).into(logo);

                            // Type 1 shows money, shop money, withdrawals (two decimals) and the
                            // shop serial number. Any other type reuses the same views for amount,
                            // money, rate and shop name.
                            if (dataType == 1) {
                                money.setText("+" + response.body().data.getMoney());
                                shiShou.setText("￥" + response.body().data.getShop_money());
                                severChange.setText("￥" + getPoint(response.body().data.getWithdrawals()));

                                deviceId.setText(response.body().data.getShop_sn());
                                odrderId.setText(response.body().data.getPayment_id());
                            } else {
                                money.setText("+" + response.body().data.getAmount());
                                shiShou.setText("￥" + response.body().data.getMoney());
                                severChange.setText("￥" + response.body().data.getRate());

                                deviceId.setText(response.body().data.getShop_name());
                                odrderId.setText(response.body().data.getOrder_id());
                            }
                            // Name, status, category and time come from the same fields in both
                            // modes.
                            name.setText(response.body().data.getPayment_name());
                            status.setText(response.body().data.getStatus_str());

                            momo.setText(response.body().data.getBusiness_classification_str());
                            date.setText(response.body().data.getCtime());


                        }


                    }

                });
    }
}
