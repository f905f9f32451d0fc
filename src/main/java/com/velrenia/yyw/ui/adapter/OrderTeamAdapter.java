/*
 * Shows team member avatars. Any entry with a non-zero id gets its avatar URL loaded by Glide, and
 * an id of 0 gets a bundled mipmap icon instead.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderTeamEntity;

import java.util.List;

public class OrderTeamAdapter extends BaseQuickAdapter<OrderTeamEntity.TeamsBean, BaseViewHolder> {
    public OrderTeamAdapter(int layoutResId, @Nullable List<OrderTeamEntity.TeamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTeamEntity.TeamsBean item) {
        // Either branch issues a Glide load into the same view, so a recycled row never keeps the
        // previous entry's image.
        if (item.getId()!=0){
            Glide.with(mContext).load(item.getUser_avatar()).into((ImageView) helper.getView(R.id.img));
        }else{
            Glide.with(mContext).load(R.mipmap.icon_orderhead).into((ImageView) helper.getView(R.id.img));
        }

    }
}
