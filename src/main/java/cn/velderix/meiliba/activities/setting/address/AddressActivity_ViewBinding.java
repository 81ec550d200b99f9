/*
 * ButterKnife-style binding that finds AddressActivity's recycler view and "insert address" text
 * view under a root view and routes clicks on that text view to the activity's onViewClicked.
 * unbind undoes this: it clears the fields and detaches the listener.
 */
package cn.velderix.meiliba.activities.setting.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;
    /**
     * Holds the clicked view so unbind can detach its click listener.
     */
    private View view2131298390;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity addressActivity) {
        // Uses the window's decor view as the root, so the views are searched across the whole
        // activity layout.
        this(addressActivity, addressActivity.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_insert_address, "field 'tvInsertAddress' and method 'onViewClicked'");
        target.tvInsertAddress = Utils.castView(view, R.id.tv_insert_address, "field 'tvInsertAddress'", TextView.class);
        this.view2131298390 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // makes one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        AddressActivity addressActivity = this.target;
        if (addressActivity == null) {
            // A second unbind call ends up here because target was set to null by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        addressActivity.recyclerView = null;
        addressActivity.tvInsertAddress = null;
        this.view2131298390.setOnClickListener(null);
        this.view2131298390 = null;
    }
}
