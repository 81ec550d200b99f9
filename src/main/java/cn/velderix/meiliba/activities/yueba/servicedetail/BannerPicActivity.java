/*
 * Shows a set of pictures in a BGABanner, one per page, opened at a start index and closed by a
 * tap on any page. The launching Intent supplies both the array of paths and the start index. The
 * adapter and the tap delegate are both set before setData, and setCurrentItem runs last, once the
 * pages exist.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import java.util.Arrays;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.utils.GlideUtils;

/**
 * Shows pictures full screen, paged, starting at the given one; a tap closes it.
 */
public class BannerPicActivity extends BaseActivity<BasePresenter> {

    /**
     * Intent extra keys that a caller fills: PATHS holds a String array of image paths and
     * POSITION holds the index of the page to open first.
     */
    public static final String PATHS = "paths";
    public static final String POSITION = "position";

    BGABanner mBannerGuideContent;

    @Override
    protected int layoutRes() {
        return R.layout.activity_banner_pic;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        String[] paths = getIntent().getStringArrayExtra(PATHS);
        mBannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Each page's model is its path string; Glide loads it into the page's ImageView,
                // and the path is passed on as given even when it is null.
                GlideUtils.loadImageView(BannerPicActivity.this, model, itemView);
            }
        });
        mBannerGuideContent.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                finish();
            }
        });
        // The second argument of setData is null, so the pages carry no captions.
        mBannerGuideContent.setData(Arrays.asList(paths), null);
        // When no POSITION extra is present, the banner opens on the first page, index 0.
        mBannerGuideContent.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
    }
}
