/*
 * Finds SelectCityActivity's views under a root view, assigns them to the activity's fields, and
 * sends clicks on the cancel text, the address text and the relocation layout to the activity's
 * single onViewClicked method. unbind undoes both steps: it nulls the activity's fields and
 * removes the three click listeners. The constructor must run before unbind, and unbind may run
 * only once per binding object.
 */
package cn.velderix.meiliba.activities.home.select_city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * These three views are kept here, apart from the activity's fields, so that unbind can still
   * remove their click listeners after it has nulled the activity's own references.
   */
  private View tvCancleView;
  private View tvAddressView;
  private View rlRelocationView;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // The root searched is the window's decor view, so the activity's layout must already be set
    // when this runs, or the required lookups below throw because the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    // Each clickable view is first found as a plain View, with an error label that names both the
    // field and the method, and only then cast to its type. So a missing id and a wrong view type
    // give different error messages.
    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // All three listeners pass the clicked view to the same onViewClicked, so the activity must
    // tell them apart by that view. The debouncing base class drops a rapid repeated click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvRelocation = Utils.findRequiredViewAsType(source, R.id.tv_relocation, "field 'tvRelocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_relocation, "field 'rlRelocation' and method 'onViewClicked'");
    target.rlRelocation = Utils.castView(view, R.id.rl_relocation, "field 'rlRelocation'", RelativeLayout.class);
    rlRelocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvHotCity = Utils.findRequiredViewAsType(source, R.id.rlv_hot_city, "field 'rlvHotCity'", RecyclerView.class);
    target.rlvOpenCity = Utils.findRequiredViewAsType(source, R.id.rlv_open_city, "field 'rlvOpenCity'", RecyclerView.class);
    target.vGreyWindow = Utils.findRequiredView(source, R.id.v_grey_window, "field 'vGreyWindow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // Nulling target right after this check is what makes a second unbind call throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.myToolbar = null;
    target.etSearch = null;
    target.tvCancle = null;
    target.tvSearchResult = null;
    target.tvAddress = null;
    target.ivLocation = null;
    target.tvRelocation = null;
    target.rlRelocation = null;
    target.rlvHotCity = null;
    target.rlvOpenCity = null;
    target.vGreyWindow = null;

    // These calls rely on the constructor having stored all three views; unbind always runs after
    // construction, so the fields are set at this point.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    rlRelocationView.setOnClickListener(null);
    rlRelocationView = null;
  }
}
