/*
 * Shows the wallet balance and routes to its related screens. initView wires the title-bar back
 * button and closes any open ResultActivity through AppsManager. onResume re-requests user.info,
 * so the balance text is refreshed each time the screen returns to the foreground. A single click
 * handler dispatches each action view to its target activity with the parameters that screen
 * expects.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.utilss.AppsManager;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_vollect)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class VollcetActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.balance)
    TextView balance;

    @Override
    public void initView() {

        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // Done once when the view is built, so coming back here from other wallet pages does not
        // repeat it.
        AppsManager.getAppManager().finishActivity(ResultActivity.class);

    }

    @Override
    public void setEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume instead of setEvent so that returning from the recharge or withdrawal
        // pages fetches the balance again.
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://app.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // The displayed balance is the rechargepay field of the user info,
                        // prefixed with a yuan sign.
                        balance.setText("¥" + response.body().data.getRechargepay());

                    }
                });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }


    @OnClicks({R.id.detailed, R.id.withDrawOrder, R.id.bank, R.id.recharge, R.id.withDarw, 2131231356})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank:
                jump(BankActivity.class);
                break;
            case R.id.detailed:
                jump(VollectOrderActivity.class, new JumpParameter().put("status", 4));
                break;
            case R.id.recharge:
                // Recharge and withdrawal both receive type 2 as their jump parameter.
                jump(RechargeActivity.class, new JumpParameter().put("type", 2));
                break;
            case R.id.withDrawOrder:
                //提现记录
                jump(WithdrawOrderActivity.class);
                break;
            case R.id.withDarw:
                //提现
                jump(WithDrawActivity.class, new JumpParameter().put("type", 2));

                break;
            // Ids listed in the annotation that have no case here reach this branch and do
            // nothing.
            default:

                break;
        }
    }
}
