/*
 * Shows the provider-certification state at once from the launcher's "type" extra, then replaces
 * it with the state fetched from shop.yeeShopInfo. showStatus maps the code to one of four labels
 * and shows the refusal reason for code 3. It offers the submit button only for codes 0 and 3. A
 * successful submission through shop.createYeeShop fetches the state again, so the label and
 * button follow the server.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.YeeShopEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

/**
 * Service-provider certification: shows the state ("type" = yee_shop_status, then as the server
 * has it) and, before a request is made or after one was refused, submits one.
 */
@Layout(R.layout.activity_service_authentication)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ServiceAuthenticationActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.submit)
    ShapeButton submit;
    /**
     * Labels indexed by status codes 0 to 3; any code outside that range shows an empty label.
     */
    private final String[] labels = {"去认证", "审核中", "已认证", "审核失败"};

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        // Defaults to 0 when the extra is absent, so the submit button shows until the server
        // answers.
        showStatus(parameter.getInt("type", 0), null);
    }

    @Override
    public void setEvent() {
        getData();
    }

    //0未认证 1审核中 2已认证 3审核失败: 0和3可提交
    private void showStatus(int type, String reason) {
        status.setText(type >= 0 && type < labels.length ? labels[type] : "");
        // Only a refused request that comes with a non-empty reason changes the content text.
        if (type == 3 && !isNull(reason)) {
            content.setText(reason);
        }
        // Submitting is allowed only before any request or after a refusal. While the request is
        // pending, or once certified, the button is gone.
        submit.setVisibility(type == 0 || type == 3 ? View.VISIBLE : View.GONE);
    }

    private void getData() {
        OkGo.<JddResponse<YeeShopEntity>>post("https://shop.example/api")
                .params("method", "shop.yeeShopInfo")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<YeeShopEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<YeeShopEntity>> response) {
                        if (response.body().status) {
                            showStatus(response.body().data.getStatus(), response.body().data.getReason());
                        }
                    }
                });
    }

    @OnClick(R.id.submit)
    public void onClick() {
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method", "shop.createYeeShop")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // The server message is shown whatever the status. Only success triggers a
                        // refetch, so the new state and button visibility come from the server.
                        toast(response.body().msg);
                        if (response.body().status) {
                            getData();
                        }
                    }
                });
    }
}
