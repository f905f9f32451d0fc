/*
 * Loads the signed-in user's info to find the mobile number, shows it masked, and sends an SMS
 * code when the code view is tapped. The type from the launch parameters sets the title and is
 * passed on unchanged. When all digits are entered, the typed code and the type go to
 * SettingPasswordActivity. The mobile field is shared between the user.info reply and the send
 * button. Until that reply has arrived, a tap sends nothing.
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
import com.velrenia.yyw.ui.view.VeriCodeView;

/**
 * Sends an SMS code to the user's own mobile; the code entered goes on to SettingPasswordActivity
 * with the type this screen was opened with (none: set the pay password, 10: forgotten pay password).
 */
@Layout(R.layout.activity_verify_mobile_code)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class VerifyMobileCodeActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.codeView)
    VeriCodeView codeView;
    /**
     * Read once in initData. A value of 10 gives the recovery title and any other value the
     * setting title; it is forwarded as-is in the jump.
     */
    private int type;
    /**
     * Null until user.info succeeds; the send handler checks it, so no SMS can be requested before
     * the number is known.
     */
    private String mobile;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // No check of the code happens here; whatever VeriCodeView reports as finished is
        // forwarded as "code".
        codeView.setOnFinishInputListener(new VeriCodeView.OnFinishInput() {
            @Override
            public void finish(String pwd) {
                jump(SettingPasswordActivity.class, new JumpParameter().put("code", pwd).put("type", type));
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        type = parameter.getInt("type");
        titlebar.setTitle(type == 10 ? "找回支付密码" : "设置支付密码");
    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().status) {
                            mobile = response.body().data.getMobile();
                            // Keeps the first three digits and everything from index 7 on, with
                            // four stars between; for example 13800001234 becomes 138****1234.
                            mobileTv.setText("验证码将发送至 " + mobile.substring(0, 3) + "****" + mobile.substring(7));
                        }
                    }
                });
    }

    @OnClicks({R.id.code})
    public void onViewClicked(View view) {
        // Guards taps made before user.info has answered, or after it failed.
        if (isNull(mobile)) {
            return;
        }
        // The tapped TextView is passed along with the number and the "veri" kind.
        sendSmsCode(mobile, "veri", code);
    }
}
