package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendVipListEntity;

import java.util.List;

/**
 * Users a level card can be given to. The give button reports a child click; it is dimmed for a
 * user the card cannot raise (is_give 0).
 */
public class SendVIPListAdapter extends BaseQuickAdapter<SendVipListEntity.ListBean, BaseViewHolder> {
    public SendVIPListAdapter(int layoutResId, List<SendVipListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendVipListEntity.ListBean item) {
        Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.icon_head).into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.getUsername() + "  " + item.getLevel_name());
        helper.setText(R.id.mobile, item.getMobile());
        helper.setText(R.id.send, "赠送");
        helper.setBackgroundRes(R.id.send, item.getIs_give() == 1 ? R.drawable.round_main_23_bg : R.drawable.round_ddd_23_bg);
        helper.addOnClickListener(R.id.send);
    }
}
