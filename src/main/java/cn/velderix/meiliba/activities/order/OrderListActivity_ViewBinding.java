/*
 * Binds OrderListActivity's view fields to views found by id under a root view, and sends clicks
 * on the screen text view to the activity's onViewClicked. The one-argument constructor searches
 * the window's decor view, while the two-argument one takes any root. Each lookup is required, so
 * a missing or wrongly typed view throws during binding. unbind clears every bound field and the
 * click listener, and may run only once.
 */
package cn.velderix.meiliba.activities.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the screen text view.
   */
  private View view2131298565;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // The whole window is the search root, so the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.dlOrderlist = Utils.findRequiredViewAsType(source, R.id.dl_orderlist, "field 'dlOrderlist'", DrawerLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.srlOrderlist = Utils.findRequiredViewAsType(source, R.id.srl_orderlist, "field 'srlOrderlist'", SwipeMenuRecyclerView.class);
    target.llOrderScreen = Utils.findRequiredViewAsType(source, R.id.ll_order_screen, "field 'llOrderScreen'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is found once and serves as both the tvScreen field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view2131298565 = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a rapid burst
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlOrderStatus = Utils.findRequiredViewAsType(source, R.id.tl_order_status, "field 'tlOrderStatus'", TabLayout.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.llScreenChild = Utils.findRequiredViewAsType(source, R.id.ll_screen_child, "field 'llScreenChild'", LinearLayout.class);
    target.llScreenBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_screen_bottom_button, "field 'llScreenBottomButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above catch any later call.
    this.target = null;

    target.dlOrderlist = null;
    target.smartLayout = null;
    target.srlOrderlist = null;
    target.llOrderScreen = null;
    target.etSearch = null;
    target.tvScreen = null;
    target.tlOrderStatus = null;
    target.llScreen = null;
    target.llScreenChild = null;
    target.llScreenBottomButton = null;

    view2131298565.setOnClickListener(null);
    view2131298565 = null;
  }
}
