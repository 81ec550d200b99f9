/*
 * Connects a VipDetailsActivity to its layout. The constructor looks up each required view under a
 * root and stores it in the activity's field. For ten clickable rows it also installs a debouncing
 * listener that forwards to the activity's single onViewClicked handler. References to those ten
 * rows are kept here so unbind can detach their listeners; unbind then nulls every bound field and
 * the target. Construction needs the layout to exist already, and unbind may succeed at most once
 * per instance.
 */
package cn.velderix.meiliba.activities.mine.vipdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundImageView;

import com.suke.widget.SwitchButton;

public class VipDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null check is what makes a second unbind throw.
     */
    private VipDetailsActivity target;

    /**
     * One field per clickable row, kept only so unbind can remove the listener set on it;
     * display-only views get no such field.
     */
    private View view2131297768;
    private View view2131297353;
    private View view2131297765;
    private View view2131297751;
    private View view2131297784;
    private View view2131297791;
    private View view2131297757;
    private View view2131297792;
    private View view2131297804;
    private View view2131297790;

    @UiThread
    public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipDetailsActivity_ViewBinding(final VipDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source; the
        // description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.rl_headimg, "field 'rlHeadimg' and method 'onViewClicked'");
        // castView checks the type and throws with a similar message if the found view is not a
        // RelativeLayout.
        target.rlHeadimg = Utils.castView(view, R.id.rl_headimg, "field 'rlHeadimg'", RelativeLayout.class);
        view2131297768 = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable it posted
        // after the previous click has run, so a rapid second tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten rows share onViewClicked, so the clicked view p0 is the only thing that
                // tells them apart.
                target.onViewClicked(p0);
            }
        });
        // Display-only view: typed lookup in one call and no listener, so nothing about it is kept
        // for unbind.
        target.rivHeadimg = Utils.findRequiredViewAsType(source, R.id.riv_headimg, "field 'rivHeadimg'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_nick, "field 'llNick' and method 'onViewClicked'");
        target.llNick = Utils.castView(view, R.id.ll_nick, "field 'llNick'", LinearLayout.class);
        view2131297353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
        target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
        view2131297765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
        target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        view2131297751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_realname, "field 'rlRealname' and method 'onViewClicked'");
        target.rlRealname = Utils.castView(view, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
        view2131297784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sign, "field 'rlSign' and method 'onViewClicked'");
        // rlSign is cast to LinearLayout, not RelativeLayout, so the layout element with id
        // rl_sign has to be a LinearLayout or castView throws.
        target.rlSign = Utils.castView(view, R.id.rl_sign, "field 'rlSign'", LinearLayout.class);
        view2131297791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
        // The SwitchButton is bound without any listener; no toggle handling is attached here.
        target.sbPrivate = Utils.findRequiredViewAsType(source, R.id.sb_private, "field 'sbPrivate'", SwitchButton.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_constellation, "field 'rlConstellation' and method 'onViewClicked'");
        target.rlConstellation = Utils.castView(view, R.id.rl_constellation, "field 'rlConstellation'", RelativeLayout.class);
        view2131297757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_stature, "field 'rlStature' and method 'onViewClicked'");
        target.rlStature = Utils.castView(view, R.id.rl_stature, "field 'rlStature'", RelativeLayout.class);
        view2131297792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etStature = Utils.findRequiredViewAsType(source, R.id.et_stature, "field 'etStature'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onViewClicked'");
        target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
        view2131297804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_shap, "field 'rlShap' and method 'onViewClicked'");
        // The row field is rlShap while its text field is tvShape; both names are used exactly as
        // the activity declares them.
        target.rlShap = Utils.castView(view, R.id.rl_shap, "field 'rlShap'", RelativeLayout.class);
        view2131297790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last lookup; if any earlier required view was missing, construction already threw, and
        // the fields assigned before that stay set on the activity.
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared right away, so the rest of the method works
        // on the local while the binding already reads as cleared.
        VipDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; any use of them after
        // unbind sees null.
        target.rlHeadimg = null;
        target.rivHeadimg = null;
        target.llNick = null;
        target.etNickname = null;
        target.rlGender = null;
        target.tvGender = null;
        target.rlBirthday = null;
        target.tvBirthday = null;
        target.rlRealname = null;
        target.tvRealname = null;
        target.rlSign = null;
        target.etSign = null;
        target.sbPrivate = null;
        target.tvYear = null;
        target.rlConstellation = null;
        target.tvConstellation = null;
        target.rlStature = null;
        target.etStature = null;
        target.rlWeight = null;
        target.etWeight = null;
        target.rlShap = null;
        target.tvShape = null;

        // Each listener is removed before its field is nulled, so the anonymous listeners, which
        // capture target, no longer hang off the views.
        view2131297768.setOnClickListener(null);
        view2131297768 = null;
        view2131297353.setOnClickListener(null);
        view2131297353 = null;
        view2131297765.setOnClickListener(null);
        view2131297765 = null;
        view2131297751.setOnClickListener(null);
        view2131297751 = null;
        view2131297784.setOnClickListener(null);
        view2131297784 = null;
        view2131297791.setOnClickListener(null);
        view2131297791 = null;
        view2131297757.setOnClickListener(null);
        view2131297757 = null;
        view2131297792.setOnClickListener(null);
        view2131297792 = null;
        view2131297804.setOnClickListener(null);
        view2131297804 = null;
        view2131297790.setOnClickListener(null);
        view2131297790 = null;
    }
}
