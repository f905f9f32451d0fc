/*
 * Shows one shop's details and the payment methods it accepts. initView installs a PayWayAdapter
 * on a RecyclerView with a wrapping, row-direction Flexbox layout. initData stores the shop id.
 * setEvent calls getData once, which posts shop.getShopDetail with the token and shop id. When the
 * response status is true, setPayWay builds the payment list from the response's payment flags and
 * fills the text views.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PayWayEntity;
import com.velrenia.yyw.entity.ShopInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.PayWayAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_shop_info)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ShopInfoActivity extends BActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.shopNums)
    TextView shopNums;
    @BindView(R.id.shopType)
    TextView shopType;
    @BindView(R.id.shopCardNums)
    TextView shopCardNums;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.shopAuthentication)
    ShapeTextView shopAuthentication;
    @BindView(R.id.merchantNums)
    TextView merchantNums;
    @BindView(R.id.merchantName)
    TextView merchantName;
    @BindView(R.id.merchantMobile)
    TextView merchantMobile;
    @BindView(R.id.shopLogo)
    ImageView shopLogo;
    @BindView(R.id.shopTitle)
    TextView shopTitle;
    @BindView(R.id.busType)
    TextView busType;
    private PayWayAdapter payWayAdapter;

    @Override
    public void initView() {
        // The Flexbox manager lays the payment icons out left to right and wraps them onto new
        // lines when a row is full, stretching items within each line.
        payWayAdapter = new PayWayAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recycle.setLayoutManager(flexboxLayoutManager);
        recycle.setAdapter(payWayAdapter);
    }

    @Override
    public void initData(JumpParameter parameter) {
        // Read under the key "id", not "shop_id", so callers must pass the shop id under that
        // name.
        shopId = parameter.getInt("id");
    }

    private int shopId;

    @Override
    public void setEvent() {
        // Loaded once per screen creation, unlike ShopDataActivity, which reloads on every resume.
        getData();
    }

    private void getData() {
        PostRequest postRequest = OkGo.<JddResponse<ShopInfoEntity>>post("https://shop-server.example/api")
                .params("method", "shop.getShopDetail")
                .params("token", getToken())
                .params("shop_id", shopId)
                ;
        postRequest.execute(new JsonCallback<JddResponse<ShopInfoEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<ShopInfoEntity>> response) {
                // On a false status nothing is filled, so the views keep their layout contents.
                if (!response.body().status) {
                    return;
                }
                ShopInfoEntity shopInfoEntity = response.body().data;
                setPayWay(shopInfoEntity);

            }
        });
    }

    /**
     * Each payment flag equal to exactly 1 adds one entry; any other value skips it. Entries
     * always appear in the fixed order written below. With every flag off, an empty list is set
     * and no icons show. The same call then fills the detail text views.
     */
    private void setPayWay(ShopInfoEntity shopInfoEntity) {
        List<PayWayEntity> payWayEntityList = new ArrayList<>();
        if (shopInfoEntity.getPayment().getWeboxpay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_sxy);
            entity.setName("首信易钱包");
            payWayEntityList.add(entity);
        }
        if (shopInfoEntity.getPayment().getCloudpay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_ysf);
            entity.setName("云闪付");
            payWayEntityList.add(entity);
        }
        if (shopInfoEntity.getPayment().getAlipay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_zfb);
            entity.setName("支付宝");
            payWayEntityList.add(entity);
        }
        if (shopInfoEntity.getPayment().getWechatpay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_wx);
            entity.setName("微信");
            payWayEntityList.add(entity);
        }
        // Replaces the adapter's data with the newly built list.
        payWayAdapter.setNewData(payWayEntityList);
        shopName.setText(shopInfoEntity.getShop_name());
        merchantMobile.setText(shopInfoEntity.getMobile());
        merchantName.setText(shopInfoEntity.getReal_name());
        shopNums.setText(shopInfoEntity.getShop_sn());
        shopType.setText(shopInfoEntity.getBusiness_classification());
        shopCardNums.setText(shopInfoEntity.getCard_number());
        shopAddress.setText(shopInfoEntity.getAddress());
        // The shop name fills both shopName and shopTitle, and the business classification fills
        // both shopType and busType.
        shopTitle.setText(shopInfoEntity.getShop_name());
        busType.setText(shopInfoEntity.getBusiness_classification());
    }


}
