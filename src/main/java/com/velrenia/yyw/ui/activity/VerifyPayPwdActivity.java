/*
 * Asks for the current pay password on the shared password-entry layout. In parallel it loads user
 * info; if the account has no pay password yet, this screen is replaced by
 * VerifyMobileCodeActivity. The entered digits go unchecked, as "oldpwd" with type 20, to
 * SettingPasswordActivity.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.TextView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.view.VeriCodeView;

/**
 * First step of changing the pay password: the current one, handed to SettingPasswordActivity
 * (type 20) with the new one. A user who has none yet is sent to set one by SMS code.
 */
@Layout(R.layout.activity_settingpassword)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class VerifyPayPwdActivity extends BActivity {
    @BindView(R.id.codeLogin)
    TextView codeLogin;
    @BindView(R.id.codeView)
    VeriCodeView codeView;

    @Override
    public void initView() {
        // The layout is shared with SettingPasswordActivity, so its prompt is overwritten to ask
        // for the old password.
        codeLogin.setText("请输入原支付密码");
        codeView.setOnFinishInputListener(new VeriCodeView.OnFinishInput() {
            @Override
            public void finish(String pwd) {
                // Nothing is verified here; checking the old password is left to the next step.
                jump(SettingPasswordActivity.class, new JumpParameter().put("oldpwd", pwd).put("type", 20));
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // Both conditions must hold; a failed request or an existing pay password
                        // leaves this screen in place.
                        if (response.body().status && isNull(response.body().data.getPay_pwd())) {
                            // Opened with no parameters, so no type is passed. finish() then drops
                            // this screen so that back does not return to it.
                            jump(VerifyMobileCodeActivity.class);
                            finish();
                        }
                    }
                });
    }
}
