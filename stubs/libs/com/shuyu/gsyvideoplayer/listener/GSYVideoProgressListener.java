// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener): told of playback progress. The stand-in player
// decodes nothing, so it never reports progress.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
