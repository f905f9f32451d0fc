/*
 * Binds each found user's nickname, mobile and round-cropped avatar, and registers the send button
 * so that the adapter's item-child click listener receives its taps.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendIntegralEntity;

import java.util.List;

/**
 * Lists users found to give to; the row's send button reports a child click.
 */
public class SendIntegralListAdapter extends BaseQuickAdapter<SendIntegralEntity.ListBean, BaseViewHolder> {
    public SendIntegralListAdapter(int layoutResId, @Nullable List<SendIntegralEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendIntegralEntity.ListBean item) {
        helper.setText(R.id.name, item.getNickname()).setText(R.id.mobile, item.getMobile());
        Glide.with(mContext).load(item.getAvatar()).circleCrop().into((ImageView) helper.getView(R.id.avatar));
        // Without this registration, taps on send reach no listener; the host tells rows apart by
        // the position passed to that listener.
        helper.addOnClickListener(R.id.send);
    }
}
