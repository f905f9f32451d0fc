/*
 * Fills one cell per material type with its type_name, using the fixed item_materialtab layout.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MaterialTabEntity;

/**
 * The material types of the material tab, one name per cell.
 */
public class MaterialTabAdapter extends BaseQuickAdapter<MaterialTabEntity.TypeListBean, BaseViewHolder> {
    public MaterialTabAdapter() {
        super(R.layout.item_materialtab);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialTabEntity.TypeListBean item) {
        helper.setText(R.id.name, item.getType_name());
    }
}
