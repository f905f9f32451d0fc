/*
 * Lists company members with username, id, mobile number and avatar. Each avatar is loaded through
 * Glide using one RequestOptions that all rows share, which shows the default head icon while the
 * image loads and when the load fails.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CompanyEntity;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<CompanyEntity.ListBean, BaseViewHolder> {
    public CompanyAdapter(int layoutResId, @Nullable List<CompanyEntity.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Built once per adapter and applied as default options to each row's request, so every avatar
     * gets the same placeholder and error image.
     */
    RequestOptions requestOptionsbig = new RequestOptions()
            .placeholder(R.mipmap.icon_head)  //占位图
            .error(R.mipmap.icon_head); //错误占位图

    @Override
    protected void convert(BaseViewHolder helper, CompanyEntity.ListBean item) {
        // Concatenating with the empty string turns the mobile value into text, so a null mobile
        // appears as the word null.
        helper.setText(R.id.name, item.getUsername()).setText(R.id.userid,"（ID:"+item.getId()+")").setText(R.id.mobile,""+item.getMobile());
        Glide.with(mContext).applyDefaultRequestOptions(requestOptionsbig).load(item.getAvatar()).into((ImageView) helper.getView(R.id.img));

    }
}
