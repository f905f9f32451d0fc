/*
 * Binds a goods card from the list entity: Glide loads the picture, the name goes in, and both
 * prices are shown with "￥" in front. The market price is drawn crossed out. The type and level
 * values given at construction are stored, but binding does not use them.
 */
package com.velrenia.yyw.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;

import java.util.List;

/**
 * Goods cards: picture, name, price and the crossed-out market price. type and level are kept as
 * the callers hand them over.
 */
public class IndexTypeAdapter extends BaseQuickAdapter<IndexGoodTypeEntity.ListBean, BaseViewHolder> {
    private int type;
    private int level;

    public IndexTypeAdapter(int layoutResId, List<IndexGoodTypeEntity.ListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Chains to the three-argument constructor, so type is always stored before level.
     */
    public IndexTypeAdapter(int layoutResId, List<IndexGoodTypeEntity.ListBean> data, int type, int level) {
        this(layoutResId, data, type);
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexGoodTypeEntity.ListBean item) {
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.goodsname, item.getName());
        helper.setText(R.id.price, "￥" + item.getPrice());
        TextView oldprice = helper.getView(R.id.oldprice);
        oldprice.setText("￥" + item.getMktprice());
        // OR-ing the strike flag into the existing paint flags keeps any flags the layout already
        // set. Every bind sets the flag, so recycled cards always show the old price crossed out.
        oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
