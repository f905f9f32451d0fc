/*
 * Renders favourited goods with a tagged name, price, struck-through market price, stock, date and
 * image. Two modes control the layout. When check is 1, which setCheck can change, the selection
 * boxes are shown. dateShow is fixed at construction and groups rows under date headers by
 * comparing each row's day with the previous row's.
 */
package com.velrenia.yyw.ui.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CollectEntity;
import com.velrenia.yyw.ui.view.TagTextView;
import com.velrenia.yyw.utilss.Utils;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectEntity.ListBean, BaseViewHolder> {
    public CollectAdapter(int layoutResId, @Nullable List<CollectEntity.ListBean> data, int check, boolean dateShow) {
        super(layoutResId, data);
        this.check = check;
        this.dateShow = dateShow;
    }

    /**
     * Field initializers run before the rest of the constructor body, so the values passed to the
     * constructor replace these defaults.
     */
    private int check = 0;
    private boolean dateShow = false;

    /**
     * Changing check redraws every row, so all selection boxes appear or disappear together.
     */
    public void setCheck(int check) {
        this.check = check;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEntity.ListBean item) {
        TagTextView producename = helper.getView(R.id.producename);
        List<String> tags = new ArrayList<>();
        if (item.getIs_band() == 1) {
            tags.add("品牌专区");
        }
        producename.setContentAndTag(item.getGoods_name(), tags);
        helper.setText(R.id.price, "¥" + item.getGoods().getPrice()).setText(R.id.oldprice, "¥" + item.getGoods().getMktprice()).setText(R.id.stock, "库存" + item.getGoods().getStock());
        // The first 10 characters of the formatted timestamp are taken as the day, so
        // timeStamp2Date must return a string at least that long that starts with the date.
        helper.setText(R.id.date, Utils.timeStamp2Date(item.getCtime() + "").substring(0, 10));
        if (dateShow) {
            // Row 0 always shows its header. A later row shows one only when its day differs from
            // the previous data item's: for example, two favourites on the same day give a single
            // header above the first one.
            if (helper.getAdapterPosition() != 0) {
                String beforedate = Utils.timeStamp2Date(item.getCtime() + "");
                String nextdate = Utils.timeStamp2Date(getData().get(helper.getAdapterPosition() - 1).getCtime() + "");
                if (beforedate.substring(0, 10).equals(nextdate.substring(0, 10))) {
                    helper.setGone(R.id.dateLine, false);
                    helper.setGone(R.id.view, false);
                } else {
                    helper.setGone(R.id.dateLine, true);
                    helper.setGone(R.id.view, true);
                }
            } else {
                helper.setGone(R.id.dateLine, true);
                helper.setGone(R.id.view, true);
            }
        } else {
            helper.setGone(R.id.dateLine, false);
            helper.setGone(R.id.view, false);
        }

        helper.setChecked(R.id.checkall, item.isSelect());
        TextView textView = helper.getView(R.id.oldprice);
        // The strike-through flag is OR-ed into the existing paint flags on every bind; setting it
        // again on a recycled view leaves it unchanged.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A check of 1 shows the selection box; any other value hides it with GONE, so it takes no
        // space.
        if (check == 1) {
            helper.setGone(R.id.checkall, true);
        } else {
            helper.setGone(R.id.checkall, false);
        }
        // RoundedCorners takes its radius in pixels, so the image corners are rounded by 8 px.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mContext).load(item.getGoods().getImage_url()).transform(new RoundedCorners((int) (8)));
        drawableRequestBuilder.into((ImageView) helper.getView(R.id.img));
    }
}
