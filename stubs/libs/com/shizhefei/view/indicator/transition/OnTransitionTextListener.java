// Stand-in for ScrollIndicatorView (com.shizhefei.view.indicator.transition): blends a tab's text color
// and size between the unselected and selected values.
package com.shizhefei.view.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private boolean mHasColor;
    private int mSelectColor;
    private int mUnSelectColor;
    private float mSelectSize;
    private float mUnSelectSize;

    public OnTransitionTextListener() {
    }

    public OnTransitionTextListener(float selectSize, float unSelectSize, int selectColor, int unSelectColor) {
        setColor(selectColor, unSelectColor);
        setSize(selectSize, unSelectSize);
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        mHasColor = true;
        mSelectColor = selectColor;
        mUnSelectColor = unSelectColor;
        return this;
    }

    /** Text sizes in pixels; 0 leaves the size alone. */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        mSelectSize = selectSize;
        mUnSelectSize = unSelectSize;
        return this;
    }

    /** The TextView of a tab: the tab itself or its first TextView. */
    public TextView getTextView(View tabItemView, int position) {
        // Searches the tab depth first for its first TextView and gives null when there is none,
        // so such a tab is skipped by onTransition. The library's default casts the tab itself to
        // TextView.
        return findTextView(tabItemView);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView == null) {
            return;
        }
        if (mHasColor) {
            textView.setTextColor(blend(mUnSelectColor, mSelectColor, selectPercent));
        }
        if (mSelectSize > 0 && mUnSelectSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mUnSelectSize + (mSelectSize - mUnSelectSize) * selectPercent);
        }
    }

    private static int blend(int from, int to, float fraction) {
        int a = channel(from >>> 24, to >>> 24, fraction);
        int r = channel((from >> 16) & 0xff, (to >> 16) & 0xff, fraction);
        int g = channel((from >> 8) & 0xff, (to >> 8) & 0xff, fraction);
        int b = channel(from & 0xff, to & 0xff, fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }
}
