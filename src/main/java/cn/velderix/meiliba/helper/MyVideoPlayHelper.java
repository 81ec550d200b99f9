/*
 * Extends the GSYVideoPlayer option builder, and each setter and both build overloads shown here
 * just forward their arguments to the superclass and return its result. Options are collected
 * through chained setter calls and then applied to a player by build. So this class behaves the
 * same as GSYVideoOptionBuilder, and code can use it in its place.
 */
package cn.velderix.meiliba.helper;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.Map;

public class MyVideoPlayHelper extends GSYVideoOptionBuilder {

    /**
     * Like every setter below, this returns the value the superclass returns, typed as
     * GSYVideoOptionBuilder, so later calls in a chain continue on the base type.
     */
    @Override
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        return super.setAutoFullWithSize(autoFullWithSize);
    }

    @Override
    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return super.setShowFullAnimation(showFullAnimation);
    }

    @Override
    public GSYVideoOptionBuilder setLooping(boolean loop) {
        return super.setLooping(loop);
    }

    @Override
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        return super.setVideoAllCallBack(videoAllCallBack);
    }

    @Override
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return super.setRotateViewAuto(rotateViewAuto);
    }

    @Override
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return super.setLockLand(lockLand);
    }

    /**
     * The float is passed through unchanged; no range check is made here.
     */
    @Override
    public GSYVideoOptionBuilder setSpeed(float speed) {
        return super.setSpeed(speed);
    }

    @Override
    public GSYVideoOptionBuilder setSoundTouch(boolean soundTouch) {
        return super.setSoundTouch(soundTouch);
    }

    @Override
    public GSYVideoOptionBuilder setHideKey(boolean hideKey) {
        return super.setHideKey(hideKey);
    }

    @Override
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        return super.setIsTouchWiget(isTouchWiget);
    }

    @Override
    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        return super.setIsTouchWigetFull(isTouchWigetFull);
    }

    @Override
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        return super.setNeedShowWifiTip(needShowWifiTip);
    }

    /**
     * Takes a drawable resource id, which is forwarded as given.
     */
    @Override
    public GSYVideoOptionBuilder setEnlargeImageRes(int res) {
        return super.setEnlargeImageRes(res);
    }

    @Override
    public GSYVideoOptionBuilder setShrinkImageRes(int res) {
        return super.setShrinkImageRes(res);
    }

    @Override
    public GSYVideoOptionBuilder setShowPauseCover(boolean showPauseCover) {
        return super.setShowPauseCover(showPauseCover);
    }

    @Override
    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        return super.setSeekRatio(seekRatio);
    }

    @Override
    public GSYVideoOptionBuilder setRotateWithSystem(boolean rotateWithSystem) {
        return super.setRotateWithSystem(rotateWithSystem);
    }

    @Override
    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        return super.setPlayTag(playTag);
    }

    @Override
    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        return super.setPlayPosition(playPosition);
    }

    @Override
    public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) {
        return super.setSeekOnStart(seekOnStart);
    }

    @Override
    public GSYVideoOptionBuilder setUrl(String url) {
        return super.setUrl(url);
    }

    @Override
    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        return super.setVideoTitle(videoTitle);
    }

    @Override
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return super.setCacheWithPlay(cacheWithPlay);
    }

    @Override
    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        return super.setStartAfterPrepared(startAfterPrepared);
    }

    @Override
    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        return super.setReleaseWhenLossAudio(releaseWhenLossAudio);
    }

    /**
     * The File and the header map below are handed on as references, with no copy made here.
     */
    @Override
    public GSYVideoOptionBuilder setCachePath(File saveFile) {
        return super.setCachePath(saveFile);
    }

    @Override
    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mMapHeadData) {
        return super.setMapHeadData(mMapHeadData);
    }

    @Override
    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener VideoProgressListener) {
        return super.setGSYVideoProgressListener(VideoProgressListener);
    }

    @Override
    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
        return super.setThumbImageView(thumbImageView);
    }

    @Override
    public GSYVideoOptionBuilder setBottomShowProgressBarDrawable(Drawable bottomShowProgressBarDrawable, Drawable bottomShowProgressDrawable) {
        return super.setBottomShowProgressBarDrawable(bottomShowProgressBarDrawable, bottomShowProgressDrawable);
    }

    @Override
    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable bottomProgressBarDrawable) {
        return super.setBottomProgressBarDrawable(bottomProgressBarDrawable);
    }

    @Override
    public GSYVideoOptionBuilder setDialogVolumeProgressBar(Drawable dialogVolumeProgressBar) {
        return super.setDialogVolumeProgressBar(dialogVolumeProgressBar);
    }

    @Override
    public GSYVideoOptionBuilder setDialogProgressBar(Drawable dialogProgressBar) {
        return super.setDialogProgressBar(dialogProgressBar);
    }

    /**
     * Both ints are forwarded in the same order: first the progress colour, then the text colour.
     */
    @Override
    public GSYVideoOptionBuilder setDialogProgressColor(int dialogProgressColor, int textColor) {
        return super.setDialogProgressColor(dialogProgressColor, textColor);
    }

    @Override
    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        return super.setThumbPlay(thumbPlay);
    }

    @Override
    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        return super.setNeedLockFull(needLockFull);
    }

    @Override
    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        return super.setLockClickListener(lockClickListener);
    }

    @Override
    public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) {
        return super.setDismissControlTime(dismissControlTime);
    }

    @Override
    public GSYVideoOptionBuilder setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        return super.setEffectFilter(effectFilter);
    }

    @Override
    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) {
        return super.setSetUpLazy(setUpLazy);
    }

    @Override
    public GSYVideoOptionBuilder setFullHideActionBar(boolean fullHideActionBar) {
        return super.setFullHideActionBar(fullHideActionBar);
    }

    @Override
    public GSYVideoOptionBuilder setFullHideStatusBar(boolean fullHideStatusBar) {
        return super.setFullHideStatusBar(fullHideStatusBar);
    }

    /**
     * Java picks this overload when the argument's static type is StandardGSYVideoPlayer;
     * otherwise the GSYBaseVideoPlayer overload below runs.
     */
    @Override
    public void build(StandardGSYVideoPlayer gsyVideoPlayer) {
        super.build(gsyVideoPlayer);
    }

    /**
     * Applies the collected options to a player whose static type is the base player class.
     */
    @Override
    public void build(GSYBaseVideoPlayer gsyVideoPlayer) {
        super.build(gsyVideoPlayer);
    }
}
