// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** What a player reports to; the app only ever clears it (setVideoAllCallBack(null)). */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
