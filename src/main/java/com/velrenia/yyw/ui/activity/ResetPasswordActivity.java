package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;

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
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

/**
 * Changes the login password: the current one, the new one twice (user.editpwd).
 */
@Layout(R.layout.activity_reset_password)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ResetPasswordActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.editOldPwd)
    EditText editOldPwd;
    @BindView(R.id.editPwd)
    EditText editPwd;
    @BindView(R.id.editPwd2)
    EditText editPwd2;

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
    }

    @Override
    public void setEvent() {
    }

    @OnClicks({R.id.submit})
    public void onViewClicked(View view) {
        String oldPwd = editOldPwd.getText().toString();
        String pwd = editPwd.getText().toString();
        String pwd2 = editPwd2.getText().toString();
        if (isNull(oldPwd) || isNull(pwd)) {
            toast("请输入原密码和新密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            toast("两次密码输入不一致");
            return;
        }
        OkGo.<JddResponse<String>>post("http://api.shop.example/api")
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
}
