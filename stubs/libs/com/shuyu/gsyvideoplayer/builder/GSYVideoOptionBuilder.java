// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.builder): collects a player's options and hands the
// source, playback options, listeners and cover view to a player in build(). The look-and-feel options are kept
// here only, as the stand-in player has no controls to apply them to.
package com.shuyu.gsyvideoplayer.builder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.Map;

public class GSYVideoOptionBuilder {

    // Handed to the player.
    protected String url;
    protected String videoTitle;
    protected boolean cacheWithPlay;
    protected File cachePath;
    protected Map<String, String> mapHeadData;
    protected boolean looping;
    protected float speed = 1f;
    protected long seekOnStart;
    protected String playTag = "";
    protected int playPosition = -1;
    protected VideoAllCallBack videoAllCallBack;
    protected LockClickListener lockClickListener;
    protected GSYVideoProgressListener videoProgressListener;
    protected GSYVideoGLView.ShaderInterface effectFilter;
    protected View thumbImageView;

    // Look-and-feel options, kept only.
    protected boolean autoFullWithSize;
    protected boolean showFullAnimation = true;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean soundTouch;
    protected boolean hideKey = true;
    protected boolean isTouchWiget = true;
    protected boolean isTouchWigetFull = true;
    protected boolean needShowWifiTip = true;
    protected int enlargeImageRes;
    protected int shrinkImageRes;
    protected boolean showPauseCover = true;
    protected float seekRatio = 1f;
    protected boolean rotateWithSystem = true;
    protected boolean startAfterPrepared = true;
    protected boolean releaseWhenLossAudio = true;
    protected Drawable bottomShowProgressBarDrawable;
    protected Drawable bottomShowProgressDrawable;
    protected Drawable bottomProgressBarDrawable;
    protected Drawable dialogVolumeProgressBar;
    protected Drawable dialogProgressBar;
    protected int dialogProgressColor = -11;
    protected int dialogProgressTextColor = -11;
    protected boolean thumbPlay;
    protected boolean needLockFull;
    protected int dismissControlTime = 2500;
    protected boolean setUpLazy;
    protected boolean fullHideActionBar;
    protected boolean fullHideStatusBar;

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean loop) {
        this.looping = loop;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public GSYVideoOptionBuilder setSoundTouch(boolean soundTouch) {
        this.soundTouch = soundTouch;
        return this;
    }

    public GSYVideoOptionBuilder setHideKey(boolean hideKey) {
        this.hideKey = hideKey;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setEnlargeImageRes(int res) {
        this.enlargeImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setShrinkImageRes(int res) {
        this.shrinkImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setShowPauseCover(boolean showPauseCover) {
        this.showPauseCover = showPauseCover;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        this.seekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
        return this;
    }

    public GSYVideoOptionBuilder setCachePath(File cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        this.videoProgressListener = videoProgressListener;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
        this.thumbImageView = thumbImageView;
        return this;
    }

    public GSYVideoOptionBuilder setBottomShowProgressBarDrawable(Drawable bottomShowProgressBarDrawable,
                                                                  Drawable bottomShowProgressDrawable) {
        this.bottomShowProgressBarDrawable = bottomShowProgressBarDrawable;
        this.bottomShowProgressDrawable = bottomShowProgressDrawable;
        return this;
    }

    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable bottomProgressBarDrawable) {
        this.bottomProgressBarDrawable = bottomProgressBarDrawable;
        return this;
    }

    public GSYVideoOptionBuilder setDialogVolumeProgressBar(Drawable dialogVolumeProgressBar) {
        this.dialogVolumeProgressBar = dialogVolumeProgressBar;
        return this;
    }

    public GSYVideoOptionBuilder setDialogProgressBar(Drawable dialogProgressBar) {
        this.dialogProgressBar = dialogProgressBar;
        return this;
    }

    public GSYVideoOptionBuilder setDialogProgressColor(int dialogProgressColor, int textColor) {
        this.dialogProgressColor = dialogProgressColor;
        this.dialogProgressTextColor = textColor;
        return this;
    }

    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
        return this;
    }

    public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
        return this;
    }

    public GSYVideoOptionBuilder setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        this.effectFilter = effectFilter;
        return this;
    }

    /**
     * Kept but never read: build always sets the player up at once. In the library, this flag
     * makes build choose lazy set-up instead.
     */
    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) {
        this.setUpLazy = setUpLazy;
        return this;
    }

    public GSYVideoOptionBuilder setFullHideActionBar(boolean fullHideActionBar) {
        this.fullHideActionBar = fullHideActionBar;
        return this;
    }

    public GSYVideoOptionBuilder setFullHideStatusBar(boolean fullHideStatusBar) {
        this.fullHideStatusBar = fullHideStatusBar;
        return this;
    }

    /**
     * In the library, this overload also applies the standard player's look options, such as the
     * progress drawables and dialog colors. Here it only forwards to the base build, so those
     * setters change nothing.
     */
    public void build(StandardGSYVideoPlayer gsyVideoPlayer) {
        build((GSYBaseVideoPlayer) gsyVideoPlayer);
    }

    /** Gives the player the source (when a url was set), the playback options, the listeners and the cover. */
    public void build(GSYBaseVideoPlayer gsyVideoPlayer) {
        if (thumbImageView != null) {
            gsyVideoPlayer.setThumbImageView(thumbImageView);
        }
        gsyVideoPlayer.setLooping(looping);
        gsyVideoPlayer.setSpeed(speed);
        gsyVideoPlayer.setSeekOnStart(seekOnStart);
        gsyVideoPlayer.setPlayTag(playTag);
        gsyVideoPlayer.setPlayPosition(playPosition);
        gsyVideoPlayer.setVideoAllCallBack(videoAllCallBack);
        gsyVideoPlayer.setLockClickListener(lockClickListener);
        gsyVideoPlayer.setGSYVideoProgressListener(videoProgressListener);
        gsyVideoPlayer.setEffectFilter(effectFilter);
        if (url != null) {
            gsyVideoPlayer.setUp(url, cacheWithPlay, cachePath, mapHeadData, videoTitle);
        }
    }
}
