/*
 * Binds each team member row: the avatar through Glide, falling back to icon_head when the load
 * fails, then the nickname, mobile, level name and join time as plain text.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.TeamMemberListEntity;

import java.util.List;

/**
 * Team members: avatar, nickname, mobile, level and when they joined.
 */
public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberListEntity.ListBean, BaseViewHolder> {
    public TeamMemberAdapter(int layoutResId, List<TeamMemberListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberListEntity.ListBean item) {
        // Only error is set, so no placeholder shows while the avatar loads, and icon_head appears
        // only after a failed load.
        Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.icon_head).into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.getNickname());
        helper.setText(R.id.mobile, item.getMobile());
        helper.setText(R.id.level, item.getLevel_name());
        // ctime is shown exactly as the entity holds it; no date formatting happens here.
        helper.setText(R.id.time, item.getCtime());
    }
}
