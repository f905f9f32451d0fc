/*
 * Binds each BalanceEntity to a row from four of its fields, with no formatting beyond what the
 * entity supplies.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BalanceEntity;

import java.util.List;

/**
 * Lists balance ledger rows: kind, note, date and the signed amount.
 */
public class BalanceAdapter extends BaseQuickAdapter<BalanceEntity, BaseViewHolder> {
    public BalanceAdapter(int layoutResId, @Nullable List<BalanceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceEntity item) {
        // The money string is shown as sent, with no sign added here, so any sign must come from
        // the data.
        helper.setText(R.id.title, item.getType_str()).setText(R.id.content, item.getMemo())
                .setText(R.id.date, item.getCtime()).setText(R.id.money, item.getMoney());
    }
}
