/*
 * Binds a member-list fragment's view fields to views in its layout and routes clicks on the
 * search and add-member views to the fragment's onViewClicked. The constructor looks up and casts
 * each required view onto the target. unbind, allowed once, nulls those fields and detaches the
 * two click listeners.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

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

public class BossMemberFragment_ViewBinding implements Unbinder {
  private BossMemberFragment target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field is
   * nulled.
   */
  private View tvSearchViewRef;
  private View tvAddMemberViewRef;

  @UiThread
  public BossMemberFragment_ViewBinding(final BossMemberFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source, so a layout without this view
    // fails while binding rather than later with a null field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchViewRef = view;
    // The debouncing listener ignores clicks that come too soon after an accepted one, so a quick
    // double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember' and method 'onViewClicked'");
    target.tvAddMember = Utils.castView(view, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    tvAddMemberViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srlMember = Utils.findRequiredViewAsType(source, R.id.srl_member, "field 'srlMember'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMemberFragment target = this.target;
    // A second call fails fast instead of touching references already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.tvAddMember = null;
    target.srlMember = null;
    target.smartLayout = null;

    tvSearchViewRef.setOnClickListener(null);
    tvSearchViewRef = null;
    tvAddMemberViewRef.setOnClickListener(null);
    tvAddMemberViewRef = null;
  }
}
