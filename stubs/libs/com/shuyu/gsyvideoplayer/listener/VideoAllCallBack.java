// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener): told of the player's state changes.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** The player went full screen; objects are the title and the player. */
    void onEnterFullscreen(String url, Object... objects);
}
