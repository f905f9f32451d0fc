/*
 * Shows payment methods, each with a name, remaining balance, check state and an icon picked by
 * the method's code. Every row first resets the balance to visible and the recharge view to
 * hidden, then the switch adjusts the icon and visibility for each code, so recycled rows start
 * from a known state.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PaytypeEntity;

import java.util.List;

public class CloudPayTypeAdapter extends BaseQuickAdapter<PaytypeEntity, BaseViewHolder> {
    public CloudPayTypeAdapter(int layoutResId, @Nullable List<PaytypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaytypeEntity item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.shengyu, "剩余" + getPoint(item.getRemaining()));
        helper.addOnClickListener(R.id.rechage);
        helper.setChecked(R.id.check, item.isCheck());
        helper.setVisible(R.id.shengyu, true);
        helper.setVisible(R.id.rechage, false);

        switch (item.getCode()) {
            // wechatpay is the only code that hides the remaining-balance text, and it keeps the
            // recharge view hidden too.
            case "wechatpay":
                //微信支付
                helper.setImageResource(R.id.img, R.mipmap.icon_wxpay);
                helper.setVisible(R.id.rechage, false);
                helper.setVisible(R.id.shengyu, false);


                break;
            case "shanali":
                //支付宝支付
                helper.setImageResource(R.id.img, R.mipmap.icon_zfbpay);
                break;
            case "shanwx":
                //微信支付
                helper.setImageResource(R.id.img, R.mipmap.icon_wxpay);
                break;
            // balancepay is the only code that shows the recharge view.
            case "balancepay":
                //余额支付
                helper.setImageResource(R.id.img, R.mipmap.icon_yepay);
                helper.setVisible(R.id.rechage, true);
                break;
            case "offline":
                helper.setImageResource(R.id.img, R.mipmap.icon_xxpay);
                break;
            // Any code not listed above falls through to here and gets the cloud card icon, with
            // recharge hidden.
            default:
                //云卡支付
                helper.setImageResource(R.id.img, R.mipmap.icon_cloudcardpay);
                helper.setVisible(R.id.rechage, false);
                break;
        }
    }

    /**
     * Formats the value with two decimals in the default locale: for example, 12.5 becomes "12.50"
     * and 3.456 rounds to "3.46".
     */
    public String getPoint(double d) {
        return String.format("%.2f", d);
    }
}
