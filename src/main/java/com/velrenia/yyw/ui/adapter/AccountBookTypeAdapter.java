/*
 * Draws each QueryTypeBean as a text chip whose look follows the bean's isSelect flag. The adapter
 * keeps no selection itself, so the caller must change the flags and refresh it.
 */
package com.velrenia.yyw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.QueryTypeBean;

/**
 * The choices of a query filter; the chosen one is filled.
 */
public class AccountBookTypeAdapter extends BaseQuickAdapter<QueryTypeBean, BaseViewHolder> {
    public AccountBookTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTypeBean item) {
        helper.setText(R.id.name, item.getName());
        // Both branches set the background and the text colour. A recycled chip therefore never
        // keeps the other state's style: selected chips get the rounded drawable and white text,
        // the rest a flat f4f4f4 background and 666 text.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.name, R.drawable.round_main_23_bg);
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.name, mContext.getResources().getColor(R.color.colorf4f4f4));
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.color666));
        }
    }
}
