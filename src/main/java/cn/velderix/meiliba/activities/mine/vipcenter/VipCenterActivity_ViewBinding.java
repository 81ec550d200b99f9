/*
 * Binds the VIP center activity's views by id and wires two clickable views to the activity's
 * onViewClicked. The constructor fills the activity's fields and keeps the two clickable views so
 * that unbind can clear every field and detach both listeners. unbind may run only once; a second
 * call throws.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.vipcenteranim.AnimView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipCenterActivity_ViewBinding implements Unbinder {

    private VipCenterActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View equityExplainView;

    private View llToggleView;

    @UiThread
    public VipCenterActivity_ViewBinding(VipCenterActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, so
        // layout and fields must stay in step.
        target.levelView = Utils.findRequiredViewAsType(source, R.id.v_level, "field 'levelView'", AnimView.class);
        target.mRefesh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefesh'", SmartRefreshLayout.class);
        target.headMessage = Utils.findRequiredViewAsType(source, R.id.tv_headermessage, "field 'headMessage'", TextView.class);
        // Found as a plain View first so the same object can both be cast into the field and
        // receive the listener.
        View equityExplainRaw = Utils.findRequiredView(source, R.id.tv_equity_explain, "field 'equityExplain' and method 'onViewClicked'");
        target.equityExplain = Utils.castView(equityExplainRaw, R.id.tv_equity_explain, "field 'equityExplain'", TextView.class);
        equityExplainView = equityExplainRaw;
        // The debouncing listener drops a repeat click that comes before the previous one has been
        // handled.
        equityExplainRaw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both clickable views call the same method, which must tell them apart by the
                // view passed in.
                target.onViewClicked(view);
            }
        });
        target.needChengzhangzhi = Utils.findRequiredViewAsType(source, R.id.tv_need_chengzhangzhi, "field 'needChengzhangzhi'", TextView.class);
        target.jiFen = Utils.findRequiredViewAsType(source, R.id.tv_jifen_number, "field 'jiFen'", TextView.class);
        target.chengzhangzhi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhangzhi_number, "field 'chengzhangzhi'", TextView.class);
        target.rcvVip = Utils.findRequiredViewAsType(source, R.id.rcv_vip, "field 'rcvVip'", RecyclerView.class);
        target.lv_task = Utils.findRequiredViewAsType(source, R.id.lv_task, "field 'lv_task'", ListView.class);
        target.iv_toggle = Utils.findRequiredViewAsType(source, R.id.iv_toggle, "field 'iv_toggle'", ImageView.class);
        // Same pattern as the equity explanation view: one lookup serves the field, the listener
        // and the later cleanup.
        View llToggleRaw = Utils.findRequiredView(source, R.id.ll_toggle, "field 'll_toggle' and method 'onViewClicked'");
        target.ll_toggle = Utils.castView(llToggleRaw, R.id.ll_toggle, "field 'll_toggle'", LinearLayout.class);
        llToggleView = llToggleRaw;
        llToggleRaw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCenterActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first keeps any later call from reaching the activity.
        this.target = null;

        target.levelView = null;
        target.mRefesh = null;
        target.headMessage = null;
        target.equityExplain = null;
        target.needChengzhangzhi = null;
        target.jiFen = null;
        target.chengzhangzhi = null;
        target.rcvVip = null;
        target.lv_task = null;
        target.iv_toggle = null;
        target.ll_toggle = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which could
        // otherwise outlive it.
        equityExplainView.setOnClickListener(null);
        equityExplainView = null;
        llToggleView.setOnClickListener(null);
        llToggleView = null;
    }
}
