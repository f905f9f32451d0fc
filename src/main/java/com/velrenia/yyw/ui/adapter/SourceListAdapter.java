/*
 * Binds each material source row with its title, its download count and its cover, which Glide
 * loads; it uses item_meteria and starts empty.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SourceListEntity;

/**
 * The sources of one material type: cover, title and download count.
 */
public class SourceListAdapter extends BaseQuickAdapter<SourceListEntity.ListBean, BaseViewHolder> {
    public SourceListAdapter() {
        super(R.layout.item_meteria);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceListEntity.ListBean item) {
        // The pv value is appended after 下载量:, so a pv of 120 reads 下载量:120.
        helper.setText(R.id.title, item.getTitle()).setText(R.id.downloadTimes, "下载量:" + item.getPv());
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.img));
    }
}
