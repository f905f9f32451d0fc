/*
 * Binds each coupon ListBean to a row, adding a currency sign and wrapping the threshold in a
 * fixed sentence.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CouponEntity;

import java.util.List;

/**
 * Lists coupons: the money off, the name and the amount the goods must reach.
 */
public class CouponAdapter extends BaseQuickAdapter<CouponEntity.ListBean, BaseViewHolder> {
    public CouponAdapter(int layoutResId, @Nullable List<CouponEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity.ListBean item) {
        // The rule line puts the full amount into a fixed "usable from" sentence.
        helper.setText(R.id.money, "¥" + item.getMoney()).setText(R.id.name, item.getName())
                .setText(R.id.rule, "满" + item.getFull() + "元可用");
    }
}
