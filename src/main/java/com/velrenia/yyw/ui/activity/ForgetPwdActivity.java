/*
 * A screen for setting a new password in one of two modes, chosen by the "type" launch parameter.
 * Type 3 sends the old password and the session token to user.editpwd, and any other type sends
 * the mobile, SMS code and new password to user.forgetpwd. Each text field's watcher reruns
 * setStatus and passes the result to setBtnStatus for the submit button. A successful SMS request
 * starts a 60-second countdown on the code view, and onDestroy cancels any running countdown.
 */
package com.velrenia.yyw.ui.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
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

@Layout(R.layout.activity_forget_pwd)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class ForgetPwdActivity extends BActivity {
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
    @BindView(R.id.loginbBtn)
    ShapeButton loginbBtn;
    @BindView(R.id.viewMobile)
    View viewMobile;
    @BindView(R.id.editOldPwd)
    EditText editOldPwd;
    /**
     * Read from the launch parameters. The value 3 selects the old-password mode, and every other
     * value selects the mobile-and-SMS mode.
     */
    private int type;
    /**
     * Kept so a repeated send can cancel the running countdown before starting a new one, and so
     * onDestroy can stop it.
     */
    CountDownTimer timer;

    @Override
    public void initView() {
        // All five watchers do the same thing, so the button state follows whichever field changed
        // last. Fields hidden in the current mode still have watchers, but setStatus ignores them.
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus(loginbBtn, setStatus());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus(loginbBtn, setStatus());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus(loginbBtn, setStatus());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus(loginbBtn, setStatus());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStatus(loginbBtn, setStatus());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        type = parameter.getInt("type");
        // The title text is the same in both modes.
        text.setText("忘记密码");
        // Type 3 changes the password with the old one instead of the mobile and SMS code.
        editOldPwd.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        // This mirrors the editOldPwd visibility above, so only one of the two input groups is
        // shown at a time.
        viewMobile.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEvent() {

    }

    @OnClicks({R.id.code, R.id.loginbBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code:
                sendSms();
                break;
            case R.id.loginbBtn:
                // This branches on type the same way setStatus does, so the request matches the
                // fields that were required.
                if (type == 3) {
                    resetPwd();
                } else {
                    forget();
                }
                break;
        }
    }

    private void sendSms() {
        String mobile = editMobile.getText().toString().trim();
        // Only the length is checked, after trimming, so " 13800000000 " passes with 11 characters
        // while a 10-digit entry shows a toast and sends nothing.
        if (mobile.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        // Here the "code" parameter is the fixed value "veri", while forget sends the user-typed
        // code under the same key.
        OkGo.<JddResponse<String>>post("https://app.example/api")
                .params("method", "user.sms")
                .params("mobile", mobile)
                .params("code", "veri")
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            // The countdown starts only when the server reports success. On
                            // failure the server message is shown and the code view keeps its
                            // text.
                            times(code);
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }


    private void forget() {
        // These values are sent as typed, without trimming. Only password equality is checked
        // locally.
        String mobile = editMobile.getText().toString();
        String code = editCode.getText().toString();
        String pwd = editPwd.getText().toString();
        String pwd2 = editPwd2.getText().toString();
        // A mismatch stops before any request is made. When the passwords match, both copies are
        // still sent as newpwd and repwd.
        if (!pwd.equals(pwd2)) {
            toast("两次密码输入不一致");
            return;
        }
        OkGo.<JddResponse<String>>post("https://app.example/api")
                .params("method", "user.forgetpwd")
                .params("mobile", mobile)
                .params("code", code)
                .params("newpwd", pwd)
                .params("repwd", pwd2)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        // The server message is shown whether the request succeeded or not. The
                        // screen closes only when status is true, so the user can correct the
                        // input and retry.
                        toast(response.body().msg);
                        if (response.body().status) {
                            finish();
                        }
                    }
                });

    }

    private void resetPwd() {
        String pwd = editPwd.getText().toString();
        String pwd2 = editPwd2.getText().toString();
        String oldPwd = editOldPwd.getText().toString();
        if (!pwd.equals(pwd2)) {
            toast("两次密码输入不一致");
            return;
        }
        OkGo.<JddResponse<String>>post("https://app.example/api")
                .params("method", "user.editpwd")
                .params("token", getToken())
                .params("oldpwd", oldPwd)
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
    }

    /**
     * Returns true only when both new-password fields and the fields required by the current mode
     * pass isNull as non-empty. For example, with type 3 and the old and new passwords filled, it
     * returns true even if the mobile and code fields are empty.
     */
    private boolean setStatus() {
        String mobile = editMobile.getText().toString();
        String code = editCode.getText().toString();
        String pwd = editPwd.getText().toString();
        String pwd2 = editPwd2.getText().toString();
        String oldPwd = editOldPwd.getText().toString();

        if (type == 3) {
            if (isNull(oldPwd)) {
                return false;
            }
        } else {
            if (isNull(code)) {
                return false;
            }
            if (isNull(mobile)) {
                return false;
            }
        }

        if (isNull(pwd)) {
            return false;
        }
        if (isNull(pwd2)) {
            return false;
        }
        return true;
    }

    //倒计时方法
    public void times(final TextView codeButton) {
        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60000 ms and ticks every 1000 ms. The label uses integer division, so a tick at
        // 59500 ms remaining shows 59.
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The view is marked unselected while counting and selected again in onFinish.
                // onClick does not check this flag, so another tap still calls sendSms, and a
                // successful reply cancels and restarts the countdown.
                codeButton.setSelected(false);
                codeButton.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            }

            public void onFinish() {
                codeButton.setSelected(true);
                codeButton.setText("重新发送");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from updating the code view after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }

    }
}
