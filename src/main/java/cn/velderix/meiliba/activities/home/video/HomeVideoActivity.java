/*
 * Sets up the standard player with `url` in the normal (not fullscreen) window and an empty title,
 * and leaves playback to the user. Back presses go to the player first, and pausing the screen
 * releases all videos.
 */
package cn.velderix.meiliba.activities.home.video;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;

/**
 * A video the home page plays (extra videoUrl), in the standard player: the user starts it.
 */
public class HomeVideoActivity extends BaseActivity<BasePresenter> {

    String url;

    private JZVideoPlayerStandard mPlayer;

    @Override
    protected int layoutRes() {
        return R.layout.activity_home_video;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        mPlayer = findViewById(R.id.video_player);
        mPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
    }

    @Override
    public void onBackPressed() {
        // When `backPress()` returns true, the player has used the back press itself, so the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player once the screen is paused, so no video keeps playing after the
        // user leaves.
        JZVideoPlayer.releaseAllVideos();
    }
}
