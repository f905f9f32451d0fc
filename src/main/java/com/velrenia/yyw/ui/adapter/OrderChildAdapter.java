/*
 * Binds one item row of an order with a Glide image and a sent marker shown when the full quantity
 * has shipped. One of three text layouts is picked from constructor state. Type 2 shows a return
 * count with the addon in the price slot. isAfterSales shows name, quantity plus addon and price.
 * Otherwise the name goes to TagTextView with an optional tag.
 */
package com.velrenia.yyw.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderItemEntity;
import com.velrenia.yyw.ui.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderChildAdapter extends BaseQuickAdapter<OrderItemEntity, BaseViewHolder> {
    /**
     * Only the boolean constructor sets this; the int constructor leaves it false.
     */
    private boolean isAfterSales;
    /**
     * Only the int constructor sets this; with the boolean constructor it stays 0, so the type 2
     * layout is never chosen there.
     */
    private int type;

    public OrderChildAdapter(int layoutResId, @Nullable List<OrderItemEntity> data, boolean isAfterSales) {
        super(layoutResId, data);
        this.isAfterSales = isAfterSales;
    }

    public OrderChildAdapter(int layoutResId, @Nullable List<OrderItemEntity> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemEntity item) {
        TagTextView orderName = helper.getView(R.id.orderName);
        List<String> tagList = new ArrayList<>();
        // An is_band of 1 adds one tag, and the tag list is used only on the tagged-name path.
        if (item.getIs_band()==1){
            tagList.add("品牌专区");
        }
        String addon = "";
        // Two tab characters separate the addon from the quantity, and a null or empty addon adds
        // nothing.
        if (!TextUtils.isEmpty(item.getAddon())) {
            addon = "\t\t" + item.getAddon();
        }
        // fahuo shows only when the sent count equals the ordered count, so 3 of 3 shows it and 2
        // of 3 hides it.
        if (item.getNums() == item.getSendnums()) {
            helper.setGone(R.id.fahuo, true);
        } else {
            helper.setGone(R.id.fahuo, false);
        }
        if (type == 2) {
            helper.setText(R.id.orderName, item.getName())
                    .setText(R.id.nums, "退货数量:" + item.getNums())
                    .setText(R.id.orderPrice, item.getAddon());
        } else {
            if (isAfterSales){
                helper.setText(R.id.orderName, item.getName())
                        .setText(R.id.nums, "数量：" + item.getNums() + addon)
                        .setText(R.id.orderPrice, "¥" + item.getPrice());
            }else {
                orderName.setContentAndTag(item.getName(),tagList);
                helper.setText(R.id.nums, "数量：" + item.getNums() + addon);
            }

        }
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }
}
