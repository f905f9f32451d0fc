/*
 * Binds each payment method row from its entity alone; getImg is passed to setImageResource, so it
 * must be a bundled drawable resource id, not a url.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PayWayEntity;

/**
 * A shop's payment methods, each its icon and name.
 */
public class PayWayAdapter extends BaseQuickAdapter<PayWayEntity, BaseViewHolder> {
    public PayWayAdapter() {
        super(R.layout.item_sxypayway);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayEntity item) {
        helper.setImageResource(R.id.img, item.getImg());
        helper.setText(R.id.name, item.getName());
    }
}
