package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The material detail's video player: a cover picture over the video until it plays.
 */
public class EmptyVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    public EmptyVideo(Context context) {
        this(context, null);
    }

    public EmptyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    /**
     * Shows the picture at url as the cover, res while it loads or when it fails.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .into(mCoverImage);
    }
}
