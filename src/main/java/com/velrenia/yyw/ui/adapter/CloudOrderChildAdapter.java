/*
 * Binds the items nested inside one cloud order: name, shortage count, buyer name with bought
 * quantity, and an image loaded by Glide. CloudOrderAdapter creates one for each order row and
 * passes the order's item list straight in.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudOrderEnity;

import java.util.List;

public class CloudOrderChildAdapter extends BaseQuickAdapter<CloudOrderEnity.ListBean.ItemsBean, BaseViewHolder> {
    public CloudOrderChildAdapter(int layoutResId, @Nullable List<CloudOrderEnity.ListBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudOrderEnity.ListBean.ItemsBean item) {
        helper.setText(R.id.name,item.getName()).setText(R.id.quehuo,""+item.getQue_nums());
        helper.setText(R.id.username,item.getBuy_username()+"："+item.getBuy_nums());
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
        // The shortage line appears only when que_nums is positive. Zero or a negative value hides
        // it with setVisible, which uses INVISIBLE, so the line keeps its space in the layout.
        if (item.getQue_nums()>0){
            helper.setVisible(R.id.queLine,true);
        }else{
            helper.setVisible(R.id.queLine,false);
        }
    }
}
