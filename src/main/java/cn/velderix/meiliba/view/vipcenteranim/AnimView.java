// AnimView: the VIP centre's level strip. It scrolls the seven level icons (VipLevelView) sideways;
// the icon that comes near the middle of the screen grows (VipLevelView compares its distance with
// R.dimen.level_anim_radius) and the others shrink back. When the user lets go the strip settles on
// the nearest icon, and setLevel marks the member's level and scrolls its icon to the middle.
package cn.velderix.meiliba.view.vipcenteranim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class AnimView extends HorizontalScrollView {

    private static final int LEVEL_COUNT = 7;
    private static final long SETTLE_CHECK_MS = 60;

    private final LinearLayout mStrip;
    private final VipLevelView[] mLevels = new VipLevelView[LEVEL_COUNT];
    private final int mCellWidth;
    private int mCurrentLevel;
    private int mLastScrollX = -1;

    /** Runs while the strip may still be moving; once it stops, centres the nearest icon. */
    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() != mLastScrollX) {
                mLastScrollX = getScrollX();
                postDelayed(this, SETTLE_CHECK_MS);
            } else {
                mLastScrollX = -1;
                smoothScrollTo(getScrollFor(nearestIndex()), 0);
            }
        }
    };

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        float density = getResources().getDisplayMetrics().density;
        mCellWidth = Math.round(84 * density);
        int iconSize = Math.round(24 * density);
        int margin = (mCellWidth - iconSize) / 2;
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        mStrip.setGravity(Gravity.CENTER_VERTICAL);
        // The icons grow up to three times their size, so nothing clips them.
        mStrip.setClipChildren(false);
        setClipChildren(false);
        for (int i = 0; i < LEVEL_COUNT; i++) {
            VipLevelView level = new VipLevelView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconSize, iconSize);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            mStrip.addView(level, lp);
            mLevels[i] = level;
        }
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Marks levels up to currentLevel (1 to 7) as reached and scrolls that level's icon to the middle. */
    public void setLevel(int currentLevel) {
        mCurrentLevel = currentLevel;
        for (int i = 0; i < LEVEL_COUNT; i++) {
            mLevels[i].setLevel(i + 1, currentLevel);
        }
        post(new Runnable() {
            @Override
            public void run() {
                int index = Math.max(0, Math.min(LEVEL_COUNT - 1, mCurrentLevel - 1));
                smoothScrollTo(getScrollFor(index), 0);
                updateLevels();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Side padding lets the first and last icons reach the middle.
        final int side = Math.max(0, w / 2 - mCellWidth / 2);
        post(new Runnable() {
            @Override
            public void run() {
                mStrip.setPadding(side, 0, side, 0);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateLevels();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateLevels();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(mSettle);
            mLastScrollX = getScrollX();
            postDelayed(mSettle, SETTLE_CHECK_MS);
        } else if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mSettle);
        }
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSettle);
        super.onDetachedFromWindow();
    }

    /** Lets every icon compare its place with the middle of the screen and grow or shrink. */
    private void updateLevels() {
        if (getWidth() == 0) {
            return;
        }
        for (VipLevelView level : mLevels) {
            level.setLayout(level.getLeft(), level.getRight());
            level.updateUI();
        }
    }

    private int getScrollFor(int index) {
        View icon = mLevels[index];
        int center = icon.getLeft() + icon.getWidth() / 2;
        return Math.max(0, center - getWidth() / 2);
    }

    private int nearestIndex() {
        int middle = getScrollX() + getWidth() / 2;
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < LEVEL_COUNT; i++) {
            View icon = mLevels[i];
            int distance = Math.abs(icon.getLeft() + icon.getWidth() / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }
}
