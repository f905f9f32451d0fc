// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): only the members this app calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/** Keeps the players that hold a media player, so that they can all be released at once. */
public final class GSYVideoManager {
    private static final List<StandardGSYVideoPlayer> PLAYING = new ArrayList<>();

    private GSYVideoManager() {
    }

    public static synchronized void add(StandardGSYVideoPlayer player) {
        if (!PLAYING.contains(player)) PLAYING.add(player);
    }

    /** Stops and releases the media player of every player. */
    public static synchronized void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYING) player.release();
        PLAYING.clear();
    }
}
