// RoundMessage: a small red badge. It shows an unread count (99+ above 99), or a plain dot when there is
// only "something new", or nothing. Drawn with Paint; visibility is left to the caller.
package cn.velderix.meiliba.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundMessage extends View {

    private static final int DEFAULT_COLOR = 0xFFF43530;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Cached once for dp(). The text size uses scaledDensity instead, so it follows the user's
     * font scale.
     */
    private final float mDensity;

    /**
     * Unread count. Only values above 0 show, so 0 or a negative value falls back to the dot or to
     * nothing.
     */
    private int mNumber;
    /**
     * Takes effect only when mNumber is not above 0.
     */
    private boolean mHasMessage;

    public RoundMessage(Context context) {
        this(context, null);
    }

    public RoundMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(DEFAULT_COLOR);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows the count when it is above 0; 0 or less removes the count. */
    public void setMessageNumber(int number) {
        if (mNumber != number) {
            mNumber = number;
            // The measured size depends on the count, so a new layout is requested as well as a
            // redraw.
            requestLayout();
            invalidate();
        }
    }

    /** Shows a plain dot when there is no count to show. */
    public void setHasMessage(boolean hasMessage) {
        if (mHasMessage != hasMessage) {
            mHasMessage = hasMessage;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Protected so subclasses such as RoundMessageView can recolour the badge. The size does not
     * change, so a redraw is enough.
     */
    protected void setBadgeColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    private String getText() {
        // 7 gives "7" and 100 gives "99+".
        return mNumber > 99 ? "99+" : String.valueOf(mNumber);
    }

    private int dp(float value) {
        return Math.round(value * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (mNumber > 0) {
            height = dp(16);
            // Height is 16 dp and width is the text plus 8 dp, never less than the height, so one
            // digit gives a circle. At density 2 a 10 px "7" gives 26 px, raised to 32 × 32.
            width = Math.max(height, (int) Math.ceil(mTextPaint.measureText(getText())) + dp(8));
        } else if (mHasMessage) {
            width = dp(8);
            height = dp(8);
        } else {
            // With neither a count nor a dot, the view measures zero plus its padding.
            width = 0;
            height = 0;
        }
        // Padding is added around the badge, then resolveSize lets an exact or smaller parent size
        // win.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        if (mNumber > 0) {
            // Clamped to the space actually granted, so a parent that measured smaller still gets
            // a badge that fits.
            float height = Math.min(bottom - top, dp(16));
            String text = getText();
            float width = Math.min(right - left,
                    Math.max(height, mTextPaint.measureText(text) + dp(8)));
            mRect.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
            // A corner radius of half the height gives round ends.
            canvas.drawRoundRect(mRect, height / 2f, height / 2f, mBackgroundPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on cy.
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        } else if (mHasMessage) {
            // The dot's diameter is 8 dp, or the smaller side when less room was given.
            float radius = Math.min(Math.min(right - left, bottom - top), dp(8)) / 2f;
            canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
        }
    }
}
