// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): selects tabs on click, keeps them in
// step with a ViewPager, sets their badges and titles, and reports selection to the listeners.
package me.majiajie.pagerbottomtabstrip;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class NavigationController {
    private final PageNavigationView mView;
    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private final List<SimpleTabItemSelectedListener> mSimpleListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private int mSelected = -1;

    NavigationController(PageNavigationView view, List<BaseTabItem> items) {
        mView = view;
        mItems = new ArrayList<>(items);
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            BaseTabItem item = mItems.get(i);
            item.setChecked(false);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == mSelected) {
                        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                            listener.onRepeat(index);
                        }
                    } else {
                        setSelect(index);
                    }
                }
            });
        }
        if (!mItems.isEmpty()) {
            setSelect(0, false);
        }
    }

    /** Tab clicks change the pager's page and page changes select the tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        if (viewPager.getCurrentItem() != mSelected && viewPager.getCurrentItem() < mItems.size()) {
            setSelect(viewPager.getCurrentItem(), false);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mSimpleListeners.add(listener);
    }

    /** Selects a tab and tells the listeners. */
    public void setSelect(int index) {
        setSelect(index, true);
    }

    /** Selects a tab; the listeners are told only when listener is true. */
    public void setSelect(int index, boolean listener) {
        if (index < 0 || index >= mItems.size() || index == mSelected) {
            return;
        }
        int old = mSelected;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mSelected = index;
        mItems.get(index).setChecked(true);
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
        if (listener) {
            for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                l.onSelected(index, old);
            }
            for (SimpleTabItemSelectedListener l : new ArrayList<>(mSimpleListeners)) {
                l.onSelected(index, old);
            }
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public int getItemCount() {
        return mItems.size();
    }

    public String getItemTitle(int index) {
        return mItems.get(index).getTitle();
    }

    public void setMessageNumber(int index, int number) {
        mItems.get(index).setMessageNumber(number);
    }

    public void setHasMessage(int index, boolean hasMessage) {
        mItems.get(index).setHasMessage(hasMessage);
    }

    public void setTitle(int index, String title) {
        mItems.get(index).setTitle(title);
    }

    public void setDefaultDrawable(int index, Drawable drawable) {
        mItems.get(index).setDefaultDrawable(drawable);
    }

    public void setSelectedDrawable(int index, Drawable drawable) {
        mItems.get(index).setSelectedDrawable(drawable);
    }

    public void hideBottomLayout() {
        mView.setVisibility(View.GONE);
    }

    public void showBottomLayout() {
        mView.setVisibility(View.VISIBLE);
    }
}
