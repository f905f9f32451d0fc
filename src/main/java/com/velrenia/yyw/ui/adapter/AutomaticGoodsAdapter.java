package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.AutomaticGoodsEntity;

import java.util.List;

/**
 * Group goods for joining by itself. type 1 (the choice) shows each row's tick; type 2 (the
 * confirmation) only the goods. check_status 1 says it already joins by itself.
 */
public class AutomaticGoodsAdapter extends BaseQuickAdapter<AutomaticGoodsEntity.ListBean, BaseViewHolder> {
    private int type;

    public AutomaticGoodsAdapter(int layoutResId, @Nullable List<AutomaticGoodsEntity.ListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AutomaticGoodsEntity.ListBean item) {
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, "拼团价：¥" + item.getPintuan_price())
                .setText(R.id.status, item.getCheck_status() == 1 ? "已自动参团" : "")
                .setGone(R.id.check, type == 1)
                .setChecked(R.id.check, item.isSelect());
    }
}
