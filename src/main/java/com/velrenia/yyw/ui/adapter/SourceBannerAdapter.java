/*
 * Feeds picture urls to a banner, loading each page's url into the holder's image view through
 * Glide with the given context.
 */
package com.velrenia.yyw.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The material detail's pictures, one image url per page.
 */
public class SourceBannerAdapter extends BannerImageAdapter<String> {
    /**
     * Glide ties the page loads to this context's lifecycle.
     */
    private final Context context;

    public SourceBannerAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        Glide.with(context).load(data).into(holder.imageView);
    }
}
