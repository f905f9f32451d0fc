/*
 * Collects a mobile number, an SMS code, a password typed twice and an invite code, checks them
 * locally, and posts them to the app API. The type read in initData sets the mode for every later
 * step. Type 10 relabels the screen, hides the invite-code and agreement rows, asks for a "veri"
 * code and posts user.forgetpwd. Any other type asks for a "reg" code, requires the agreement box
 * and posts user.smslogin. A successful registration stores the returned token and a logged-in
 * flag before closing.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

/**
 * Registers a new account with an SMS code, a password and an optional invite code. With type 10
 * (from the settings, for a user who has no login password) the same form sets that password.
 */
@Layout(R.layout.activity_register)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class RegisterActivity extends BActivity {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.editMobile)
    EditText editMobile;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.editPwd)
    EditText editPwd;
    @BindView(R.id.editPwd2)
    EditText editPwd2;
    @BindView(R.id.edit_invitecode)
    EditText editInvitecode;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.agreeLine)
    View agreeLine;
    /**
     * Mode from the launcher: 10 means set-password and anything else means registration. It is
     * read once in initData and checked again on each code request and on submit.
     */
    private int type;

    @Override
    public void initView() {
    }

    @Override
    public void initData(JumpParameter parameter) {
        type = parameter.getInt("type");
        // Hiding the invite and agreement rows matches submit, which in this mode neither sends
        // the invite code nor checks the box.
        if (type == 10) {
            text.setText("设置登录密码");
            editInvitecode.setVisibility(View.GONE);
            agreeLine.setVisibility(View.GONE);
        } else {
            text.setText("注册");
        }
    }

    @Override
    public void setEvent() {
    }

    @OnClicks({R.id.back, R.id.code, R.id.loginbBtn, R.id.agree, R.id.agree2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.code:
                // The SMS purpose must match the endpoint that submit will call: "veri" goes with
                // user.forgetpwd and "reg" with user.smslogin. The code view is passed along to
                // the shared sender together with the trimmed mobile number.
                sendSmsCode(editMobile.getText().toString().trim(), type == 10 ? "veri" : "reg", code);
                break;
            case R.id.loginbBtn:
                submit();
                break;
            case R.id.agree:
                // Both agreement links open their article in the in-app web view.
                jump(WebviewActivity.class, new JumpParameter().put("url", "http://shop.example/h5/article?id=2"));
                break;
            case R.id.agree2:
                jump(WebviewActivity.class, new JumpParameter().put("url", "http://shop.example/h5/article?id=5"));
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: an 11-character
     * mobile, a non-empty code and password, then matching passwords. The password fields are not
     * trimmed, so "abc " and "abc" count as different and are rejected.
     */
    private void submit() {
        String mobile = editMobile.getText().toString().trim();
        String smsCode = editCode.getText().toString().trim();
        String pwd = editPwd.getText().toString();
        String pwd2 = editPwd2.getText().toString();
        if (mobile.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (isNull(smsCode) || isNull(pwd)) {
            toast("请填写验证码和密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            toast("两次密码输入不一致");
            return;
        }
        // Set-password mode returns here, so the agreement check below never applies to it. The
        // server message is shown either way, and the screen closes only when status is true.
        if (type == 10) {
            OkGo.<JddResponse<String>>post("https://app.example/api")
                    .params("method", "user.forgetpwd")
                    .params("mobile", mobile)
                    .params("code", smsCode)
                    .params("newpwd", pwd)
                    .params("repwd", pwd2)
                    .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                        @Override
                        public void onSuccess(Response<JddResponse<String>> response) {
                            toast(response.body().msg);
                            if (response.body().status) {
                                finish();
                            }
                        }
                    });
            return;
        }
        // Only registration requires the agreement box, and it is checked after the field checks
        // have passed.
        if (!checkbox.isChecked()) {
            toast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        OkGo.<JddResponse<String>>post("https://app.example/api")
                .params("method", "user.smslogin")
                .params("mobile", mobile)
                .params("code", smsCode)
                .params("password", pwd)
                .params("invitecode", editInvitecode.getText().toString().trim())
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        toast(response.body().msg);
                        if (response.body().status) {
                            // The data of a successful smslogin reply is stored as the session
                            // token under MMtoken, and the MMlogin flag is written with it before
                            // the screen closes.
                            MMKVUtil.get().putString(MMtoken, response.body().data);
                            MMKVUtil.get().putBoolean(MMlogin, true);
                            finish();
                        }
                    }
                });
    }
}
