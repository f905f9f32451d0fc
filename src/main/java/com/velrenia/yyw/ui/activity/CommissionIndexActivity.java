/*
 * Menu screen linking to the balance, coupon and points screens. initView wires the title bar's
 * back button to close the screen, and the three clickable views are routed by id to their
 * screens.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;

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

@Layout(R.layout.activity_commission_index)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class CommissionIndexActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;


    /**
     * Routes by clicked view id; each case opens one screen without parameters, and ids outside
     * the three listed are ignored.
     */
    @OnClicks({R.id.balance, R.id.coupon,R.id.integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balance:
                jump(BalanceActivity.class);
                break;
            case R.id.coupon:
                //优惠券
                jump(MyCardActivity.class);
                break;
            case R.id.integral:
                jump(IntegralActivity.class);
                break;
        }
    }

    @Override
    public void initView() {
        // Only the left button is overridden; the default handler runs first, then finish closes
        // the screen.
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {

    }
}
