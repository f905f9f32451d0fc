/*
 * Binds a points-mall item: its name, its picture, and a price line made of points plus any cash
 * part. The cash part is added only when the price parses to a number greater than zero.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * The points mall's goods: picture, name, points and any cash part ("300积分+¥9.90").
 */
public class IntegralGoodsAdapter extends BaseQuickAdapter<IndexGoodTypeEntity.ListBean, BaseViewHolder> {
    public IntegralGoodsAdapter(int layoutResId, @Nullable List<IndexGoodTypeEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexGoodTypeEntity.ListBean item) {
        // BigDecimal compares the price string numerically. A price of "0.00" has signum 0 and
        // gives "300积分", while "9.90" gives "300积分+¥9.90".
        String cash = new BigDecimal(item.getPrice()).signum() > 0 ? "+¥" + item.getPrice() : "";
        helper.setText(R.id.name, item.getName()).setText(R.id.integral, item.getPoint() + "积分" + cash);
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }
}
