/*
 * Lists bank city entries, writing each entry's name into the title view when the library binds
 * that row.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SXYBankCityEntity;

public class BankCityAdapter extends BaseQuickAdapter<SXYBankCityEntity, BaseViewHolder> {
    public BankCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SXYBankCityEntity item) {
        helper.setText(R.id.title, item.getName());

    }
}
