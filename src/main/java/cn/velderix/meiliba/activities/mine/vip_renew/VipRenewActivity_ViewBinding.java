/*
 * Wires a VipRenewActivity to its layout. The one-argument constructor searches the window's decor
 * view, and the other looks up ten views by id into the activity's fields. Three of them, the back
 * icon, the hint row and the renew button, also get debounced click listeners that all forward to
 * the activity's single onViewClicked, which must tell them apart by the view passed in. Those
 * three views are kept in private fields so unbind can remove their listeners after clearing the
 * activity's fields, and unbind may run only once.
 */
package cn.velderix.meiliba.activities.mine.vip_renew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundImageView;

public class VipRenewActivity_ViewBinding implements Unbinder {
  private VipRenewActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the two view fields below.
   */
  private View ivLeftView;

  private View llEvipHintView;

  private View tvRenewView;

  @UiThread
  public VipRenewActivity_ViewBinding(VipRenewActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRenewActivity_ViewBinding(final VipRenewActivity target, View source) {
    this.target = target;

    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type separately,
    // because the same view is also needed untyped for its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a rapid double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llEvipRevenues = Utils.findRequiredViewAsType(source, R.id.ll_evip_revenues, "field 'llEvipRevenues'", LinearLayout.class);
    target.llEvipDetail = Utils.findRequiredViewAsType(source, R.id.ll_evip_detail, "field 'llEvipDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_evip_hint, "field 'llEvipHint' and method 'onViewClicked'");
    target.llEvipHint = Utils.castView(view, R.id.ll_evip_hint, "field 'llEvipHint'", LinearLayout.class);
    llEvipHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew' and method 'onViewClicked'");
    target.tvRenew = Utils.castView(view, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    tvRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRenewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svContent = null;
    target.clTitle = null;
    target.ivLeft = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.llEvipRevenues = null;
    target.llEvipDetail = null;
    target.llEvipHint = null;
    target.tvRenew = null;

    // The activity's fields are already null at this point, but these kept references still reach
    // the three views, so their listeners can be removed.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llEvipHintView.setOnClickListener(null);
    llEvipHintView = null;
    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
  }
}
