package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IntegralTypes2Entity;

import java.util.List;

/**
 * Lists the kinds of points records by title; a row opens that kind's records.
 */
public class IntegralTypes2Adapter extends BaseQuickAdapter<IntegralTypes2Entity, BaseViewHolder> {
    public IntegralTypes2Adapter(int layoutResId, @Nullable List<IntegralTypes2Entity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTypes2Entity item) {
        helper.setText(R.id.title, item.getTitle());
    }
}
