/*
 * Binds one trace step per row, its context text and its time, in the order the list holds them;
 * the adapter itself does no sorting.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.LogisticsEntity;

import java.util.List;

/**
 * The steps of a parcel's trace, newest first as the server sends them.
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsEntity, BaseViewHolder> {
    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsEntity item) {
        helper.setText(R.id.content, item.getContext())
                .setText(R.id.time, item.getTime());
    }
}
