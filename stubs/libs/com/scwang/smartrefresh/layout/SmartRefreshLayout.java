// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): a container around one content
// view with a pull-down refresh header and a pull-up load-more footer that call the listeners.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final Indicator mHeader;
    private final Indicator mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mLoadmoreFinished;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private int mState = STATE_NONE;
    /** Offset of the content: positive shows the header, negative shows the footer. */
    private int mSpinner;
    private ValueAnimator mAnimator;

    private float mDownX;
    private float mDownY;
    /** 0 when not dragging, 1 when pulling down, -1 when pulling up. */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only srlEnableRefresh and srlEnableLoadmore are read here, matched by attribute name. The
     * library also reads its other srl attributes, such as srlPrimaryColor and srlDragRate, which
     * this stub ignores.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeaderHeight = dp(60);
        mFooterHeight = dp(50);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
                } else if ("srlEnableLoadmore".equals(name) || "srlEnableLoadMore".equals(name)) {
                    mEnableLoadmore = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        // The header and footer are always these built-in text indicators. The library also
        // accepts a custom header or footer through setRefreshHeader and setRefreshFooter.
        mHeader = new Indicator(context);
        mFooter = new Indicator(context);
        addView(mHeader, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        addView(mFooter, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        updateTexts();
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        updateTexts();
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    /**
     * This stub starts closing the header at once. The library's finishRefresh waits briefly
     * first, so the finished header stays visible for a moment.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            mHeader.show("刷新完成", false);
        }
        if (mDragDirection == 0 && mSpinner > 0) {
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            mFooter.show(mLoadmoreFinished ? "没有更多数据了" : "加载完成", false);
        }
        if (mDragDirection == 0 && mSpinner < 0) {
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (mState != STATE_NONE || !mEnableLoadmore || mLoadmoreFinished) {
            return false;
        }
        startLoadmore();
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    // ---- state ----

    private void startRefresh() {
        mState = STATE_REFRESHING;
        mHeader.show("正在刷新...", true);
        animateSpinner(mHeaderHeight);
        // With no listener set, the refresh stays open until finishRefresh is called. The library
        // instead finishes it by itself after a delay.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mState = STATE_LOADING;
        mFooter.show("正在加载...", true);
        animateSpinner(-mFooterHeight);
        // With no listener set, the load-more stays open until finishLoadmore is called. The
        // library instead finishes it by itself after a delay.
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    private void updateTexts() {
        if (mState != STATE_REFRESHING) {
            mHeader.show(mSpinner >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新", false);
        }
        if (mState != STATE_LOADING) {
            if (mLoadmoreFinished) {
                mFooter.show("没有更多数据了", false);
            } else {
                mFooter.show(-mSpinner >= mFooterHeight ? "释放立即加载" : "上拉加载更多", false);
            }
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                    if (mSpinner == 0) {
                        updateTexts();
                    }
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    // ---- touch ----

    private boolean canStartDrag(int direction) {
        if (!isEnabled() || mState != STATE_NONE) {
            return false;
        }
        View content = getContent();
        if (direction > 0) {
            return mEnableRefresh && (content == null || !canScroll(content, -1));
        }
        // In this stub, load-more starts only from a pull-up past the footer height. By default,
        // the library also starts it by itself when the content is scrolled to its end
        // (srlEnableAutoLoadmore).
        return mEnableLoadmore && !mLoadmoreFinished && (content == null || !canScroll(content, 1));
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Looks at a move and starts a drag when it is a vertical pull the content cannot scroll. */
    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
            int direction = dy > 0 ? 1 : -1;
            if (canStartDrag(direction)) {
                mDragDirection = direction;
                mDownY = ev.getY();
                if (mAnimator != null) {
                    mAnimator.cancel();
                    mAnimator = null;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    checkDragStart(ev);
                }
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !checkDragStart(ev)) {
                    return true;
                }
                int offset = (int) ((ev.getY() - mDownY) / 2);
                moveSpinner(mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                updateTexts();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    int direction = mDragDirection;
                    mDragDirection = 0;
                    if (direction > 0 && mSpinner >= mHeaderHeight) {
                        startRefresh();
                    } else if (direction < 0 && -mSpinner >= mFooterHeight) {
                        startLoadmore();
                    } else {
                        animateSpinner(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // Keep seeing moves so a pull can start once the content reaches its edge.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    // ---- layout ----

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        mHeader.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooter.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
        }
        mHeader.layout(left, top - mHeaderHeight, left + mHeader.getMeasuredWidth(), top);
        mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooterHeight);
        moveSpinner(mSpinner);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
            moveSpinner(mState == STATE_REFRESHING ? mHeaderHeight : mState == STATE_LOADING ? -mFooterHeight : 0);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The header and footer: a spinner and a line of text. */
    private static class Indicator extends LinearLayout {
        private final ProgressBar mProgress;
        private final TextView mText;

        Indicator(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            mProgress.setVisibility(GONE);
            addView(mProgress, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mText = new TextView(context);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mText.setTextColor(0xff666666);
            mText.setPadding((int) (8 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
            addView(mText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void show(String text, boolean busy) {
            mText.setText(text);
            mProgress.setVisibility(busy ? VISIBLE : GONE);
        }
    }
}
