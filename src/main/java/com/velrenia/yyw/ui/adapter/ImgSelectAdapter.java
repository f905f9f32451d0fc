package com.velrenia.yyw.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.yyw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Photos of a form or a request. With an onAdd action the list is editable: each photo has a
 * delete mark and, below MAX photos, a last tile asks for one more (onAdd); the caller adds the
 * uploaded url to images and calls refresh().
 */
public class ImgSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final int MAX = 3;
    private final List<String> images;
    private final Runnable onAdd;

    public ImgSelectAdapter(int layoutResId, List<String> images, Runnable onAdd) {
        super(layoutResId);
        this.images = images;
        this.onAdd = onAdd;
        setOnItemChildClickListener((adapter, view, position) -> {
            if (position >= images.size()) {
                onAdd.run();
            } else if (view.getId() == R.id.iv_del) {
                images.remove(position);
                refresh();
            }
        });
        refresh();
    }

    public void refresh() {
        List<String> shown = new ArrayList<>(images);
        if (onAdd != null && images.size() < MAX) {
            shown.add("");
        }
        setNewData(shown);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);
        if (item.isEmpty()) {
            Glide.with(mContext).clear(img);
            img.setImageResource(R.mipmap.icon_addimg);
        } else {
            Glide.with(mContext).load(item).into(img);
        }
        helper.setGone(R.id.iv_del, onAdd != null && !item.isEmpty());
        if (onAdd != null) {
            helper.addOnClickListener(R.id.img, R.id.iv_del);
        }
    }
}
