/*
 * Lists out-of-stock goods with name, shortage count, image and a selection box. One adapter-wide
 * status value, set through setStatus, decides for every row whether the restock countdown is
 * shown or the not-restocked label appears instead.
 */
package com.velrenia.yyw.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudBuHuoEntity;

import java.util.List;

public class CloudBuHuoAdapter extends BaseQuickAdapter<CloudBuHuoEntity.ListBean, BaseViewHolder> {
    public CloudBuHuoAdapter(int layoutResId, @Nullable List<CloudBuHuoEntity.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the value 2 switches rows into countdown mode. setStatus does not refresh the list, so
     * callers must notify the adapter after changing it for rows already on screen to update.
     */
    private int status;//2：补货倒计时
    public void setStatus(int page){
        status=page;
    }
    @Override
    protected void convert(BaseViewHolder helper, CloudBuHuoEntity.ListBean item) {
        helper.setText(R.id.name,item.getName()).setText(R.id.quehuo,"缺货:"+item.getQue_nums());
        Glide.with(mContext).load(item.getImages()).into((ImageView) helper.getView(R.id.img));
        helper.setChecked(R.id.checkbox,item.isSelect());
        CountdownView countdownView = helper.getView(R.id.countdownview);
        // Both branches set all three views, so a recycled row never keeps visibility left over
        // from its previous item. CountdownView.start treats its argument as remaining
        // milliseconds, so end_time is used as a duration.
        if (status==2){
            //倒计时
            countdownView.start(item.getEnd_time());
            helper.setVisible(R.id.bhdjs,true);
            countdownView.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.weibu,false);
        }else{
            helper.setVisible(R.id.weibu,true);
            helper.setVisible(R.id.bhdjs,false);
            countdownView.setVisibility(View.GONE);
        }
    }
}
