/*
 * Binds the person home layout's views onto PersonHomeActivity's fields and wires up click
 * handling. The constructor looks up each view by resource id under a root view and assigns it to
 * the matching field. For the attention count, fans count and attention button it also installs a
 * listener that forwards to target.onViewClicked. unbind reverses this by clearing every bound
 * field and removing the three listeners, and it can run only once per binding.
 */
package cn.velderix.meiliba.activities.community.personhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PersonHomeActivity_ViewBinding implements Unbinder {
  private PersonHomeActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the other two view fields below
   * serve the same purpose.
   */
  private View view2131298166;

  private View view2131298307;

  private View view2131298165;

  @UiThread
  public PersonHomeActivity_ViewBinding(PersonHomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted field text only names the field in that error.
    target.rivHeadimg = Utils.findRequiredViewAsType(source, R.id.riv_headimg, "field 'rivHeadimg'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_nums, "field 'tvAttentionNums' and method 'onViewClicked'");
    target.tvAttentionNums = Utils.castView(view, R.id.tv_attention_nums, "field 'tvAttentionNums'", TextView.class);
    view2131298166 = view;
    // The debouncing listener suppresses rapid repeat clicks. All three clickable views call the
    // same onViewClicked with the clicked view, so any per-view branching has to happen there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_nums, "field 'tvFansNums' and method 'onViewClicked'");
    target.tvFansNums = Utils.castView(view, R.id.tv_fans_nums, "field 'tvFansNums'", TextView.class);
    view2131298307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZanedNums = Utils.findRequiredViewAsType(source, R.id.tv_zaned_nums, "field 'tvZanedNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131298165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamicNums = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_nums, "field 'tvDynamicNums'", TextView.class);
    target.srlDynamic = Utils.findRequiredViewAsType(source, R.id.srl_dynamic, "field 'srlDynamic'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHomeActivity target = this.target;
    // A second unbind call hits this check, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeadimg = null;
    target.tvName = null;
    target.tvAttentionNums = null;
    target.tvFansNums = null;
    target.tvZanedNums = null;
    target.tvAttention = null;
    target.tvDynamicNums = null;
    target.srlDynamic = null;
    target.smartLayout = null;
    target.llNodata = null;

    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131298307.setOnClickListener(null);
    view2131298307 = null;
    view2131298165.setOnClickListener(null);
    view2131298165 = null;
  }
}
