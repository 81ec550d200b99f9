/*
 * Looks up the friends screen's views under a root view, stores them in FriendsActivity's fields,
 * and sends clicks on the search text view to the activity's onViewClicked handler. unbind
 * reverses this by nulling the fields and removing that listener. Each required lookup throws if
 * the id is missing or the view has the wrong type, and the message names the field. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package cn.velderix.meiliba.activities.mine.friends;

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

public class FriendsActivity_ViewBinding implements Unbinder {
  private FriendsActivity target;

  /**
   * Kept apart from target.tvSearch so unbind can still detach the click listener after the
   * activity's field has been set to null.
   */
  private View tvSearchView;

  @UiThread
  public FriendsActivity_ViewBinding(FriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsActivity_ViewBinding(final FriendsActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not start
    // two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlFrinds = Utils.findRequiredViewAsType(source, R.id.srl_frinds, "field 'srlFrinds'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsActivity target = this.target;
    // A second call throws instead of returning quietly, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.srlFrinds = null;
    target.smartLayout = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
