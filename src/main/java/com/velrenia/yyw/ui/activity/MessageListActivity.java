/*
 * Shows a screen with a title bar, a pull-to-refresh layout and a list view for messages. Both
 * title bar buttons only close the screen, and this class loads no data and binds nothing to the
 * list.
 */
package com.velrenia.yyw.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.BActivity;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_message_list)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class MessageListActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right button behaves like the left one: after the default handling it
                // finishes the activity.
                OnTitleBarListener.super.onRightClick(titleBar);
                finish();
            }
        });
    }

    /**
     * Reads no jump parameters, so any extras passed by the caller are ignored.
     */
    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

    }
}
