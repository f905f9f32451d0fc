/*
 * Collects a new pay password from a code-entry view and sends it to the server. The launch
 * parameter "type" picks the request: 10 calls forgetPayPwd, 20 calls editPayPwd, and any other
 * value calls setPayPwd. Each request carries the "code" extra. On success the screen closes
 * together with the verification screen that led to it.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.TextView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.view.VeriCodeView;

@Layout(R.layout.activity_settingpassword)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class SettingPasswordActivity extends BActivity {

    @BindView(R.id.codeLogin)
    TextView codeLogin;
    @BindView(R.id.codeView)
    VeriCodeView codeView;
    /**
     * Both come from the launch parameters. code is sent with every request, while oldpwd is only
     * used by the type 20 edit request.
     */
    private String code, oldpwd;
    private int type;

    @Override
    public void initView() {
        codeView.setOnFinishInputListener(new VeriCodeView.OnFinishInput() {
            @Override
            public void finish(String pwd) {
                // The type read in initData picks the request once the code view reports complete
                // input; for example type 20 runs set20Pwd(pwd).
                switch (type) {
                    case 10:
                        set10Pwd(pwd);
                        break;
                    case 20:
                        set20Pwd(pwd);
                        break;
                    default:
                        setPwd(pwd);
                        break;
                }
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        code = parameter.getString("code");
        oldpwd = parameter.getString("oldpwd");
        type = parameter.getInt("type");
    }

    @Override
    public void setEvent() {
    }

    /**
     * The parameter named oldpwd holds the password just entered in the code view, not the field
     * of the same name.
     */
    private void setPwd(String oldpwd) {
        PostRequest<JddResponse<UserInfoEntity>> postRequest = OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api")
                .params("method", "user.setPayPwd")
                .params("token", getToken())
                .params("pay_pwd", oldpwd)
                .params("code", code);
        postRequest.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                // The server message is toasted whether or not status is true; only a true status
                // closes screens.
                toast(response.body().msg);
                if (response.body().status) {
                    // Closing VerifyMobileCodeActivity as well means Back does not return to the
                    // verification step once the password is saved.
                    AppManager.getInstance().killActivity(VerifyMobileCodeActivity.class);
                    finish();
                }
            }
        });
    }

    private void set10Pwd(String oldpwd) {
        PostRequest<JddResponse<UserInfoEntity>> postRequest = OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api")
                .params("method", "user.forgetPayPwd")
                .params("token", getToken())
                .params("pay_pwd", oldpwd)
                .params("code", code);
        postRequest.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                toast(response.body().msg);
                if (response.body().status) {
                    AppManager.getInstance().killActivity(VerifyMobileCodeActivity.class);
                    finish();
                }
            }
        });
    }


    /**
     * Sends the entered value as new_pwd and the oldpwd field from the launch parameters as
     * re_pwd, plus the code.
     */
    private void set20Pwd(String oldpwd) {
        PostRequest<JddResponse<UserInfoEntity>> postRequest = OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api")
                .params("method", "user.editPayPwd")
                .params("token", getToken())
                .params("new_pwd", oldpwd)
                .params("re_pwd", this.oldpwd)
                .params("code", code);
        postRequest.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                toast(response.body().msg);
                if (response.body().status) {
                    // This path closes VerifyPayPwdActivity instead, since the edit flow is
                    // reached through pay-password verification.
                    AppManager.getInstance().killActivity(VerifyPayPwdActivity.class);
                    finish();
                }
            }
        });
    }
}
