/*
 * Binds each given card row: the level name plus 身份卡, the receiver's username and mobile, and the
 * creation time.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendedVipEntity;

import java.util.List;

/**
 * Cards already given: the level, to whom and when.
 */
public class Sendvip2Adapter extends BaseQuickAdapter<SendedVipEntity.ListBean, BaseViewHolder> {
    public Sendvip2Adapter(int layoutResId, List<SendedVipEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendedVipEntity.ListBean item) {
        helper.setText(R.id.name, item.getLevel_name() + "身份卡");
        // Username and mobile become one text separated by a space; because plain string
        // concatenation is used, a null field shows as the word null.
        helper.setText(R.id.username, item.getUsername() + " " + item.getMobile());
        helper.setText(R.id.time, item.getCtime());
    }
}
