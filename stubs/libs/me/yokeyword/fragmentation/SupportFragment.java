// Stand-in for Fragmentation (me.yokeyword.fragmentation): a support Fragment that plays the animations of
// its onCreateFragmentAnimator() when it is added or removed, and can answer a back press.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    private FragmentAnimator mFragmentAnimator;

    /** The animations for this fragment; by default none. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    /** Returns true when this fragment handled the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim != 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        int res = 0;
        if (mFragmentAnimator != null) {
            if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
                res = enter ? mFragmentAnimator.getEnter() : mFragmentAnimator.getExit();
            } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
                res = enter ? mFragmentAnimator.getPopEnter() : mFragmentAnimator.getPopExit();
            }
        }
        if (res != 0 && getContext() != null) {
            return AnimationUtils.loadAnimation(getContext(), res);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
