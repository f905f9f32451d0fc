/*
 * Binds business classification entries into a list, filling one text view per row with the
 * classification name; no state is kept between rows.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BusinessClassificationEntity;

public class BusinessTypeAdapter extends BaseQuickAdapter<BusinessClassificationEntity, BaseViewHolder> {
    public BusinessTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessClassificationEntity item) {
        helper.setText(R.id.text, item.getName());



    }
}
