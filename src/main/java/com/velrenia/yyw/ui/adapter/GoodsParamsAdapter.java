/*
 * Fills one row per goods parameter from its entity: the name text goes to the name view and the
 * value text goes to the content view.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GoodsParamsEntity;

import java.util.List;

/**
 * The goods' parameters, a name and its value a row.
 */
public class GoodsParamsAdapter extends BaseQuickAdapter<GoodsParamsEntity, BaseViewHolder> {
    public GoodsParamsAdapter(int layoutResId, @Nullable List<GoodsParamsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsParamsEntity item) {
        helper.setText(R.id.name, item.getName()).setText(R.id.content, item.getValue());
    }
}
