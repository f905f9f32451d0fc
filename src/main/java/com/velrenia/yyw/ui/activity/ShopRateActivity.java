/*
 * Shows a rate image taken from the shared shop configuration. setEvent calls getDefultSetting,
 * which fetches the configuration with a plain GET. The body is parsed with the singleton Gson
 * into SettingEntity, and Glide loads its sxy_rate_img address into img.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.ui.BActivity;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_shop_rate)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ShopRateActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img)
    ImageView img;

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

    }

    @Override
    public void setEvent() {
        getDefultSetting();
    }

    private void getDefultSetting() {
        // Unlike the other screens, this request sends no token, and the body is parsed by hand
        // rather than through JsonCallback, so no status field is checked.
        OkGo.<String>get("https://shop-server.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The response can arrive after the screen has closed. Glide refuses to
                        // start a load for a destroyed activity, so the callback stops here.
                        if (me.isFinishing() || me.isDestroyed()) {
                            return;
                        }
                        SettingEntity settingEntity = GsonFactory.getSingletonGson().fromJson(response.body(), SettingEntity.class);
                        Glide.with(me).load(settingEntity.getSxy_rate_img()).into(img);
                    }
                });
    }
}
