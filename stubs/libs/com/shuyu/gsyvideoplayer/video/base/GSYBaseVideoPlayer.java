// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base): a FrameLayout that keeps what a video player
// is given (url, title, options, listeners, cover view) and its full-screen state; it decodes and plays nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GSYBaseVideoPlayer extends FrameLayout {

    private final TextView titleView;
    private View thumbImageView;

    private String url;
    private String title;
    private boolean cacheWithPlay;
    private File cachePath;
    private final Map<String, String> mapHeadData = new HashMap<>();
    private boolean looping;
    private float speed = 1f;
    private long seekOnStart;
    private String playTag = "";
    private int playPosition = -1;
    private boolean fullscreen;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private GSYVideoProgressListener progressListener;
    private GSYVideoGLView.ShaderInterface effectFilter;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** Keeps the source and shows the title; returns false (and keeps nothing) for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.cachePath = cachePath;
        this.mapHeadData.clear();
        if (mapHeadData != null) {
            this.mapHeadData.putAll(mapHeadData);
        }
        this.title = title;
        titleView.setText(title);
        return true;
    }

    /** Shows the given view as the cover, under the title. */
    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Marks the player full screen, hides the activity's action bar and status bar if asked, and tells the
     * VideoAllCallBack. The same player is returned, as no second renderer is made.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a separate full-screen player, adds it to the activity's window and
        // returns that one. Here the same view is only flagged and stays where it was laid out.
        fullscreen = true;
        if (actionBar && context instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) context).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        if (statusBar && context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        this.effectFilter = effectFilter;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }
}
