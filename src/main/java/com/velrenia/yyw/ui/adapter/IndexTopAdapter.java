/*
 * Binds each nav icon of the top row: Glide loads its url into img and its name is written under
 * it. The layout comes from the caller, who can give the data at construction or through the base
 * adapter afterwards. With no list given, the base adapter starts empty until data is supplied.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexNewEntity;

import java.util.List;

/**
 * The home page's row of nav icons: picture and name.
 */
public class IndexTopAdapter extends BaseQuickAdapter<IndexNewEntity.CuNavBean.NavBean, BaseViewHolder> {
    /**
     * Starts with no items, for callers that supply the list later.
     */
    public IndexTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    public IndexTopAdapter(int layoutResId, @Nullable List<IndexNewEntity.CuNavBean.NavBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewEntity.CuNavBean.NavBean item) {
        Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
    }
}
