/*
 * Shows the face-check explanation, then forwards the signature and shop type it was opened with
 * to FaceCameraActivity and closes itself on the way.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.LinearLayout;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.BActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The individual merchant's last step: explains the face check and goes on to the camera with the
 * uploaded signature ("signimg") and the shop type.
 */
@Layout(R.layout.activity_face_swiping)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class FaceSwipingActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.faceButton)
    ShapeButton faceButton;
    @BindView(R.id.faceLine)
    LinearLayout faceLine;

    private String signimg;
    private int shopType;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        signimg = jumpParameter.getString("signimg");
        // Both values are only carried forward; this page does not use them itself.
        shopType = jumpParameter.getInt("shop_type");
    }

    @Override
    public void setEvent() {
    }

    public void onClick() {
        // Finishes after the jump, so back from the camera page skips this intro.
        jump(FaceCameraActivity.class, new JumpParameter().put("signimg", signimg).put("shop_type", shopType));
        finish();
    }
}
