/*
 * Lets the user pick one of three shop types, shows the documents that type needs, and sends them
 * to the matching registration screen with the location received at launch. The location comes in
 * through initData and is kept in lat and lng. The shop buttons set shopType, and submit reads it
 * only after the agreement checkbox is ticked. setButtonStatus restyles the three buttons so the
 * chosen one gets the gradient and white text while the others go grey. A separate config request
 * loads an image into img.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.ui.BActivity;

@Layout(R.layout.activity_activateservice)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ActivateserviceActivity extends BActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.agree2)
    TextView agree2;
    @BindView(R.id.submit)
    ShapeButton submit;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.shop1)
    ShapeButton shop1;
    @BindView(R.id.shop2)
    ShapeButton shop2;
    @BindView(R.id.shop3)
    ShapeButton shop3;
    @BindView(R.id.shopNeedText)
    TextView shopNeedText;
    @BindView(R.id.juhe)
    ShapeConstraintLayout juhe;
    @BindView(R.id.dianpu)
    ShapeConstraintLayout dianpu;
    @BindView(R.id.jingying)
    ShapeConstraintLayout jingying;
    @BindView(R.id.shoukuanma)
    ShapeConstraintLayout shoukuanma;

    /**
     * Starts at 1, so submitting without tapping any shop button opens MerchantRegisterActivity;
     * onClick only ever sets 1, 2 or 3.
     */
    private int shopType = 1;
    /**
     * Filled from the launch parameters and forwarded unchanged to whichever registration screen
     * is opened on submit.
     */
    private double lat,lng;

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
    public void initData(JumpParameter jumpParameter) {
        lat = jumpParameter.getDouble("lat");
        lng = jumpParameter.getDouble("lng");
        // Only lat is tested: a lat of exactly 0 counts as no location and closes the screen,
        // while a lng of 0 with a nonzero lat passes through.
        if (lat == 0){
            toast("暂未获取到您的定位信息");
            finish();
        }
    }

    @Override
    public void setEvent() {
        getDefultSetting();
    }


    /**
     * Fetches the shared shop config only to show its open-shop image in img. Only success is
     * handled, so on a failed request the image keeps its layout default. A screen that closed
     * before the answer (no location fix, or back) loads nothing.
     */
    private void getDefultSetting() {
        OkGo.<String>get("https://shop-backend.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (me.isFinishing() || me.isDestroyed()) {
                            return;
                        }
                        SettingEntity entity = GsonFactory.getSingletonGson().fromJson(response.body(),SettingEntity.class);
                        Glide.with(me).load(entity.getOpen_sxy_shop_img()).into(img);
                    }
                });

    }



    @OnClicks({R.id.agree, R.id.agree2, R.id.shop1, R.id.shop2, R.id.shop3, R.id.submit,
            R.id.juhe, R.id.dianpu, R.id.jingying, R.id.shoukuanma})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two agreement links open the same web view screen with different article ids, 2
            // and 5.
            case R.id.agree:
                jump(WebviewActivity.class,new JumpParameter().put("url","https://shop-backend.example/h5/article?id=2"));
                break;
            case R.id.agree2:
                jump(WebviewActivity.class,new JumpParameter().put("url","https://shop-backend.example/h5/article?id=5"));
                break;
            // Each shop button sets shopType, highlights itself, resets the other two and replaces
            // the requirement text; shop2 and shop3 show the same text and differ only in the
            // shop_type sent on submit.
            case R.id.shop1:
                shopType = 1;
                setButtonStatus(shop1,true);
                setButtonStatus(shop2,false);
                setButtonStatus(shop3,false);
                shopNeedText.setText("1、您的身份证；\n2、您的银行结算卡\n3、您的经营场所照片。");
                break;
            case R.id.shop2:
                shopType = 2;
                setButtonStatus(shop1,false);
                setButtonStatus(shop2,true);
                setButtonStatus(shop3,false);
                shopNeedText.setText("1、您的身份证\n2、您的营业执照(三证合一)\n3、您的结算银行卡\n4、您的经营场所照片，包括门头照、收银台");
                break;
            case R.id.shop3:
                shopType = 3;
                setButtonStatus(shop1,false);
                setButtonStatus(shop2,false);
                setButtonStatus(shop3,true);
                shopNeedText.setText("1、您的身份证\n2、您的营业执照(三证合一)\n3、您的结算银行卡\n4、您的经营场所照片，包括门头照、收银台");
                break;
            case R.id.submit:
                // Submission stops here until the agreement is ticked; the chosen shopType is
                // kept, so ticking and tapping again proceeds with it.
                if (!checkbox.isChecked()) {
                    toast("请阅读并同意协议");
                    return;
                }
                // Type 1 goes to MerchantRegisterActivity with location only; types 2 and 3 share
                // EnterpriseRegisterActivity and are told apart only by the shop_type extra.
                switch (shopType){
                    case 1:
                        jump(MerchantRegisterActivity.class,new JumpParameter().put("lat",lat)
                                .put("lng",lng));
                        break;
                    case 2:
                        jump(EnterpriseRegisterActivity.class,new JumpParameter().put("shop_type",2)
                                .put("lat",lat)
                                .put("lng",lng));
                        break;
                    case 3:
                        jump(EnterpriseRegisterActivity.class,new JumpParameter().put("shop_type",3)
                                .put("lat",lat)
                                .put("lng",lng));

                        break;
                }
                break;
        }
    }

    /**
     * With big true the button gets the gradient start and end colors and white text; with false
     * both gradient ends get the same grey, so the button looks flat, with grey text. into(button)
     * applies the rebuilt shape back onto the same button.
     */
    private void setButtonStatus(ShapeButton button,boolean big){
        if (big){
            button.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.gradientstartcolor))
                    .setShapeGradientEndColor(getColorS(R.color.gradientendcolor))
                    .into(button);
            button.setTextColor(getColorS(R.color.white));
        }else {
            button.getShapeBuilder().setShapeGradientStartColor(getColorS(R.color.colorf4f4f4))
                    .setShapeGradientEndColor(getColorS(R.color.colorf4f4f4))
                    .into(button);
            button.setTextColor(getColorS(R.color.color666));
        }
    }
}
