/*
 * Binds one item row inside a MyChuhuoAdapter order: name, prices, buyer name with count, the
 * que_nums count and a Glide-loaded image, with a separate line toggled by that count.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MyChuhuoEntity;

import java.util.List;

public class MyChuhuoChildAdapter extends BaseQuickAdapter<MyChuhuoEntity.ListBean.ItemsBean, BaseViewHolder> {
    public MyChuhuoChildAdapter(int layoutResId, @Nullable List<MyChuhuoEntity.ListBean.ItemsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyChuhuoEntity.ListBean.ItemsBean item) {
        helper.setText(R.id.name,item.getName())
                .setText(R.id.userbuyprice,"用户购买价:"+item.getPrice())
                .setText(R.id.quehuo,item.getQue_nums()+"")
                .setText(R.id.username,item.getBuy_username()+":"+item.getBuy_nums())
                .setText(R.id.myprice,"我的出货价：:"+item.getMy_goods_price());
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
        // Any positive que_nums shows queLine, and zero or less makes it invisible. setVisible
        // keeps the view's space in the layout, unlike setGone.
        if (item.getQue_nums()>0) {
            helper.setVisible(R.id.queLine,true);
        }else {
            helper.setVisible(R.id.queLine,false);
        }
    }
}
