/*
 * Binds each category's name and shows its selected state with the name's colour and with whether
 * the underline view is visible. The selection lives in each item's isSelect flag, so a caller
 * changes the selection by updating those flags and rebinding.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexNewEntity;

import java.util.List;

/**
 * The home page's strip of goods categories; the selected one is red and underlined.
 */
public class IndexTextAdapter extends BaseQuickAdapter<IndexNewEntity.GoodsCateBean, BaseViewHolder> {
    public IndexTextAdapter(int layoutResId, List<IndexNewEntity.GoodsCateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewEntity.GoodsCateBean item) {
        helper.setText(R.id.name, item.getName());
        // A selected item takes colorPrimary and any other item takes color222; both branches set
        // the colour, so a recycled cell never keeps a stale colour.
        helper.setTextColor(R.id.name, mContext.getResources().getColor(item.isSelect() ? R.color.colorPrimary : R.color.color222));
        // setVisible hides the line without removing its space, so the cell's height is the same
        // whether it is selected or not.
        helper.setVisible(R.id.line, item.isSelect());
    }
}
