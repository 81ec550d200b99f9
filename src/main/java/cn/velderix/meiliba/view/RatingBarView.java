// RatingBarView: a row of five stars drawn in code. setStar lights the first n; once a listener is set
// with setOnRatingListener, tapping a star sets the rating to that star and reports it.
package cn.velderix.meiliba.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row lays out as 5 × 40 + 4 × 8 = 232 px at density 2.
 */
public class RatingBarView extends LinearLayout {

    /**
     * Sets the length of mStars and of every loop here. setStar clamps to it, so the lit count
     * runs 0 to 5.
     */
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB300;
    private static final int COLOR_OFF = 0xFFD6D6D6;

    /** Told the new rating (1 to 5) after a star is tapped. */
    public interface OnRatingListener {
        void onRating(int rating);
    }

    /**
     * Filled once in the constructor from left to right, so index i is the star for rating i + 1.
     */
    private final StarView[] mStars = new StarView[STAR_COUNT];
    /**
     * Number of lit stars, kept so the next setStar knows which stars newly light up.
     */
    private int mStar;
    /**
     * Null until setOnRatingListener is called; while it is null, taps on the stars do nothing.
     */
    private OnRatingListener mListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Star side and gap are fixed in dp: at density 2 a star is 40 px and a gap is 8 px.
        int size = Math.round(20 * density);
        int gap = Math.round(4 * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Captured on each loop pass, so each click handler reports its own star's rating
            // rather than the loop's final value.
            final int rating = i + 1;
            StarView star = new StarView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the bar only displays: a tap neither changes the stars
                    // nor reports anything.
                    if (mListener != null) {
                        setStar(rating, true);
                        mListener.onRating(rating);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(size, size);
            // The last star gets no right margin, so no gap trails the row.
            lp.rightMargin = i < STAR_COUNT - 1 ? gap : 0;
            addView(star, lp);
            mStars[i] = star;
        }
    }

    /** Lights the first star stars (clamped to 0..5); animate pulses the stars that light up. */
    public void setStar(int star, boolean animate) {
        // Out-of-range input is clamped: 7 lights all five stars and -1 lights none.
        int value = Math.max(0, Math.min(STAR_COUNT, star));
        int old = mStar;
        mStar = value;
        for (int i = 0; i < STAR_COUNT; i++) {
            StarView view = mStars[i];
            view.setOn(i < value);
            // Only stars turned on by this call pulse. Going from 2 to 4 pulses indices 2 and 3,
            // while lowering or repeating the rating pulses none.
            if (animate && i >= old && i < value) {
                // Cancelling first lets a pulse restart from full scale when taps come quickly.
                view.animate().cancel();
                view.setScaleX(1.3f);
                view.setScaleY(1.3f);
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
    }

    public void setOnRatingListener(OnRatingListener listener) {
        mListener = listener;
    }

    /** One five-pointed star, filled gold when on and grey when off. */
    private static class StarView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private boolean mOn;

        StarView(Context context) {
            super(context);
            mPaint.setColor(COLOR_OFF);
        }

        void setOn(boolean on) {
            // Skips the repaint when the state is unchanged.
            if (mOn != on) {
                mOn = on;
                mPaint.setColor(on ? COLOR_ON : COLOR_OFF);
                invalidate();
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // The outline is rebuilt for each new size and is only drawn in onDraw.
            mPath.reset();
            float cx = w / 2f;
            float cy = h / 2f;
            float outer = Math.min(w, h) / 2f;
            // Inner notches sit at 40% of the outer radius; for a 40 px star that gives 20 px tips
            // and 8 px notches.
            float inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                // Ten vertices 36° apart, starting straight up at -90° and alternating tip and
                // notch, so even i are the five tips.
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }
    }
}
