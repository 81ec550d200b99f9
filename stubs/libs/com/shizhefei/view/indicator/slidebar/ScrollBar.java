// Stand-in for ScrollIndicatorView (com.shizhefei.view.indicator.slidebar): the mark drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {
    /** Draws the mark for a tab occupying the given bounds. */
    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
