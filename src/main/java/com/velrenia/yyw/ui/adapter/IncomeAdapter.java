/*
 * Binds one credited reward per row: title, memo and ctime as given, and the money with a "+" in
 * front.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IncomdeEntity;

/**
 * Lists rewards credited to the balance: kind, note, date and amount.
 */
public class IncomeAdapter extends BaseQuickAdapter<IncomdeEntity, BaseViewHolder> {
    public IncomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomdeEntity item) {
        // The status view is hidden on every row, since these records have no status to show.
        helper.setText(R.id.title, item.getTitle()).setGone(R.id.status, false)
                .setText(R.id.content, item.getMemo()).setText(R.id.date, item.getCtime())
                .setText(R.id.money, "+" + item.getMoney());
    }
}
