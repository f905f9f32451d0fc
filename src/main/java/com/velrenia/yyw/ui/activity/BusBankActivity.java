/*
 * Shows the shop's settlement bank card and reloads it from the server on every resume. A
 * successful response fills the name, number, type, shop and logo fields and shows a marker when
 * private_type is 1. The card background is then tinted with the most frequent non-white,
 * non-black colour of the logo bitmap. The modify button passes the loaded card's id, account name
 * and shop type to ModifyBusBankActivity and does nothing until a load has succeeded.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.velrenia.yyw.entity.BusBankEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_bus_bank)
@NavigationBarBackgroundColor(r = 255,b = 255,g = 255)
public class BusBankActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.bg)
    ShapeLinearLayout cardBg;
    @BindView(R.id.bankLogo)
    ImageView bankLogo;
    @BindView(R.id.bankDuiSi)
    ImageView bankDuiSi;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.bankCode)
    TextView bankCode;
    @BindView(R.id.bankType)
    TextView bankType;
    @BindView(R.id.shopName)
    TextView shopName;

    /**
     * Null until the first successful load; onClick checks it before jumping.
     */
    private BusBankEntity busBankEntity;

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
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows changes made in ModifyBusBankActivity after returning.
        getBusBank();
    }

    @Override
    public void setEvent() {

    }
    private void getBusBank(){
        OkGo.<JddResponse<BusBankEntity>>post("https://shop.example/api")//设置请求地址
                .params("method", "shop.getBankInfo") //设置参数
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<BusBankEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<BusBankEntity>> response) {
                        // The response can arrive after the screen has closed. Returning early
                        // avoids touching its views, and Glide.with on a destroyed activity would
                        // throw.
                        if (me.isFinishing() || me.isDestroyed()) {
                            return;
                        }
                        // A false status shows the server message and leaves the fields and the
                        // saved entity as they were.
                        if (response.body().status){
                            busBankEntity = response.body().data;
                            bankName.setText(response.body().data.getBank_name());
                            bankCode.setText(response.body().data.getCard_number());
                            shopName.setText(response.body().data.getShop_name());
                            bankType.setText(response.body().data.getCard_type());
                            Glide.with(me).load(response.body().data.getBank_logo()).into(bankLogo);
                            // The marker shows only when private_type is 1; any other value hides
                            // it without keeping its space.
                            bankDuiSi.setVisibility(response.body().data.getPrivate_type()==1?View.VISIBLE:View.GONE);
                            pickColor(response.body().data.getBank_logo());
                        }else {
                            toast(response.body().msg);
                        }
                    }
                });

    }

    private void pickColor(String path){

        // The logo is requested as a 300 by 300 bitmap, which bounds how many pixels
        // getPicturePixel has to count.
        Glide.with(this).asBitmap().load(path).into(new SimpleTarget<Bitmap>(300,300) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                getPicturePixel(resource);
            }
        });
    }

    /**
     * 获取图片的最多像素值
     */
    public void getPicturePixel(Bitmap image){
        // 对于每个像素值进行统计，取出出现最多的像素值
        int width=image.getWidth();
        int height=image.getHeight();
        int[] pixels=new int[width*height];
        // Reads every pixel row by row, using the bitmap width as the stride.
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        ArrayList<Integer> colorArr=new ArrayList<>();
        for(int pixel:pixels){
            // 获取图片中像素的rgb,去掉白色和黑色
            int r=(pixel&0xff0000)>>16;
            int g=(pixel&0xff00)>>8;
            int b=pixel&0xff;
            // Color.rgb always sets alpha to full, so transparency is dropped. For example,
            // 0x80FF0000 counts as 0xFFFF0000, and a fully transparent 0x00000000 becomes opaque
            // black and is left out.
            int color=Color.rgb(r,g,b);
            if (color!=Color.WHITE&&color!=Color.BLACK){
                colorArr.add(color);
            }
        }
        // 出现最多的颜色
        int currentMaxColor=0;
        // 出现最多的颜色个数
        int currentMaxColorNum=0;
        //用HashMap保存每个颜色的个数
        HashMap<Integer,Integer> map =new HashMap<>();
        for (Integer item : colorArr) {
            // Builds a count for each distinct colour.
            if(map.containsKey(item))
                map.put(item, map.get(item) + 1);
            else
                map.put(item, 1);
        }
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            // The strict < keeps the first entry reached when counts tie, and HashMap order is not
            // defined, so the winner of a tie is not fixed.
            if(currentMaxColorNum<entry.getValue()){
                currentMaxColor=entry.getKey();
                currentMaxColorNum=entry.getValue();
            }
        }
        // Every counted colour has full alpha and so is non-zero; 0 here means no pixel passed the
        // filter, such as an all-white logo, and the background is left unchanged.
        if (currentMaxColor==0){
            return;
        }
        // Replaces the solid colour of the card's shape drawable and applies it to the same
        // layout.
        cardBg.getShapeBuilder().setShapeSolidColor(currentMaxColor).into(cardBg);
    }

    @OnClick(R.id.modify)
    public void onClick() {
        if (busBankEntity == null) {
            return;
        }
        // ModifyBusBankActivity receives the card id under "card_id", along with the account name
        // and the shop type.
        jump(ModifyBusBankActivity.class,new JumpParameter().put("card_id",busBankEntity.getId())
        .put("name",busBankEntity.getAccount_name())
        .put("shop_type",busBankEntity.getShop_type()));
    }
}
