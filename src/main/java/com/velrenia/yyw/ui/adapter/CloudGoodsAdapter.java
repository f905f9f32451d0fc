/*
 * Binds cloud goods into list rows: buying price, price, stock and sales count as text, the image
 * through Glide, and the name through TagTextView with an optional brand tag. The stock text
 * colour depends on the stock level, so low stock is drawn in a different colour from the rest.
 */
package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CloudGoodsEntity;
import com.velrenia.yyw.ui.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CloudGoodsAdapter extends BaseQuickAdapter<CloudGoodsEntity.ListBean, BaseViewHolder> {
    public CloudGoodsAdapter(int layoutResId, @Nullable List<CloudGoodsEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudGoodsEntity.ListBean item) {
        helper.setText(R.id.money, item.getBuying_price()).setText(R.id.price, item.getPrice()).setText(R.id.stock, "" + item.getStock())
                .setText(R.id.xl, "" + item.getSell_nums())
                ;
        Glide.with(mContext).load(item.getImages()).into((ImageView) helper.getView(R.id.img));
        // Example: a stock of 5 gets color222 and a stock of 4 gets colorPrimary. The colour is
        // set in both branches so a recycled row doesn't keep the previous colour.
        if (item.getStock() >= 5) {
            helper.setTextColor(R.id.stock, mContext.getResources().getColor(R.color.color222));
        } else {
            helper.setTextColor(R.id.stock, mContext.getResources().getColor(R.color.colorPrimary));
        }
        TagTextView tagTextView = helper.getView(R.id.name);
        // A new tag list is built for each row. An is_band of 1 adds the brand-zone tag; any other
        // value leaves the name untagged.
        List<String> tags = new ArrayList<>();
        if (item.getIs_band()==1){
            tags.add("品牌专区");
        }
        tagTextView.setContentAndTag(item.getName(),tags);
    }
}
