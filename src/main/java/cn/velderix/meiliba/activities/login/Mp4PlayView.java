/*
 * Plays a raw mp4 resource on a loop onto this TextureView and follows the texture's lifecycle by
 * listening to its own callbacks. setMp4Res picks the resource and builds a player, playback
 * starts when the texture becomes available, and it restarts on a size change. When the texture is
 * destroyed, it pauses, records the position and releases both the player and the Surface, so a
 * later texture rebuilds the player and seeks back. start and pause let the owner resume or pause
 * without touching the surface.
 */
package cn.velderix.meiliba.activities.login;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * 循环播放 raw 资源中 mp4 视频的 TextureView
 */
public class Mp4PlayView extends TextureView implements TextureView.SurfaceTextureListener{

    private MediaPlayer mMediaPlayer;
    /**
     * Playback position in milliseconds, recorded on release and used to seek a rebuilt player.
     */
    private int mPosition = 0;
    /**
     * Zero until setMp4Res is called, and startPreview does nothing while it stays zero.
     */
    private int mMp4Res;
    /**
     * The Surface currently handed to the player, or null if none.
     */
    private Surface mSurface;

    public Mp4PlayView(Context context) {
        this(context,null);
    }


    public Mp4PlayView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public Mp4PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public Mp4PlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setSurfaceTextureListener(this);
    }

    public void setMp4Res(@RawRes int mp4ResPath) {
        this.mMp4Res = mp4ResPath;
        mMediaPlayer = createMediaPlayer(mMp4Res);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        startPreview(surfaceTexture);
    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int i, int i1) {
        // Pause and restart are wrapped separately, so a failing pause still lets playback restart
        // on the resized texture.
        try {
            stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            startPreview(texture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        try {
            stopPreview();
            release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true lets TextureView release the SurfaceTexture itself after this callback.
        return true;
    }
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
    /**
     * 在给定的 SurfaceTexture 上开始播放，播放器重建时跳到记录的位置
     * @param texture
     */
    public void startPreview(SurfaceTexture texture) {
        // A zero resource means setMp4Res was never called, so no player is built or started.
        if (mMp4Res != 0) {
            if (mMediaPlayer == null) {
                mMediaPlayer = createMediaPlayer(mMp4Res);
                // Only a position recorded by release is above zero. For example, a player
                // released at 4200 ms is rebuilt and seeks to 4200 before it starts.
                if (mPosition > 0) {
                    mMediaPlayer.seekTo(mPosition);
                }
            }
           // The new Surface is handed to the player before the old one is released, so the player
           // is never left holding a released Surface.
           Surface oldSurface = mSurface;
           mSurface = new Surface(texture);
           mMediaPlayer.setSurface(mSurface);
           if (oldSurface != null) {
               oldSurface.release();
           }
            mMediaPlayer.start();
        }
    }
    /**
     * 暂停播放
     */
    public void stopPreview() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }
    /**
     * 记录播放位置并释放播放器
     */
    private void release() {
        if (mMediaPlayer != null) {
            // The position must be read before release, because a released player can no longer
            // report it.
            mPosition = mMediaPlayer.getCurrentPosition();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    private MediaPlayer createMediaPlayer(@RawRes int mp4Res) {
        MediaPlayer mPlayer = MediaPlayer.create(getContext(),mp4Res);
        // Looping makes the clip repeat without any completion handling, and the partial wake lock
        // is held while it plays.
        mPlayer.setLooping(true);
        mPlayer.setWakeMode(getContext(), PowerManager.PARTIAL_WAKE_LOCK);
        return mPlayer;
    }

    /**
     * 在当前位置开始播放
     */
    public void start(){
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    /**
     * 暂停播放
     */
    public void pause(){
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }
}
