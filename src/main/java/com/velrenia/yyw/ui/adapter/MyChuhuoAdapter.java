/*
 * Binds each order row in the list. Each row gets a nested vertical item list through a fresh
 * MyChuhuoChildAdapter, plus the order id, status and creation-time text. A checkbox mirrors the
 * model's selection flag, and a countdown shows only when an end-time string is present. Each bind
 * builds a new child adapter and layout manager, so the nested rows follow the current item's
 * list.
 */
package com.velrenia.yyw.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MyChuhuoEntity;

import java.util.List;

public class MyChuhuoAdapter extends BaseQuickAdapter<MyChuhuoEntity.ListBean, BaseViewHolder> {

    public MyChuhuoAdapter(int layoutResId, @Nullable List<MyChuhuoEntity.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Holds only the child adapter from the most recent bind, because each convert call replaces
     * it, so it does not refer to any particular row.
     */
    MyChuhuoChildAdapter adapter;

    @Override
    protected void convert(BaseViewHolder helper, MyChuhuoEntity.ListBean item) {
        adapter=new MyChuhuoChildAdapter(R.layout.item_goodschild,item.getItems());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        RecyclerView recyclerView = helper.getView(R.id.recycle);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        helper.setText(R.id.orderid, "订单号" + item.getOrder_id())
                .setText(R.id.status, item.getStatus())
                .setText(R.id.date, item.getCreate_time());
        helper.setGone(R.id.bottomReal,false);
        helper.setGone(R.id.bottomReal,false);
        helper.setGone(R.id.tixing,false);
        CountdownView countdownView = helper.getView(R.id.countdownview);
        // The checked state is reapplied from the model on every bind, so a recycled row does not
        // keep the previous item's tick.
        helper.setChecked(R.id.checkbox,item.isSelect());
        // The end-time string is parsed as a long and passed to CountdownView.start, so a
        // non-numeric value throws NumberFormatException here. A null or empty value hides the
        // countdown container instead.
        if (!TextUtils.isEmpty(item.getEnd_time())){
            countdownView.start(Long.parseLong(item.getEnd_time()));
            helper.setGone(R.id.daojishi,true);
        }else {
            helper.setGone(R.id.daojishi,false);
        }
    }
}
