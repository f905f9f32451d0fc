/*
 * Shows each second-level navigation entry as an image, with Glide loading the item's URL into the
 * row's img view on every bind.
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

public class IndexTop2Adapter extends BaseQuickAdapter<IndexNewEntity.CuNavBean.NavBean.TwoNavBean, BaseViewHolder> {

    public IndexTop2Adapter(int layoutResId,@Nullable List<IndexNewEntity.CuNavBean.NavBean.TwoNavBean> data) {
            super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewEntity.CuNavBean.NavBean.TwoNavBean item) {
        // The layout passed to the constructor must contain an ImageView with id img, or this cast
        // throws.
        Glide.with(mContext).load(item.getUrl()).into((ImageView)helper.getView(R.id.img));
    }

}
