/*
 * Shows a fixed success message and the amount passed in as "price", prefixed with a currency
 * sign. The back arrow and both buttons only close the screen.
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
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.BActivity;

/**
 * The payment result: the amount paid (price from the cashier); either button closes it.
 */
@Layout(R.layout.activity_result)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ResultActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        content.setText("支付成功");
        // The price string is shown exactly as passed, with no number formatting, so the caller
        // decides its decimals.
        price.setText("￥" + parameter.getString("price"));
    }

    @Override
    public void setEvent() {

    }

    @OnClicks({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        // Both buttons share this handler and do the same thing.
        finish();
    }
}
