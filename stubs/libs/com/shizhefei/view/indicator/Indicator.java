// Stand-in for ScrollIndicatorView (com.shizhefei.view.indicator): a row of tabs built by an adapter, one of
// them selected, following a ViewPager's scrolling.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public interface Indicator {
    void setAdapter(IndicatorAdapter adapter);

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ScrollBar scrollBar);

    /** Moves the scroll bar and tab colors while the pager is between position and position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Told when the selected tab changes. */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Styles a tab by how selected it is, from 0 (not) to 1 (fully). */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    /** Makes the tab views. */
    abstract class IndicatorAdapter {
        private final List<Runnable> mObservers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            for (Runnable observer : new ArrayList<>(mObservers)) {
                observer.run();
            }
        }

        void registerObserver(Runnable observer) {
            mObservers.add(observer);
        }

        void unregisterObserver(Runnable observer) {
            mObservers.remove(observer);
        }
    }
}
