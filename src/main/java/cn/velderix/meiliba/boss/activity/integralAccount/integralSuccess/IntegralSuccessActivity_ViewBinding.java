/*
 * Binds the views of IntegralSuccessActivity's layout to its fields and sends taps on the finish
 * view to onViewClicked. unbind undoes all of this. The constructor must run after the activity
 * has set its content view, because a required view that is missing or of the wrong type makes the
 * lookup throw. unbind may be called only once; a second call throws IllegalStateException.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralSuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class IntegralSuccessActivity_ViewBinding implements Unbinder {
  private IntegralSuccessActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View tvFinishView;

  @UiThread
  public IntegralSuccessActivity_ViewBinding(IntegralSuccessActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralSuccessActivity_ViewBinding(final IntegralSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuccessHint = Utils.findRequiredViewAsType(source, R.id.tv_success_hint, "field 'tvSuccessHint'", TextView.class);
    target.tvSuccessContent = Utils.findRequiredViewAsType(source, R.id.tv_success_content, "field 'tvSuccessContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a rapid double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralSuccessActivity target = this.target;
    // Because target is cleared just below, this null check rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessHint = null;
    target.tvSuccessContent = null;
    target.tvFinish = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
