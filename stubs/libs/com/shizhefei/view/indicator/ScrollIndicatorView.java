// Stand-in for ScrollIndicatorView (com.shizhefei.view.indicator): a horizontally scrolling row of tabs from
// an IndicatorAdapter; a click selects a tab, the selected tab is marked (setSelected, transition listener,
// scroll bar) and scrolled into view.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout mTabs;
    private IndicatorAdapter mAdapter;
    private OnItemSelectedListener mSelectedListener;
    private OnTransitionListener mTransitionListener;
    private ScrollBar mScrollBar;
    private int mSelected = -1;
    private int mScrollPosition;
    private float mScrollOffset;

    private final Runnable mDataObserver = new Runnable() {
        @Override
        public void run() {
            rebuildTabs();
        }
    };

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** When the tabs are narrower than the view, stretch them to share its width. */
    public void setSplitAuto(boolean splitAuto) {
        setFillViewport(splitAuto);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((LinearLayout.LayoutParams) mTabs.getChildAt(i).getLayoutParams()).weight = splitAuto ? 1 : 0;
        }
        mTabs.requestLayout();
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(mDataObserver);
        }
        mSelected = -1;
        rebuildTabs();
    }

    private void rebuildTabs() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        boolean split = isFillViewport();
        for (int i = 0; i < count; i++) {
            View old = i < mTabs.getChildCount() ? mTabs.getChildAt(i) : null;
            View tab = mAdapter.getView(i, old, mTabs);
            if (tab != old) {
                if (old != null) {
                    mTabs.removeViewAt(i);
                }
                mTabs.addView(tab, i, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT, split ? 1 : 0));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position, true);
                }
            });
        }
        while (mTabs.getChildCount() > count) {
            mTabs.removeViewAt(count);
        }
        int selected = mSelected;
        mSelected = -1;
        if (count > 0) {
            select(Math.max(0, Math.min(selected, count - 1)), false, false);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        select(item, anim, true);
    }

    private void select(int item, boolean anim, boolean notify) {
        if (item < 0 || item >= mTabs.getChildCount() || item == mSelected) {
            return;
        }
        int pre = mSelected;
        mSelected = item;
        mScrollPosition = item;
        mScrollOffset = 0;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            tab.setSelected(i == item);
            if (mTransitionListener != null) {
                mTransitionListener.onTransition(tab, i, i == item ? 1 : 0);
            }
        }
        scrollToTab(item, anim);
        invalidate();
        if (notify && mSelectedListener != null) {
            mSelectedListener.onItemSelected(mTabs.getChildAt(item), item, pre);
        }
    }

    private void scrollToTab(final int item, final boolean anim) {
        View tab = mTabs.getChildAt(item);
        if (tab.getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (item < mTabs.getChildCount() && mTabs.getChildAt(item).getWidth() > 0) {
                        scrollToTab(item, false);
                    }
                }
            });
            return;
        }
        int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        if (anim) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    @Override
    public int getCurrentItem() {
        return mSelected;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mTransitionListener = listener;
        if (listener != null) {
            for (int i = 0; i < mTabs.getChildCount(); i++) {
                listener.onTransition(mTabs.getChildAt(i), i, i == mSelected ? 1 : 0);
            }
        }
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < 0 || position >= mTabs.getChildCount()) {
            return;
        }
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mTransitionListener != null) {
            if (positionOffset > 0 && position + 1 < mTabs.getChildCount()) {
                mTransitionListener.onTransition(mTabs.getChildAt(position), position, 1 - positionOffset);
                mTransitionListener.onTransition(mTabs.getChildAt(position + 1), position + 1, positionOffset);
            } else {
                for (int i = 0; i < mTabs.getChildCount(); i++) {
                    mTransitionListener.onTransition(mTabs.getChildAt(i), i, i == mSelected ? 1 : 0);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mScrollBar == null || mScrollPosition < 0 || mScrollPosition >= mTabs.getChildCount()) {
            return;
        }
        View tab = mTabs.getChildAt(mScrollPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mScrollOffset > 0 && mScrollPosition + 1 < mTabs.getChildCount()) {
            View next = mTabs.getChildAt(mScrollPosition + 1);
            left += (next.getLeft() - left) * mScrollOffset;
            right += (next.getRight() - right) * mScrollOffset;
        }
        int offsetX = mTabs.getLeft();
        // The bar is handed the bounds of the selected tab, blended toward the next tab while the
        // pager scrolls, and draws itself. In the library, a ScrollBar instead supplies a slide
        // view that the indicator sizes and places by the bar's gravity.
        mScrollBar.draw(canvas, offsetX + (int) left, mTabs.getTop() + tab.getTop(),
                offsetX + (int) right, mTabs.getTop() + tab.getBottom());
    }
}
