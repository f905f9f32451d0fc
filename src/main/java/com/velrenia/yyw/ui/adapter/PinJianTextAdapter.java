/*
 * Binds one category tab: the name, red text and a visible underline when the entity is selected,
 * dark text otherwise. Selection lives on the entities, so switching tabs means changing isSelect
 * and rebinding.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PinjianTypeEntity;

/**
 * The 拼件 page's strip of goods categories; the selected one is red and underlined.
 */
public class PinJianTextAdapter extends BaseQuickAdapter<PinjianTypeEntity, BaseViewHolder> {
    public PinJianTextAdapter() {
        super(R.layout.item_indextext);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinjianTypeEntity item) {
        helper.setText(R.id.name, item.getName());
        helper.setTextColor(R.id.name, mContext.getResources().getColor(item.isSelect() ? R.color.colorPrimary : R.color.color222));
        // setVisible(false) makes the underline INVISIBLE rather than GONE, so it keeps its space
        // and the tab height stays the same.
        helper.setVisible(R.id.line, item.isSelect());
    }
}
