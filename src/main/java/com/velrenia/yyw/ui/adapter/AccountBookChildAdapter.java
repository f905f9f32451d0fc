/*
 * Binds each AccountItemsBean to the row layout given by its caller. AccountBookAdapter builds one
 * of these adapters for each month group, and it has no state of its own.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.AccountItemsBean;

/**
 * A ledger row: what it was, its state and time, and the amount.
 */
public class AccountBookChildAdapter extends BaseQuickAdapter<AccountItemsBean, BaseViewHolder> {
    public AccountBookChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountItemsBean item) {
        helper.setText(R.id.title, item.getPayment_name() + " " + item.getStatus_str());
        helper.setText(R.id.date, item.getCtime());
        // A plus sign is always prepended, whatever kind of row this is.
        helper.setText(R.id.money, "+" + item.getMoney());
    }
}
