/*
 * Connects SelectMemberActivity's fields and click handler to the views of its layout. The
 * constructor looks up each view by ID in the given root: the search field, the search button, the
 * swipe-menu list, the refresh layout and the add-member button. Both buttons forward their clicks
 * to the same onViewClicked, so the activity must tell them apart by the clicked view. unbind
 * reverses the work and may run only once per binding.
 */
package cn.velderix.meiliba.boss.activity.selectMember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SelectMemberActivity_ViewBinding implements Unbinder {
    private SelectMemberActivity target;

    /**
     * The button views are kept only so unbind can remove their click listeners.
     */
    private View tvSearchView;
    private View tvAddMemberView;

    /**
     * Uses the window's decor view as the root, so every ID below is looked up across the whole
     * activity window.
     */
    @UiThread
    public SelectMemberActivity_ViewBinding(SelectMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectMemberActivity_ViewBinding(final SelectMemberActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once with an error naming the field if the ID is absent or
        // has the wrong type, rather than leaving a null field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.srlMember = Utils.findRequiredViewAsType(source, R.id.srl_member, "field 'srlMember'", SwipeMenuRecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        // The add-member button gets a click handler but no field, so the activity holds no
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tv_add_member, "method 'onViewClicked'");
        tvAddMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target before the other fields makes a second unbind throw instead of running
        // on null views.
        SelectMemberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.srlMember = null;
        target.smartLayout = null;

        // Removing listeners drops their references to the activity, so the views no longer keep
        // it reachable.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvAddMemberView.setOnClickListener(null);
        tvAddMemberView = null;
    }
}
