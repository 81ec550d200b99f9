/*
 * Draws a row of page dots for a ViewPager: a light grey outlined circle for every page, with a
 * drawable placed over the current page's slot. setupWithViewPager must run first, because it
 * creates the paint, reads the page count once and registers this view as the pager's listener.
 * onPageSelected then stores the new index and redraws. The scroll callbacks are empty, so the
 * marker jumps between slots rather than sliding.
 */
package cn.velderix.meiliba.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import cn.velderix.meiliba.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class PageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Sizes and margin are in dp and are converted to pixels with the screen density in the
     * constructor.
     */
    private final int SIZE_UNSELECTED = 6;
    private final int SIZE_SELECTED = 10;
    private final int MARGIN_UNSELECT = 16;
    private final int COLOR_UNSELECTED = 0xFFE0E0E0;
    private final int COLOR_SELECTED = Color.WHITE;
    private float mSize, mSizeSelected;
    private float mMargin;
    private float mMarginSelected;
    private int mPageCount, mSelected;
    private Drawable mSelectedDrawable;
    private Paint mPaint;
    private Paint mPaintUnselected;
    private RectF mRectF;
    private float mPositionOffset;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final float density = context.getResources().getDisplayMetrics().density;
        mSize = SIZE_UNSELECTED * density;
        mSizeSelected = SIZE_SELECTED * density;
        mMargin = MARGIN_UNSELECT * density;

        mSelectedDrawable = ContextCompat.getDrawable(context,R.drawable.icon_comma_tcheck_10x10);
    }

    /**
     * The page count is read only here, so adapters that change size later leave the dots out of
     * date. Call this before the first draw, since it creates the unselected paint used in onDraw.
     */
    public void setupWithViewPager(ViewPager pager) {

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mPaintUnselected = new Paint();
        mPaintUnselected.setAntiAlias(true);
        mPaintUnselected.setStyle(Paint.Style.STROKE);
        mPaintUnselected.setStrokeWidth(3);

        mRectF = new RectF();
        mPageCount = pager.getAdapter().getCount();
        pager.addOnPageChangeListener(this);
        this.mSelected = pager.getCurrentItem();

        // Picks the selected-row gap so that the selected pitch equals the unselected pitch and
        // the dot centres line up. At density 1 with 3 pages: (18 + 32 + 4 - 30) / 2 = 12, and 10
        // + 12 = 6 + 16 = 22. A single page needs no gap, which also avoids dividing by zero.
        mMarginSelected  = mPageCount == 1 ? 0 : (mSize*mPageCount + mMargin*(mPageCount-1) + (mSizeSelected-mSize)-mSizeSelected*mPageCount)/(mPageCount-1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mPageCount stays 0 until setup, so nothing is drawn before the paint exists.
        if(mPageCount > 0){
            drawUnselectedOval(canvas);
            drawSelectedOval(canvas);
        }
    }

    private void drawUnselectedOval(Canvas canvas) {
        //布局宽高
        int width = getWidth();
        int hight = getHeight();
        //圆圈起始位置
        float startX = (width - mPageCount*mSize - mMargin*(mPageCount-1))/2;
        float top = (hight-mSize)/2;
        float bottom = top+mSize;
        mPaintUnselected.setColor(COLOR_UNSELECTED);

        for (int i = 0; i < mPageCount; i++) {
            //开始画圆圈
            float left = startX + i*(mSize+mMargin);
            float right = left + mSize;
            mRectF.set(left, top, right, bottom);
            canvas.drawOval(mRectF, mPaintUnselected);
        }
    }

    private void drawSelectedOval(Canvas canvas) {
        //布局宽高
        int width = getWidth();
        int height = getHeight();
        //圆圈起始位置
        float startX = (width - mPageCount*mSizeSelected - mMarginSelected*(mPageCount-1))/2;
        float top = (height-mSizeSelected)/2;
        // The marker is drawn at a 24:34 width-to-height ratio, so at 10 px wide it is about 14 px
        // tall. Only its top square is centred vertically, and the rest extends below.
        float bottom = top + mSizeSelected/24f * 34f;
        float left = startX + mSelected*(mSizeSelected+mMarginSelected);
        float right = left + mSizeSelected;

        mSelectedDrawable.setBounds((int)left, (int)top, (int)right, (int)bottom);
        mSelectedDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        this.mSelected = position;
        invalidate();
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
