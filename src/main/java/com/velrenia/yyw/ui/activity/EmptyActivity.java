/*
 * Shows a static placeholder page with only a title bar; the bar's left button finishes it.
 */
package com.velrenia.yyw.ui.activity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.BActivity;

/**
 * The "coming soon" page a banner without a link opens; back closes it.
 */
@Layout(R.layout.activity_empty)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class EmptyActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Keeps the listener's default left-click behaviour, then finishes.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    /**
     * Reads no jump parameters and, in setEvent below, wires no events.
     */
    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

    }
}
