/*
 * Lets the user enter a top-up amount and shows the current balance, in one of two modes chosen by
 * the "type" jump parameter. initData maps type to payment_type, and setEvent loads user info to
 * fill in the balance. The button passes a checked amount and payment_type to OrderPayActivity.
 * The button is enabled only while the field holds text.
 */
package com.velrenia.yyw.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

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
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 充值
 */

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@Layout(R.layout.activity_recharge)
public class RechargeActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.balance)
    TextView balance;
    private int type;
    private int payment_type;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked again on every edit. The button stays disabled with the grey background
                // while the field is empty, and is enabled with the main background otherwise.
                if (!isNull(s.toString())){
                    btn.setEnabled(true);
                    btn.setBackground(getResources().getDrawable(R.drawable.round_main_23_bg,null));
                }else{
                    btn.setEnabled(false);
                    btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg,null));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        // type defaults to 1. Only 1 selects payment_type 2; any other value selects 9, so type 2
        // gives 9.
        type = parameter.getInt("type", 1);
        if (type==1){
            payment_type=2;
        }else{
            payment_type=9;
        }
    }

    @Override
    public void setEvent() {
        getData();
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        String text = edit.getText().toString();
        // Accepts an optional leading plus, then digits, then an optional tail of one character
        // followed by one or two digits. "12.5" and "+3" pass, while "12.345", an empty field and
        // "abc" fail and show the toast.
        Pattern p = Pattern.compile("^[+]?([0-9]+(.[0-9]{1,2})?)$");
        Matcher m = p.matcher(text);
        if (m.matches()) {
            // The amount is passed on as the entered text, not as a parsed number.
            jump(OrderPayActivity.class,new JumpParameter().put("chongzhi",text).put("payment_type",payment_type));
        }else{
            toast("请输入正确的金额");
        }
    }

    private void getData() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // Uses the same type value that initData reads. Type 1 shows getBalance,
                        // and other types show getRechargepay, each prefixed with a yuan sign.
                        if (type==1){
                            balance.setText("¥"+response.body().data.getBalance());
                        }else {
                            balance.setText("¥"+response.body().data.getRechargepay());
                        }
                    }
                });
    }
}
