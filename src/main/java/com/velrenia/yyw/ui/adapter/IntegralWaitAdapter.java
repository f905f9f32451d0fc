/*
 * Binds one pending-points record per row: the title, the signed num as the server sends it, and
 * the ctime, with no formatting added on the client.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IntegralWaitEntity;

import java.util.List;

/**
 * Lists pending points: what they are for, the signed amount and when.
 */
public class IntegralWaitAdapter extends BaseQuickAdapter<IntegralWaitEntity.ListBean, BaseViewHolder> {
    public IntegralWaitAdapter(int layoutResId, @Nullable List<IntegralWaitEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralWaitEntity.ListBean item) {
        helper.setText(R.id.title, item.getTitle()).setText(R.id.money, item.getNum()).setText(R.id.date, item.getCtime());
    }
}
