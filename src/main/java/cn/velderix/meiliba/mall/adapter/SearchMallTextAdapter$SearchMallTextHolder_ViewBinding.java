/*
 * Binds and releases the two row views of a SearchMallTextAdapter.SearchMallTextHolder. The
 * constructor finds each required view by id in source, casts it to the field's type and stores it
 * on the holder. unbind nulls both fields and its own target reference.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class SearchMallTextAdapter$SearchMallTextHolder_ViewBinding implements Unbinder {
  private SearchMallTextAdapter.SearchMallTextHolder target;

  @UiThread
  public SearchMallTextAdapter$SearchMallTextHolder_ViewBinding(
      SearchMallTextAdapter.SearchMallTextHolder target, View source) {
    this.target = target;

    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMallTextAdapter.SearchMallTextHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_history = null;
    target.tv_history = null;
  }
}
