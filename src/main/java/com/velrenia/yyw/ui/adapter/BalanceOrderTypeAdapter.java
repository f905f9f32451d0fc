/*
 * Draws each BalanceTypeListEntity as a chip whose colours follow its isSelect flag. The caller
 * changes the flags and refreshes the adapter.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BalanceTypeListEntity;

/**
 * Filter chips of the balance detail; the selected one is filled.
 */
public class BalanceOrderTypeAdapter extends BaseQuickAdapter<BalanceTypeListEntity, BaseViewHolder> {
    public BalanceOrderTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceTypeListEntity item) {
        // Both the background and the text colour are set on every bind, so recycled chips reset.
        // The selected chip gets the primary colour with white text.
        helper.setText(R.id.text, item.getMsg())
                .setBackgroundColor(R.id.text, mContext.getColor(item.isSelect() ? R.color.colorPrimary : R.color.colorf4f4f4))
                .setTextColor(R.id.text, mContext.getColor(item.isSelect() ? R.color.white : R.color.color666));
    }
}
