package com.velrenia.yyw.ui.activity;

import com.kongzue.baseframework.util.JumpParameter;

/**
 * Changes the login password with the old one (user.editpwd): ForgetPwdActivity's type 3.
 */
public class ResetPasswordActivity extends ForgetPwdActivity {

    @Override
    public void initData(JumpParameter parameter) {
        super.initData(parameter.put("type", 3));
        text.setText("修改密码");
    }
}
