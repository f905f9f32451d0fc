/*
 * Shows each balance-type entry as a single line of text taken from the entry's message field; the
 * library calls convert once for every row it binds.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BalanceTypeListEntity;

public class BalanceTypeAdapter extends BaseQuickAdapter<BalanceTypeListEntity, BaseViewHolder> {
    public BalanceTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceTypeListEntity item) {
        helper.setText(R.id.text, item.getMsg());

    }
}
