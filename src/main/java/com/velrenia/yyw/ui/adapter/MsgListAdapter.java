/*
 * Binds each message's title and ctime. The red dot view is visible only while the message's
 * isRead flag is false.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MsgListEntity;

import java.util.List;

/**
 * The user's messages: title and time, a red dot on those not read yet.
 */
public class MsgListAdapter extends BaseQuickAdapter<MsgListEntity.ListBean, BaseViewHolder> {
    public MsgListAdapter(int layoutResId, List<MsgListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListEntity.ListBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getCtime());
        // setVisible keeps the dot's space, so read and unread rows line up the same.
        helper.setVisible(R.id.view, !item.isRead());
    }
}
