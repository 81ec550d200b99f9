/*
 * Links IntegralDetailedActivity's tab strip, record list and refresh container to views by id.
 * unbind nulls the three fields and throws if it is called a second time.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class IntegralDetailedActivity_ViewBinding implements Unbinder {
    private IntegralDetailedActivity target;

    @UiThread
    public IntegralDetailedActivity_ViewBinding(IntegralDetailedActivity target) {
        // Searches the window's decor view, which holds the whole content tree, so this must be
        // called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralDetailedActivity_ViewBinding(IntegralDetailedActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if its id is absent or has the wrong class.
        // A layout mismatch therefore fails at binding time rather than as a later
        // NullPointerException.
        target.tlIntegralStatus = Utils.findRequiredViewAsType(source, R.id.tl_integral_status, "field 'tlIntegralStatus'", TabLayout.class);
        target.srlIntegralDetailed = Utils.findRequiredViewAsType(source, R.id.srl_integral_detailed, "field 'srlIntegralDetailed'", SwipeMenuRecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDetailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail the check above.
        this.target = null;

        target.tlIntegralStatus = null;
        target.srlIntegralDetailed = null;
        target.smartLayout = null;
    }
}
