/*
 * Binds each payment channel row with its name, its check state taken only from the entity's
 * isCheck, and an icon chosen by the channel code. Moving the check mark means updating the
 * entities and rebinding the rows.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PaytypeEntity;

import java.util.List;

/**
 * The cashier's payment channels: icon by code, name and a check mark on the picked one.
 */
public class PayTypeAdapter extends BaseQuickAdapter<PaytypeEntity, BaseViewHolder> {
    /**
     * Uses item_paytype and starts with no rows until data is set on the adapter.
     */
    public PayTypeAdapter() {
        super(R.layout.item_paytype);
    }

    public PayTypeAdapter(int layoutResId, @Nullable List<PaytypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaytypeEntity item) {
        helper.setText(R.id.name, item.getName());
        helper.setChecked(R.id.check, item.isCheck());
        // A switch on a String throws NullPointerException for a null code. Three codes share the
        // WeChat icon, yeealipay gets the Alipay icon, and every other code falls to the generic
        // icon.
        switch (item.getCode()) {
            case "wechatpay":
            case "yeewxpay":
            case "shanwx":
                helper.setImageResource(R.id.img, R.mipmap.icon_wxpay);
                break;
            case "yeealipay":
                helper.setImageResource(R.id.img, R.mipmap.icon_zfbpay);
                break;
            default:
                helper.setImageResource(R.id.img, R.mipmap.icon_xxpay);
                break;
        }
    }
}
