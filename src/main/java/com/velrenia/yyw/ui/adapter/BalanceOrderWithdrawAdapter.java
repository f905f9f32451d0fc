/*
 * Binds withdrawal records into list rows. The list library calls convert once for each row it
 * binds, and convert writes a fixed title and the record's status, amount, fee and time into the
 * row's text views.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BalanceOrderWithdrawEntity;

public class BalanceOrderWithdrawAdapter extends BaseQuickAdapter<BalanceOrderWithdrawEntity, BaseViewHolder> {
    public BalanceOrderWithdrawAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceOrderWithdrawEntity item) {
        // The content line shows both the requested money and the deducted fee. The money column
        // always gets a leading plus sign, whatever the value.
        helper.setText(R.id.title,"金额提现").setText(R.id.status,item.getType_str())
        .setText(R.id.content,"发起提现"+item.getMoney()+"元，扣除手续费"+item.getWithdrawals()+"元").setText(R.id.date,item.getCtime())
        .setText(R.id.money,"+"+item.getMoney());
    }
}
