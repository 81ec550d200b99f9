// Stand-in for AVLoadingIndicatorView (com.wang.avi): a small view that draws an animated Indicator while it is
// shown and attached, and can fade itself in.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.wang.avi.indicators.LineSpinFadeLoaderIndicator;

public class AVLoadingIndicatorView extends View {

    private static final int DEFAULT_SIZE_DP = 40;

    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any XML attributes go only to the View superclass, so indicatorName and indicatorColor
        // set in a layout have no effect here, unlike the library, which reads both. The indicator
        // is always a white LineSpinFadeLoaderIndicator until setIndicator is called.
        setIndicator(new LineSpinFadeLoaderIndicator());
    }

    public void setIndicator(Indicator newIndicator) {
        if (indicator == newIndicator) {
            return;
        }
        if (indicator != null) {
            indicator.stop();
            indicator.setCallback(null);
        }
        indicator = newIndicator;
        if (indicator != null) {
            indicator.setColor(Color.WHITE);
            indicator.setCallback(this);
            updateBounds();
            updateAnimation();
        }
        invalidate();
    }

    /** Makes the view visible with a short fade-in; the indicator animates from then on. */
    public void smoothToShow() {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(200);
        startAnimation(fadeIn);
        setVisibility(VISIBLE);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(
                resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateBounds() {
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
    }

    /** Runs the indicator only while the view is attached and shown, so no animation outlives the screen. */
    private void updateAnimation() {
        if (indicator == null) {
            return;
        }
        if (isAttachedToWindow() && isShown()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }
}
