// SwipeItemLayout: a list row that swipes left to reveal a menu on its right. It is a horizontal scroll
// view around one horizontal child holding the row content (as wide as this view) followed by the
// menu; on release it snaps fully open or closed and tells its listeners when that changes.
package cn.velderix.meiliba.view.swipeitem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class SwipeItemLayout extends HorizontalScrollView {

    /** Told true when the row snaps open and false when it closes. */
    public interface OnOpenChangedListener {
        void onChange(boolean isOpen);
    }

    private final List<OnOpenChangedListener> mListeners = new ArrayList<>();
    private boolean mOpen;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void addOnOpenChangedListener(OnOpenChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public boolean isOpen() {
        return mOpen;
    }

    /** Closes the menu, sliding the content back. */
    public void hideSwipItem() {
        if (isLaidOut()) {
            smoothScrollTo(0, 0);
        } else {
            scrollTo(0, 0);
        }
        setOpen(false);
    }

    /** Opens the menu, sliding the content left by the menu's width. */
    private void showSwipItem() {
        smoothScrollTo(getMenuWidth(), 0);
        setOpen(getMenuWidth() > 0);
    }

    /** How far the content can slide: the child's width beyond this view's own. */
    private int getMenuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        return Math.max(0, child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private void setOpen(boolean open) {
        if (mOpen == open) {
            return;
        }
        mOpen = open;
        for (OnOpenChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChange(open);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        boolean handled = super.onTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menuWidth = getMenuWidth();
            // Past half the menu snaps open, otherwise closed; this also replaces any fling.
            if (menuWidth > 0 && getScrollX() > menuWidth / 2) {
                showSwipItem();
            } else {
                hideSwipItem();
            }
        }
        return handled;
    }
}
