/*
 * Binds the title bar, back button, ScrollIndicatorView and ViewPager of SelfMallActivity. The
 * activity can then connect the indicator and pager. unbind nulls the four fields once and throws
 * on any later call.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class SelfMallActivity_ViewBinding implements Unbinder {
  private SelfMallActivity target;

  @UiThread
  public SelfMallActivity_ViewBinding(SelfMallActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMallActivity_ViewBinding(SelfMallActivity target, View source) {
    this.target = target;

    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // The indicator and the pager are both required and type-checked, and a wrong class for either
    // aborts construction.
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.scrollIndicatorView, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any further unbind fails at the check above.
    this.target = null;

    target.ll_title = null;
    target.ll_back = null;
    target.scrollIndicatorView = null;
    target.viewPager = null;
  }
}
