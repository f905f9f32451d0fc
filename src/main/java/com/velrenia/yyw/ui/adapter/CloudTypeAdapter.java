/*
 * Lists cloud categories by name. The selected entry shows its indicator view on a light grey
 * background; the others hide the indicator and use a white background.
 */
package com.velrenia.yyw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudTypeEntity;

import java.util.List;

public class CloudTypeAdapter extends BaseQuickAdapter<CloudTypeEntity, BaseViewHolder> {
    public CloudTypeAdapter(int layoutResId, @Nullable List<CloudTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudTypeEntity item) {
        helper.setText(R.id.name, item.getName());
        // Both branches set the indicator and the background, so a recycled row never keeps
        // another row's highlight.
        if (item.isSelect()) {
            helper.setVisible(R.id.view, true);
            helper.setBackgroundColor(R.id.relaLine, mContext.getColor(R.color.colorf4f4f4));
        } else {
            helper.setVisible(R.id.view, false);
            helper.setBackgroundColor(R.id.relaLine, mContext.getColor(R.color.white));
        }
    }
}
