package com.velrenia.yyw.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.EvaluateEntity;

/**
 * One review form per goods line: stars and text go straight into the row's EvaluateEntity; its
 * photo tile asks the screen for a photo (OnAddPhoto) with the row's position.
 */
public class EvaluateAdapter extends BaseQuickAdapter<EvaluateEntity, BaseViewHolder> {
    private final OnAddPhoto onAddPhoto;

    public EvaluateAdapter(int layoutResId, OnAddPhoto onAddPhoto) {
        super(layoutResId);
        this.onAddPhoto = onAddPhoto;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateEntity item) {
        helper.setText(R.id.name, item.getGoods().getName())
                .setText(R.id.nums, "数量：" + item.getGoods().getNums());
        Glide.with(mContext).load(item.getGoods().getImage_url()).into((ImageView) helper.getView(R.id.img));
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(item.getScore());
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> item.setScore(rating));
        // A recycled row still carries the watcher of the row it showed before.
        EditText edit = helper.getView(R.id.edit);
        if (edit.getTag() instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) edit.getTag());
        }
        edit.setText(item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setContent(s.toString());
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(watcher);
        RecyclerView photos = helper.getView(R.id.recycle);
        photos.setLayoutManager(new GridLayoutManager(mContext, 4));
        photos.setAdapter(new ImgSelectAdapter(R.layout.item_imgselect, item.getImages(),
                () -> onAddPhoto.addPhoto(helper.getAdapterPosition())));
    }

    /**
     * The photo tile of the row at position was tapped.
     */
    public interface OnAddPhoto {
        void addPhoto(int position);
    }
}
