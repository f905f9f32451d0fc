/*
 * Binds each address row: consignee name, mobile, and a single line made of region and street,
 * with the default label shown only on the default address.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderAddressEntity;

import java.util.List;

/**
 * Lists shipping addresses: consignee, mobile, region and street; the default one is marked.
 */
public class ShipAddressAdapter extends BaseQuickAdapter<OrderAddressEntity, BaseViewHolder> {
    public ShipAddressAdapter(int layoutResId, @Nullable List<OrderAddressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddressEntity item) {
        // Region and street are joined by one space into the single address text.
        helper.setText(R.id.name, item.getName()).setText(R.id.mobile, item.getMobile())
                .setText(R.id.address, item.getArea_name() + " " + item.getAddress());
        // setGone shows the label when its argument is true and removes it otherwise, so only
        // is_def equal to exactly 1 shows it.
        helper.setGone(R.id.defult, item.getIs_def() == 1);
    }
}
