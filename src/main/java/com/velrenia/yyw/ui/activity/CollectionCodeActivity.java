/*
 * Shows the shop's payment QR code for the location passed in and lets the user save the code
 * panel as an image. initData reads lat and lng, then setEvent calls getCode, which shortens both
 * to 9 characters and posts them. On success the shop name and the QR image URL fill the screen;
 * otherwise the server message is toasted. The save button asks for the manage-external-storage
 * permission and renders downLine to an image only once it is granted.
 */
package com.velrenia.yyw.ui.activity;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.ShopQrEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.utilss.Utils;

import java.util.List;

@Layout(R.layout.activity_collection_code)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class CollectionCodeActivity extends BActivity {
    @BindView(R.id.codeLine)
    LinearLayout codeLine;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.codeLine2)
    LinearLayout codeLine2;
    @BindView(R.id.button)
    ShapeTextView button;
    @BindView(R.id.downLine)
    ConstraintLayout downLine;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Coordinates from the launching screen; initData reads them before setEvent sends them.
     */
    private double lat,lng;

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        lat = jumpParameter.getDouble("lat");
        lng = jumpParameter.getDouble("lng");
    }

    @Override
    public void setEvent() {
        getCode();
    }

    private void getCode() {
        Log.e("1111111","getCode: "+String.valueOf(lat)+"__"+String.valueOf(lng));
        String lat1=String.valueOf(lat);
        String lng1 = String.valueOf(lng);
        // coordinates are sent with at most 9 characters
        if(String.valueOf(lat).length()>9){
            lat1 = String.valueOf(lat).substring(0, 9);
        }
        if(String.valueOf(lng).length()>9){
            lng1 = String.valueOf(lng).substring(0, 9);
        }


        OkGo.<JddResponse<ShopQrEntity>>post("https://shop.example/api")
                .params("method","shop.getShopQr")
                .params("token",getToken()).params("lat",lat1)
                .params("lng", lng1).execute(new JsonCallback<JddResponse<ShopQrEntity>>(me,1) {


            @Override
            public void onSuccess(Response<JddResponse<ShopQrEntity>> response) {
                if (response.body().status) {
                    shopName.setText(response.body().data.getShop_name());
                    // The same payment QR URL is loaded into both image views.
                    Glide.with(me).load(response.body().data.getPayment_qr())
                            .into(img);
                    Glide.with(me).load(response.body().data.getPayment_qr())
                            .into(img2);
                } else {

                    // When status is false, the server's message is shown and the views keep their
                    // layout defaults.
                    toast(response.body().msg);
                }

            }
        });
    }


    @OnClick(R.id.button)
    public void onClick() {




        // Saving waits on the permission request: saveImg runs only when all requested permissions
        // are granted, and a denial does nothing here.
        XXPermissions.with(me)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            saveImg();
                        }
                    }
                });


    }

    /**
     * Renders downLine into an image named with the current time in milliseconds under yyw/, so
     * repeated saves get distinct names, then shows a toast.
     */
    private void saveImg() {
        Utils.viewSaveToImage(downLine, me,"yyw/"+System.currentTimeMillis()+"qrCode", true);
        toast("保存成功");
    }
}
