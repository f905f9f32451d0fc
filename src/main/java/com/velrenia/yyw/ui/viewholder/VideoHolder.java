package com.velrenia.yyw.ui.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A banner page that plays a video: the player, its cover shown until it plays.
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull StandardGSYVideoPlayer view) {
        super(view);
        player = view;
    }
}
