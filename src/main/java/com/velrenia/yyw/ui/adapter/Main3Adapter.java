/*
 * Binds each payout recipient's nickname and the money with a "¥" in front, one per row.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PoolMoneyEntity;

import java.util.List;

/**
 * A pool's last payout: who got how much.
 */
public class Main3Adapter extends BaseQuickAdapter<PoolMoneyEntity.ListBean, BaseViewHolder> {
    public Main3Adapter(int layoutResId, @Nullable List<PoolMoneyEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoolMoneyEntity.ListBean item) {
        helper.setText(R.id.name, item.getNickname()).setText(R.id.money, "¥" + item.getMoney());
    }
}
