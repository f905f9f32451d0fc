/*
 * Fills a grid cell for each nav link, using the fixed item_indexshop layout. Glide loads the
 * link's picture url into img, and the link's name goes into name.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexNewEntity;

/**
 * The home page's grid of nav links: picture and name.
 */
public class IndexShopAdapter extends BaseQuickAdapter<IndexNewEntity.CuNavBean.NavBean, BaseViewHolder> {
    public IndexShopAdapter() {
        super(R.layout.item_indexshop);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewEntity.CuNavBean.NavBean item) {
        Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
    }
}
