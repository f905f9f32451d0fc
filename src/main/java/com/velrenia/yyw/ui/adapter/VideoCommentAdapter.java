/*
 * Binds each comment row with the commenter's nickname, the content and the time, then loads the
 * avatar with icon_head shown both while it loads and when it fails.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.VideoCommentEntity;

import java.util.List;

/**
 * Lists a video's comments: who, what and when.
 */
public class VideoCommentAdapter extends BaseQuickAdapter<VideoCommentEntity.ListBean, BaseViewHolder> {
    public VideoCommentAdapter(int layoutResId, @Nullable List<VideoCommentEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentEntity.ListBean item) {
        helper.setText(R.id.name, item.getNickname()).setText(R.id.content, item.getContent()).setText(R.id.time, item.getCtime());
        // applyDefaultRequestOptions changes the request manager returned for this context, so the
        // placeholder and error also become defaults for later loads through that same manager,
        // not only for this avatar.
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.icon_head).error(R.mipmap.icon_head))
                .load(item.getAvatar()).into((ImageView) helper.getView(R.id.avatar));
    }
}
