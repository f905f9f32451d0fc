package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.VideoListEntiy;

import java.util.List;

/**
 * Lists the business school's videos: cover, title and, for members' videos, the vip mark, whose
 * tap is reported as a child click.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoListEntiy.ListBean, BaseViewHolder> {
    public VideoAdapter(int layoutResId, @Nullable List<VideoListEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListEntiy.ListBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setGone(R.id.vip, item.getIs_vip() == 1);
        helper.addOnClickListener(R.id.vip);
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.img));
    }
}
