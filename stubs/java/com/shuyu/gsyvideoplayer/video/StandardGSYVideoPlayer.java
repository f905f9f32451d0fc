// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A video box: the thumb (cover) shows until the user taps the box; the tap hands the url to
 * Android's MediaPlayer, which plays it on a SurfaceView and hides the thumb once prepared. A
 * failing source leaves the thumb in place.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final SurfaceView surface;
    private View thumb;
    private String url;
    private boolean looping;
    private MediaPlayer mediaPlayer;
    private boolean pausedByUser;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> startPlayLogic());
    }

    /** The options of GSYVideoOptionBuilder.build; touch gestures are never offered here. */
    public void setUp(String url, boolean looping, boolean touchWiget) {
        release();
        this.url = url;
        this.looping = looping;
    }

    /** The view shown over the picture until playback starts. */
    public void setThumbImageView(View view) {
        if (thumb != null) removeView(thumb);
        thumb = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        if (url == null || mediaPlayer != null) return;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setLooping(looping);
            SurfaceHolder holder = surface.getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) player.setDisplay(holder);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (thumb != null) thumb.setVisibility(GONE);
                if (callBack != null) callBack.onPrepared(url);
            });
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            return;
        }
        mediaPlayer = player;
        GSYVideoManager.add(this);
    }

    public void onVideoPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedByUser = true;
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && pausedByUser) {
            mediaPlayer.start();
        }
        pausedByUser = false;
    }

    /** Back to the start: the video stops and its cover shows until the next tap. */
    public void onVideoReset() {
        release();
    }

    /** Stops and drops the media player; the thumb shows again. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        pausedByUser = false;
        if (thumb != null) thumb.setVisibility(VISIBLE);
    }
}
