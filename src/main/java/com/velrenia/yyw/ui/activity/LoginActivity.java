/*
 * Logs a user in and stores the session. initView binds the views, shows the password form because
 * codeLogin starts false, and wires the show-password check box. onViewClicked routes each tap;
 * logintype flips codeLogin and redraws through showLoginType. login checks the agreement box, the
 * mobile and the code or password, then posts user.smslogin or user.login. On success the token
 * and login flag go into MMKVUtil and the screen closes, returning RESULT_OK when it was started
 * with the "web" extra.
 */
package com.velrenia.yyw.ui.activity;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

import butterknife.ButterKnife;

/**
 * Log in with mobile and password, or with an SMS code (logintype switches between the two).
 */
@Layout(R.layout.activity_login)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class LoginActivity extends BActivity {
    ImageView more;
    ImageView back;
    EditText editAccount;
    TextView btnCode;
    EditText editCode;
    RelativeLayout logincode;
    EditText editPassword;
    RelativeLayout loginpwd;
    TextView registerBtn;
    LinearLayout lineLogin;
    TextView logintype;
    TextView register;
    CheckBox checkbox;
    RelativeLayout editAccountLine;
    CheckBox pwdCheck;
    TextView agree;
    TextView agree2;
    LinearLayout agreeLine;
    TextView forgetPwd;
    /**
     * true: mobile and SMS code; false: mobile and password.
     */
    private boolean codeLogin;

    @Override
    public void initView() {
        // Binding must come before showLoginType and the listener below, which both use the
        // fields.
        ButterKnife.bind(this);
        showLoginType();
        pwdCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The field keeps TYPE_CLASS_TEXT; only its variation switches between visible and
            // hidden password.
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Puts the cursor back at the end of the text after the input type changes.
            editPassword.setSelection(editPassword.getText().length());
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
    }

    @Override
    public void setEvent() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.more:
                cpoyWX();
                break;
            case R.id.btn_code:
                sendSmsCode(editAccount.getText().toString().trim(), "login", btnCode);
                break;
            case R.id.logintype:
                // Flips the mode; the code and password fields keep whatever was typed in them.
                codeLogin = !codeLogin;
                showLoginType();
                break;
            case R.id.register_btn:
                login();
                break;
            case R.id.register:
                jump(RegisterActivity.class);
                break;
            case R.id.forgetPwd:
                jump(ForgetPwdActivity.class);
                break;
            case R.id.agree:
                jump(WebviewActivity.class, new JumpParameter().put("url", "http://shop.example/h5/article?id=2"));
                break;
            case R.id.agree2:
                jump(WebviewActivity.class, new JumpParameter().put("url", "http://shop.example/h5/article?id=5"));
                break;
        }
    }

    private void showLoginType() {
        // Only one input row shows at a time, the forgotten-password link shows only with the
        // password row, and the switch label names the other mode.
        logincode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        loginpwd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        forgetPwd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        logintype.setText(codeLogin ? "密码登录" : "验证码登录");
    }

    private void login() {
        String mobile = editAccount.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        // Mobile and code are trimmed, but the password is sent as typed, so its spaces count.
        String password = editPassword.getText().toString();
        // The checks run in this order and the first failure stops with its own toast: agreement,
        // then mobile, then the field of the current mode.
        if (!checkbox.isChecked()) {
            toast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // Only the length is checked, so any 11 characters pass.
        if (mobile.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (codeLogin ? isNull(code) : isNull(password)) {
            toast(codeLogin ? "请输入验证码" : "请输入密码");
            return;
        }
        OkGo.<JddResponse<String>>post("https://app.example/api")
                .params("method", codeLogin ? "user.smslogin" : "user.login")
                .params("mobile", mobile)
                .params(codeLogin ? "code" : "password", codeLogin ? code : password)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        // The server message is shown on success and on failure alike.
                        toast(response.body().msg);
                        if (response.body().status) {
                            // The token returned as data and the login flag are stored under
                            // MMtoken and MMlogin before the screen closes.
                            MMKVUtil.get().putString(MMtoken, response.body().data);
                            MMKVUtil.get().putBoolean(MMlogin, true);
                            // Opened by a web page whose login ran out: it reloads on RESULT_OK.
                            if (getIntent().getBooleanExtra("web", false)) {
                                setResult(RESULT_OK);
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * Back from registering (or setting a password): a user who is now logged in is done here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs each time this stopped screen comes back to the front, for example when
        // RegisterActivity or ForgetPwdActivity, opened on top of it, is left.
        if (getLoginIndex()) {
            finish();
        }
    }
}
