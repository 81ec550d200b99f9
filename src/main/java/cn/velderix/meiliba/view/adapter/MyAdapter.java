// MyAdapter: a fragment pager adapter over a list of pages and their tab titles (same order).
package cn.velderix.meiliba.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    /**
     * Both lists are stored as passed and read on each call, so they must keep the same order.
     */
    private final List<Fragment> mFragments;

    public MyAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null page list counts as no pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when titles are missing or there are fewer titles than pages.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
