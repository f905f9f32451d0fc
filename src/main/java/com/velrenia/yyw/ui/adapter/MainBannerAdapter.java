/*
 * Builds each banner page in code as a full-size, centre-cropped ImageView, with no layout file.
 * Glide then loads the slide's image_url into it. Image loading goes through the activity given at
 * construction, so requests are tied to that activity's lifecycle.
 */
package com.velrenia.yyw.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kongzue.baseframework.BaseActivity;
import com.velrenia.yyw.entity.IndexNewEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The home banner: one picture a page.
 */
public class MainBannerAdapter extends BannerAdapter<IndexNewEntity.ImgSlideBean.ListBean, MainBannerAdapter.ImageHolder> {
    private final BaseActivity me;

    public MainBannerAdapter(List<IndexNewEntity.ImgSlideBean.ListBean> datas, BaseActivity me) {
        super(datas);
        this.me = me;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view fills the banner both ways, and centre-crop fills the page without
        // distorting images of other aspect ratios.
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(image);
    }

    @Override
    public void onBindView(ImageHolder holder, IndexNewEntity.ImgSlideBean.ListBean data, int position, int size) {
        Glide.with(me).load(data.getImage_url()).into(holder.image);
    }

    /**
     * Keeps a typed reference to the ImageView so onBindView needs no findViewById.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
