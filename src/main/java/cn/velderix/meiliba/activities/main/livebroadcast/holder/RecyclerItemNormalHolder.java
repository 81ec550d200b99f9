/*
 * Fills one list row's video player from a live item. The item's video path and title set up a
 * normal-window player, and its image path becomes the cover thumbnail. The context given at
 * construction is kept for loading images and for going full screen.
 */
package cn.velderix.meiliba.activities.main.livebroadcast.holder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.LiveItems;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.jzvd.JZVideoPlayerStandard;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder{
    public static final String TAG = "RecyclerView2List";
    protected Context context = null;
    private JZVideoPlayerStandard videoPlayer;
    private ImageView imageView;


    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        videoPlayer = v.findViewById(R.id.video_item_player);
    }

    public void onBind(int position, LiveItems.LiveDataBean liveBean) {
        String url = liveBean.getCl_VideoPath();
        String title =liveBean.getCl_Name();

        videoPlayer.startButton.setVisibility(View.INVISIBLE);
        videoPlayer.setUp(url
                , JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, title);


        //加载封面

        videoPlayer.thumbImageView.setImageURI(Uri.parse(liveBean.getCl_ImagePath()));
        // Crops the cover to fill the thumbnail and clips it inside the view's padding.
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.thumbImageView.setCropToPadding(true);

        // Loads the same cover path again into the same thumbnail view, this time through the
        // Glide helper.
        GlideUtils.loadImageView(context,liveBean.getCl_ImagePath(),videoPlayer.thumbImageView );

    }

    /**
     * Opens the given player full screen with this holder's context.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }
}
