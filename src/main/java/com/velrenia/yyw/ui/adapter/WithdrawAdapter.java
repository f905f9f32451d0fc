/*
 * Binds each withdrawal record into four texts: the destination bank and card, the creation time,
 * the amount, and the status with its fee.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.WithdraworderEntity;

import java.util.List;

/**
 * Withdrawal records: the card, date, amount, and the state with the fee.
 */
public class WithdrawAdapter extends BaseQuickAdapter<WithdraworderEntity, BaseViewHolder> {
    public WithdrawAdapter(int layoutResId, @Nullable List<WithdraworderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdraworderEntity item) {
        // Example: bank ABC, card 1234, money 100 and fee 2 read 提现到ABC(1234), -100, and the
        // status followed by 手续费¥2; the minus sign marks money leaving the balance.
        helper.setText(R.id.title, "提现到" + item.getBank_name() + "(" + item.getCard_number() + ")")
                .setText(R.id.date, item.getCtime())
                .setText(R.id.money, "-" + item.getMoney())
                .setText(R.id.status, item.getStatus_str() + "  手续费¥" + item.getWithdrawals());
    }
}
