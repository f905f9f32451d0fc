/*
 * Binds one goods comment per row and gives each row its own horizontal list of image thumbnails.
 * A tap on a thumbnail goes out through the OnItemClick listener with two indexes: the comment
 * row's position and the tapped image's position within that row. The listener is held in a field
 * and read only when a tap happens, so it can be set before or after rows are bound.
 */
package com.velrenia.yyw.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.GoodsCommentEntity;
import com.velrenia.yyw.utilss.Utils;

import java.util.List;

/**
 * The goods' comments: buyer, score, date, text and a row of images; tapping an image tells the
 * listener which comment and which of its images.
 */
public class GoodsCommentAdapter extends BaseQuickAdapter<GoodsCommentEntity.ListBean, BaseViewHolder> {
    /**
     * Stays null until setListener is called; while it is null, thumbnail taps do nothing.
     */
    private OnItemClick listener;

    public GoodsCommentAdapter(int layoutResId, @Nullable List<GoodsCommentEntity.ListBean> data) {
        super(layoutResId, data);
    }

    public void setListener(OnItemClick listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentEntity.ListBean item) {
        // The ctime value is made a string, passed to Utils.timeStamp2Date, and only the first ten
        // characters of the result are kept as the date.
        helper.setText(R.id.name, item.getNickname()).setText(R.id.content, item.getContent())
                .setText(R.id.date, Utils.timeStamp2Date(item.getCtime() + "").substring(0, 10));
        ((RatingBar) helper.getView(R.id.ratingbar)).setRating(item.getScore());
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.avatar));
        // Every bind gives the image row a fresh layout manager and adapter, so a recycled row
        // never shows the images of the comment it showed before.
        RecyclerView images = helper.getView(R.id.recycleimg);
        images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The nested adapter takes the comment's own images_url list, one thumbnail per url, in
        // list order.
        BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goodscommentimg, item.getImages_url()) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                Glide.with(mContext).load(url).into((ImageView) holder.getView(R.id.img));
            }
        };
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // getAdapterPosition is read at tap time rather than captured at bind time, so
                    // it names the row's current position even after rows above it have moved.
                    listener.OnChildRecycleItemClick(helper.getAdapterPosition(), position);
                }
            }
        });
        images.setAdapter(imageAdapter);
    }

    /**
     * i is the comment row's adapter position and j is the tapped image's index in that comment's
     * images_url list.
     */
    public interface OnItemClick {
        void OnChildRecycleItemClick(int i, int j);
    }
}
