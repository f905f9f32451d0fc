/*
 * Shows a result screen whose price comes from the jump parameters. Either button, or any key
 * press, posts MsgEvent(300) on the default EventBus. Both buttons then close the screen. initView
 * binds views and makes the title bar's left action close the screen; initData then fills the
 * texts.
 */
package com.velrenia.yyw.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.event.MsgEvent;
import com.velrenia.yyw.ui.BActivity;

import org.greenrobot.eventbus.EventBus;

@Layout(R.layout.activity_result)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CloudResultActivity extends BActivity {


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
    private int type;
    private String prices, chongzhi;
    private String orderId;

    @Override
    public void initView() {
        // Must come before the title bar listener is set, since titlebar is assigned only by this
        // bind.
        ButterKnife.bind(this);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Keeps the default left click handling, then closes the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter v) {
        prices = v.getString("price");
        orderId = v.getString("orderId");
        // When isNull reports no price, finish is requested; finish only schedules closing, so the
        // text updates below still run.
        if (isNull(prices)) {
            finish();
        }
        btn2.setText("完成");
        // The price string is shown after a full-width yuan sign, so "12.50" displays as "￥12.50".
        price.setText("￥" + prices);
    }

    @Override
    public void setEvent() {

    }

    @OnClick({R.id.btn1, R.id.btn2})
    public void onViewClicked(View view) {
        // The two buttons behave identically: notify subscribers with code 300, then close.
        switch (view.getId()) {
            case R.id.btn1:
                EventBus.getDefault().post(new MsgEvent(300));
                finish();
                break;

            case R.id.btn2:
                EventBus.getDefault().post(new MsgEvent(300));
                finish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Runs for every key, not only back, and posts before the default handling, so subscribers
        // hear it even when super then closes the screen.
        EventBus.getDefault().post(new MsgEvent(300));
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


}
