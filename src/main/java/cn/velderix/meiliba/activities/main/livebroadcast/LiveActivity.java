/*
 * Pages four LiveItemsFragments in a ViewPager linked to a TabLayout, with the titles taken from
 * the live_classes array. Each fragment gets its own presenter type over the shared data
 * repository. On recreation, fragments the manager already restored are reused, so the presenters
 * attach to the fragments that are actually shown.
 */
package cn.velderix.meiliba.activities.main.livebroadcast;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseActivity;
import cn.velderix.meiliba.fragment.Tongzetianyang.TongzetianyangPressenter;
import cn.velderix.meiliba.fragment.live.KamenglailiPressenter;
import cn.velderix.meiliba.fragment.live.LiveItemsFragment;
import cn.velderix.meiliba.fragment.ruisizhe.RuisizhePressenter;
import cn.velderix.meiliba.fragment.shengsidanya.ShengsidanyaPressenter;

/**
 * 视频直播: a tab per live class, each with the class's videos.
 */
public class LiveActivity extends BaseActivity {

    /**
     * Fixed at four. live_classes needs at least four entries, since getPageTitle reads titles[0]
     * to titles[3].
     */
    private final LiveItemsFragment[] mFragments = new LiveItemsFragment[4];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        showToolbar();
        showBackBtn();
        setTitle(R.string.live_title);
        final String[] titles = getResources().getStringArray(R.array.live_classes);
        for (int i = 0; i < mFragments.length; i++) {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>".
            // After recreation the manager already holds them and getItem is not called for them,
            // so they must be looked up here.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
            mFragments[i] = restored != null ? (LiveItemsFragment) restored : new LiveItemsFragment();
        }
        // The presenter for each index is set again on every create, restored fragment or new.
        mFragments[0].setPresenter(new KamenglailiPressenter(mFragments[0], getDataRepository()));
        mFragments[1].setPresenter(new TongzetianyangPressenter(mFragments[1], getDataRepository()));
        mFragments[2].setPresenter(new ShengsidanyaPressenter(mFragments[2], getDataRepository()));
        mFragments[3].setPresenter(new RuisizhePressenter(mFragments[3], getDataRepository()));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Asked only for positions whose fragment the manager does not hold yet.
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
