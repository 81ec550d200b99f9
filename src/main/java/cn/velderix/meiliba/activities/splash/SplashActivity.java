/*
 * Starts the loads of both open-city lists and the tab data, then asks the presenter whether this
 * is the first run; the presenter answers with firstOpenApp or nextOpenApp. A first run inflates a
 * ViewPager from the stub, with one page per guide image, and the start button on the last page
 * records the guide as done and goes on to main. Later runs post a delayed jump to main. The
 * handler's pending posts are removed when the screen is destroyed.
 */
package cn.velderix.meiliba.activities.splash;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 启动界面: fetches the open cities and the tab config, then shows the guide on the first run, or
 * goes on to main after a moment on later runs (long enough for those requests, which end with
 * this screen).
 */
@Route(path = ARouterJumpPath.splashPath, group = "phone")
public class SplashActivity extends BaseActivity<SplashPresenter> implements ISplashView {

    /**
     * How long later runs show the launch screen.
     */
    public static final long SPLASH_DELAY = 2000;
    /**
     * The guide images in page order; the array's length sets both the page count and the total in
     * each page's "n / total" label.
     */
    private static final int[] GUIDE_PAGES = {R.drawable.splash_guide_1, R.drawable.splash_guide_2, R.drawable.splash_guide_3};

    /**
     * Placeholder for the guide pager, inflated only on a first run.
     */
    ViewStub vsbVp;

    /**
     * Carries the delayed jump posted by nextOpenApp and is emptied in onDestroy.
     */
    private final Handler mSplashHandler = new Handler();

    @Override
    protected int layoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void initView() {
        mPresenter.getOpenCityList();
        mPresenter.getNewOpenCityList();
        mPresenter.getAppTabData();
        mPresenter.isFirstOpen();
    }

    @Override
    public void firstOpenApp() {
        // A ViewStub inflates only once and then leaves the view tree, so firstOpenApp relies on
        // being called a single time.
        ViewPager vpGuide = (ViewPager) vsbVp.inflate();
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's view is itself the key that instantiateItem returns, so matching is
                // plain identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without attaching, because the page is added to the container by hand
                // below and destroyItem removes it.
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.splash_guide_page, container, false);
                ((ImageView) page.findViewById(R.id.iv_guide)).setImageResource(GUIDE_PAGES[position]);
                ((TextView) page.findViewById(R.id.tv_guide)).setText((position + 1) + " / " + GUIDE_PAGES.length);
                // Only the last page shows the start button.
                if (position == GUIDE_PAGES.length - 1) {
                    View start = page.findViewById(R.id.btn_guide_start);
                    start.setVisibility(View.VISIBLE);
                    start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The guide is marked as done before leaving, so the next run takes
                            // the nextOpenApp path.
                            mPresenter.finishGuide();
                            goMain();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void nextOpenApp() {
        mSplashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Leaving the launch screen with back cancels the way on.
                if (!isFinishing()) {
                    goMain();
                }
            }
        }, SPLASH_DELAY);
    }

    private void goMain() {
        // Finishing after the jump keeps the launch screen out of the back stack.
        jump2Path(ARouterJumpPath.mainPath);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post, so the delayed goMain cannot fire once the
        // screen is gone.
        mSplashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
