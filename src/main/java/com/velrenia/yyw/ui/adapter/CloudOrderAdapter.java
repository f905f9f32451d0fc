/*
 * Renders cloud orders, each with a nested RecyclerView that lists the order's items through
 * CloudOrderChildAdapter. Each row shows order id, status and date, an optional recipient
 * nickname, and one of two countdown areas chosen from the item's end_time and msg flag. It also
 * shows four reward lines whose wording depends on the adapter-wide type set through setStatus.
 * The msg flag also swaps the checkbox drawable and decides whether the reminder view shows, and
 * taps on both reminder views go to the child-click listener.
 */
package com.velrenia.yyw.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudOrderEnity;

import java.util.List;

public class CloudOrderAdapter extends BaseQuickAdapter<CloudOrderEnity.ListBean, BaseViewHolder> {

    /**
     * Holds only the child adapter created for the row bound most recently; convert replaces it on
     * every call.
     */
    CloudOrderChildAdapter adapter;

    public CloudOrderAdapter(int layoutResId, @Nullable List<CloudOrderEnity.ListBean> data) {
        super(layoutResId, data);
    }
    /**
     * A type of 1 labels the reward lines as pending; any other value labels them as issued.
     * setStatus redraws all rows so the labels change at once.
     */
    private int type=1;
    public void setStatus(int page){
        type=page;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, CloudOrderEnity.ListBean item) {
        // A fresh child adapter and layout manager are built on every bind, so the nested list
        // always shows this order's items even when the row view is recycled from another order.
        adapter = new CloudOrderChildAdapter(R.layout.item_clouldorderchild, item.getItems());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        RecyclerView recyclerView=helper.getView(R.id.recycle);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        helper.setText(R.id.orderid, "订单号" + item.getOrder_id()).setText(R.id.status, item.getStatus_info()).setText(R.id.date, item.getCreate_time());
        helper.setChecked(R.id.checkbox,item.isSelect());
        // An empty or null nickname clears the line and hides it with GONE; otherwise the line is
        // shown with the recipient-nickname prefix.
        if (TextUtils.isEmpty(item.getCha_nickname())){
            helper.setText(R.id.yifaohtername,"");
            helper.setGone(R.id.yifaohtername,false);
        }else{
            helper.setGone(R.id.yifaohtername,true);
            helper.setText(R.id.yifaohtername, "发放到账用户昵称：" + item.getCha_nickname());
        }

        CountdownView countdownView = helper.getView(R.id.countdownview);
        CountdownView countdownView2 = helper.getView(R.id.countdownview2);

        // There are three cases. If end_time is above 0 and msg is set, the bottom area is shown
        // and the second countdown runs. If end_time is above 0 and msg is not set, the first
        // countdown runs in the upper area. If end_time is 0 or less, no countdown shows, and the
        // reminder view appears only when msg is set.
        if (item.getEnd_time()>0&&item.isMsg()) {
            helper.setGone(R.id.bottomReal,true);
            helper.setText(R.id.bhdjs2, "补货倒计时：");
            countdownView2.start(item.getEnd_time());
            helper.setText(R.id.bhdjs,"");
            helper.setGone(R.id.tixing,false);
            countdownView.setVisibility(View.GONE);
        }else{
            helper.setGone(R.id.bottomReal,false);
            if (item.getEnd_time()>0) {

                helper.setVisible(R.id.tixing,false);
                helper.setText(R.id.bhdjs, "补货倒计时：");
                countdownView.start(item.getEnd_time());
                countdownView.setVisibility(View.VISIBLE);
            }else{
                countdownView.setVisibility(View.GONE);

                helper.setVisible(R.id.tixing,item.isMsg());
                helper.setText(R.id.bhdjs,"");
            }
        }
        // Only the wording differs between the two branches; the same four fields are written
        // either way.
        if (type==1){
            //待发放
            helper.setText(R.id.yifachajia, "待发放出货分润积分：" + item.getCha_jia());
            helper.setText(R.id.yifaname, "发放到账用户昵称：" + item.getUsername());
            helper.setText(R.id.yifaintegral, "待发放积分：" + item.getPoints());
            helper.setText(R.id.yifacard, "待发放红包：" + item.getShopping_voucher());
        }else{
            helper.setText(R.id.yifachajia, "已发放出货分润积分：" + item.getCha_jia());
            helper.setText(R.id.yifaname, "发放到账用户昵称：" + item.getUsername());
            helper.setText(R.id.yifaintegral, "已发放积分：" + item.getPoints());
            helper.setText(R.id.yifacard, "已发放红包：" + item.getShopping_voucher());
        }
        CheckBox checkBox=helper.getView(R.id.checkbox);
        // Rows with msg set get the icon_checknoclick drawable instead of the normal checkbox
        // selector; the checked state itself still comes from isSelect.
        if (item.isMsg()){
          checkBox.setButtonDrawable(R.mipmap.icon_checknoclick);
        }else{
            checkBox.setButtonDrawable(R.drawable.checkallbox);
        }
        // Registering both reminder views routes their taps to the list's child-click listener
        // with this row's position.
        helper.addOnClickListener(R.id.tixing);
        helper.addOnClickListener(R.id.tixing2);
    }
}
