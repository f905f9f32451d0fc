/*
 * Chooses each banner page's view type from the bean's own viewType: 2 builds a video player page,
 * and any other value builds a full-size image page. On bind, a video page gets its url and a new
 * cover ImageView as its thumbnail. Both kinds then have the bean's image url loaded into their
 * ImageView by Glide.
 */
package com.velrenia.yyw.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velrenia.yyw.bean.GoodsBnnerBean;
import com.velrenia.yyw.ui.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * A goods' banner of images (viewType 1) and a video (viewType 2, its cover shown until it plays).
 */
public class MultipleTypesAdapter extends BannerAdapter<GoodsBnnerBean, RecyclerView.ViewHolder> {
    private final Context context;

    public MultipleTypesAdapter(Context context, List<GoodsBnnerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into an index into the data list
        // before the bean is read.
        return getData(getRealPosition(position)).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Only viewType 2 builds a player; every other value falls through to an image holder.
        if (viewType == 2) {
            StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(context);
            player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new VideoHolder(player);
        }
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(image);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodsBnnerBean data, int position, int size) {
        ImageView image;
        if (holder instanceof VideoHolder) {
            StandardGSYVideoPlayer player = ((VideoHolder) holder).player;
            // A new cover view is made on each bind and handed to the player as its thumbnail,
            // shown until playback starts.
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The video url is applied to the player, and setCacheWithPlay(false) turns off the
            // library's cache-while-playing mode for it.
            new GSYVideoOptionBuilder().setUrl(data.getVideo()).setCacheWithPlay(false).build(player);
            player.setThumbImageView(image);
        } else {
            image = ((BannerImageHolder) holder).imageView;
        }
        // The image url is also stored as the view's tag, so code holding only the view can read
        // which url it shows.
        image.setTag(data.getImageUrl());
        Glide.with(context).load(data.getImageUrl()).into(image);
    }
}
