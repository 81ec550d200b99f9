/*
 * Shows one VIP level's icon and grows or shrinks it depending on how close its horizontal center
 * is to the middle of the screen. setLevel picks the icon from this level and the user's current
 * level. updateUI puts the view back at the stored edges, measures its on-screen center, then
 * starts a scale-up or a scale-down. Both animations share running and inside/outside flags, so
 * only one runs at a time, and each one's end calls updateUI again until the scale matches the
 * position.
 */
package cn.velderix.meiliba.view.vipcenteranim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;

public class VipLevelView extends AppCompatImageView {

    private Context mContext;

    /**
     * Left edge from setLayout; updateUI lays the view out again at these edges whenever its
     * current bounds differ.
     */
    private int default_left;

    private int default_right;

    /**
     * Measured width, fetched by updateLocation; it is the base for estimating the enlarged width.
     */
    private int width;

    /**
     * Pixel threshold from the level_anim_radius dimension, compared in amin against half the
     * center distance.
     */
    private int radius;

    private int VCenterX;

    /**
     * Half the display width from the app's display metrics, i.e. the screen's horizontal middle.
     */
    private int WCenterX;

    /**
     * Targets: MAX for an unlocked level near the middle, NORMAL for a locked one, MIN when away
     * from the middle.
     */
    private final float MAX_SCALE = 3.0f,NORMAL_SCALE = 2.0f, MIN_SCALE = 1.0f;

    private boolean isCurrent = false;

    private boolean isLevelOn = false;

    /**
     * True from an animation's start until its end or cancel; while either is set, neither
     * animation can start.
     */
    private boolean showAniming = false;

    private boolean hideAniming = false;

    /**
     * Records which way the last started animation went; starting as outside means an unscaled
     * view never runs a scale-down.
     */
    private boolean isOutSide = true;

    private boolean isInSide = false;

    public VipLevelView(Context context) {
        this(context, null);
    }

    public VipLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Sets the icon, then measures the center right away.
     */
    public void setLevel(int thisLevel, int currentLevel) {
        setIcon(thisLevel, currentLevel);
        updateLocation();
    }

    /**
     * The current level gets its crown icon. Any other level gets a selector drawable if unlocked
     * or a small crownless icon if locked. A level with no resource keeps the previous image.
     */
    private void setIcon(int thisLevel, int currentLevel) {
        isCurrent = (thisLevel == currentLevel);
        isLevelOn = (thisLevel <= currentLevel);
        if (isCurrent) {
            int resCurrent = getCurrentLevelResource(currentLevel);
            if (resCurrent != -1) {
                setImageResource(resCurrent);
            }
        } else {
            int resThis = getThisLevelResource(thisLevel, isLevelOn);
            if (resThis != -1) {
                setImageResource(resThis);
            }
        }
    }

    /**
     * Only stores the edges; they are applied on the next updateUI.
     */
    public void setLayout(int left, int right) {
        this.default_left = left;
        this.default_right = right;
    }

    /**
     * Bounds are reset before measuring, so the location read afterwards reflects the stored
     * layout.
     */
    public void updateUI() {
        if (getLeft() != default_left || getRight() != default_right) {
            layout(default_left, getTop(), default_right, getBottom());
            setVisibility(VISIBLE);
        }
        updateLocation();
        amin();
    }

    /**
     * Metrics are fetched only while WCenterX or width is not positive, so a call made before
     * measurement, when the width is 0, tries again on the next call.
     */
    private void updateLocation() {
        // 计算控件的中心点
        if (WCenterX <= 0 || width <= 0) {
            WCenterX = APP.getContext().getDm().widthPixels / 2;
            width = getMeasuredWidth();
            radius = (int) mContext.getResources().getDimension(R.dimen.level_anim_radius);
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Once enlarged, the width is estimated as the scale factor times the base width: 3 if
        // unlocked and 2 if locked, matching scaleUpAmin. Example: width 40 and unlocked gives
        // vWidth 120 and a center 60 px from the left edge.
        int vWidth = isInSide ? ((isLevelOn ? 3 : 2) * width) : width;
        VCenterX = location[0] + vWidth / 2;
    }

    private void amin() {
        // Half the gap is compared, so the view grows within twice the radius of the middle.
        // Example: VCenterX 600 and WCenterX 540 give 30, so with radius 40 it scales up; at
        // VCenterX 640 the value is 50 and it scales down.
        int distance = Math.abs(VCenterX - WCenterX) / 2;
        if (distance <= radius) {
            scaleUpAmin();
        } else {
            scaleDownAmin();
        }
    }

    private void scaleUpAmin() {
        // Skipped while any animation runs or the view is already enlarged, so repeated updateUI
        // calls don't restart it.
        if (showAniming || hideAniming || isInSide) {
            return;
        }
        clearAnimation();
        float targetScale;
        if (isLevelOn) {
            targetScale = MAX_SCALE;
        } else {
            targetScale = NORMAL_SCALE;
        }
        AnimatorSet set = new AnimatorSet();
        Animator scaleX = ObjectAnimator.ofFloat(this, "scaleX", targetScale);
        Animator scaleY = ObjectAnimator.ofFloat(this, "scaleY", targetScale);
        set.setDuration(500).play(scaleX).with(scaleY);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                showAniming = true;
                hideAniming = false;
                isInSide = true;
                isOutSide = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Only the running flags are cleared; isInSide stays true, so the view still
                // counts as enlarged even if its scale stopped part way.
                super.onAnimationCancel(animation);
                hideAniming = false;
                showAniming = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showAniming = false;
                // Selects the view, then reruns updateUI, so a view that moved away during the
                // animation shrinks again.
                updateLevelIcon(true);
            }
        });
        set.start();
    }

    private void scaleDownAmin() {
        // Skipped while any animation runs or the view is already shrunk.
        if (showAniming || hideAniming || isOutSide) {
            return;
        }
        clearAnimation();
        final float targetScale = MIN_SCALE;
        AnimatorSet set = new AnimatorSet();
        Animator scaleX = ObjectAnimator.ofFloat(this, "scaleX", targetScale);
        Animator scaleY = ObjectAnimator.ofFloat(this, "scaleY", targetScale);
        set.setDuration(500).play(scaleX).with(scaleY);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                showAniming = false;
                hideAniming = true;
                isInSide = false;
                isOutSide = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                showAniming = false;
                hideAniming = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideAniming = false;
                // Deselects the view and checks its position again, which can start a scale-up if
                // it moved back toward the middle.
                updateLevelIcon(false);
            }
        });
        set.start();
    }

    /**
     * setSelected switches the state of a selector icon. updateUI then checks the position again,
     * so each finished animation is followed by one more check.
     */
    private void updateLevelIcon(boolean selected) {
        setSelected(selected);
        updateUI();
    }

    /**
     * Maps levels 1 to 7 to crown icons; any other level returns -1, and setIcon then leaves the
     * image as it is.
     */
    private int getCurrentLevelResource(int level) {
        int res;
        switch (level) {
            case 1:
                res = R.mipmap.member_center_vip1_crown_icon;
                break;
            case 2:
                res = R.mipmap.member_center_vip2_crown_icon;
                break;
            case 3:
                res = R.mipmap.member_center_vip3_crown_icon;
                break;
            case 4:
                res = R.mipmap.member_center_vip4_crown_icon;
                break;
            case 5:
                res = R.mipmap.member_center_vip5_crown_icon;
                break;
            case 6:
                res = R.mipmap.member_center_vip6_crown_icon;
                break;
            case 7:
                res = R.mipmap.member_center_vip7_crown_icon;
                break;
            default:
                res = -1;
                break;
        }
        return res;
    }

    /**
     * For levels 1 to 7, returns the selector drawable when selected (unlocked) or the small
     * crownless mipmap otherwise; any other level returns -1.
     */
    private int getThisLevelResource(int level, boolean selected) {
        int res;
        switch (level) {
            case 1:
                if (selected) {
                    res = R.drawable.selector_levelicon_v1;
                } else {
                res = R.mipmap.no_crown_vip1_small;
                }
                break;
            case 2:
                if (selected) {
                    res = R.drawable.selector_levelicon_v2;
                } else {
                    res = R.mipmap.no_crown_vip2_small;
                }
                break;
            case 3:
                if (selected) {
                    res = R.drawable.selector_levelicon_v3;
                } else {
                    res = R.mipmap.no_crown_vip3_small;
                }
                break;
            case 4:
                if (selected) {
                    res = R.drawable.selector_levelicon_v4;
                } else {
                    res = R.mipmap.no_crown_vip4_small;
                }
                break;
            case 5:
                if (selected) {
                    res = R.drawable.selector_levelicon_v5;
                } else {
                    res = R.mipmap.no_crown_vip5_small;
                }
                break;
            case 6:
                if (selected) {
                    res = R.drawable.selector_levelicon_v6;
                } else {
                    res = R.mipmap.no_crown_vip6_small;
                }
                break;
            case 7:
                if (selected) {
                    res = R.drawable.selector_levelicon_v7;
                } else {
                    res = R.mipmap.no_crown_vip7_small;
                }
                break;
            default:
                res = -1;
                break;
        }
        return res;
    }
}
