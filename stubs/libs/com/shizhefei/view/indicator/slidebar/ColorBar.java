// Stand-in for ScrollIndicatorView (com.shizhefei.view.indicator.slidebar): a colored line along the bottom of
// the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar implements ScrollBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHeight;
    private int mWidth;

    public ColorBar(Context context, int color, int height) {
        mPaint.setColor(color);
        mHeight = height;
    }

    /** Width of the line in pixels; 0 (the default) spans the whole tab. */
    public ColorBar setWidth(int width) {
        mWidth = width;
        return this;
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        int l = left;
        int r = right;
        if (mWidth > 0 && mWidth < right - left) {
            l = (left + right - mWidth) / 2;
            r = l + mWidth;
        }
        canvas.drawRect(l, bottom - mHeight, r, bottom, mPaint);
    }
}
