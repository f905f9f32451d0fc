/*
 * Shows a shop card with name, business classification and a wrapping row of payment-method badges
 * built from the shop's payment flags. Clicks on the rate view are forwarded through the adapter's
 * child-click mechanism. setPayWay turns the four flags into icon-and-name entries, which a new
 * PayWayAdapter receives on every bind.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.PaymentBean;
import com.velrenia.yyw.entity.MyshopEntity;
import com.velrenia.yyw.entity.PayWayEntity;

import java.util.ArrayList;
import java.util.List;

public class MyShopAdapter extends BaseQuickAdapter<MyshopEntity, BaseViewHolder> {
    public MyShopAdapter() {
        super(R.layout.item_myshop);
    }

    /**
     * Replaced on every bind, so it refers only to the badge adapter of the last bound row.
     */
    private PayWayAdapter payWayAdapter;

    @Override
    protected void convert(BaseViewHolder helper, MyshopEntity item) {
        helper.setText(R.id.shopTitle, item.getShop_name());
        helper.setText(R.id.busType, item.getBusiness_classification());
        RecyclerView recyclerView = helper.getView(R.id.recycle);
        // Row direction with wrapping lets badges flow left to right and continue on the next line
        // when a line fills. STRETCH makes the items in one line share that line's height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(payWayAdapter = new PayWayAdapter());
        payWayAdapter.setNewData(setPayWay(item.getPayment()));
        // Registers rate with the adapter's child-click listener; the handling lives wherever
        // setOnItemChildClickListener is called.
        helper.addOnClickListener(R.id.rate);
    }

    /**
     * Checks the four flags one after another in a fixed order, and a flag counts only when it
     * equals exactly 1. For example, flags 0,1,1,0 give two entries, the second flag's badge then
     * the third's. All zeros give an empty list, and a null paymentBean throws at the first
     * getter.
     */
    private List<PayWayEntity> setPayWay(PaymentBean paymentBean) {
        List<PayWayEntity> entities = new ArrayList<>();
        if (paymentBean.getWeboxpay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_sxy);
            entity.setName("首信易钱包");
            entities.add(entity);
        }
        if (paymentBean.getCloudpay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_ysf);
            entity.setName("云闪付");
            entities.add(entity);
        }
        if (paymentBean.getAlipay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_zfb);
            entity.setName("支付宝");
            entities.add(entity);
        }
        if (paymentBean.getWechatpay() == 1) {
            PayWayEntity entity = new PayWayEntity();
            entity.setImg(R.mipmap.payway_wx);
            entity.setName("微信");
            entities.add(entity);
        }
        return entities;
    }

}
