/*
 * Wires the push-composition screen's views to fields on BossPushActivity and routes taps on four
 * of them to its single onViewClicked handler, then undoes both in unbind. The two-argument
 * constructor does the work: each required view is looked up by id in the source tree, cast to its
 * field type and stored on the activity, and a missing or mistyped view makes the lookup throw.
 * The four clickable views are also kept in private fields so unbind can detach their listeners.
 * Construction must finish before the activity reads its fields, and unbind may run only once.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class BossPushActivity_ViewBinding implements Unbinder {
  private BossPushActivity target;

  /**
   * These clickable-view fields exist only so unbind can reach the same views and clear their
   * listeners.
   */
  private View view2131297379;

  private View view2131298572;

  private View view2131297381;

  private View view2131298248;

  @UiThread
  public BossPushActivity_ViewBinding(BossPushActivity target) {
    // Uses the activity window's decor view as the lookup root, so any view in the window's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPushActivity_ViewBinding(final BossPushActivity target, View source) {
    this.target = target;

    View view;
    target.et_push_title = Utils.findRequiredViewAsType(source, R.id.et_push_title, "field 'et_push_title'", EditText.class);
    target.et_push_content = Utils.findRequiredViewAsType(source, R.id.et_push_content, "field 'et_push_content'", EditText.class);
    // Looked up once as a plain View so the same reference serves both the cast field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_push_area, "field 'll_push_area' and method 'onViewClicked'");
    target.ll_push_area = Utils.castView(view, R.id.ll_push_area, "field 'll_push_area'", LinearLayout.class);
    view2131297379 = view;
    // The debouncing listener drops repeat taps that arrive before the pending one is released, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tv_push_area_number = Utils.findRequiredViewAsType(source, R.id.tv_push_area_number, "field 'tv_push_area_number'", TextView.class);
    target.rb_push_now = Utils.findRequiredViewAsType(source, R.id.rb_push_now, "field 'rb_push_now'", RadioButton.class);
    target.rb_push_timing = Utils.findRequiredViewAsType(source, R.id.rb_push_timing, "field 'rb_push_timing'", RadioButton.class);
    target.rg_push_type = Utils.findRequiredViewAsType(source, R.id.rg_push_type, "field 'rg_push_type'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date_and_time, "field 'tv_select_date_and_time' and method 'onViewClicked'");
    target.tv_select_date_and_time = Utils.castView(view, R.id.tv_select_date_and_time, "field 'tv_select_date_and_time'", TextView.class);
    view2131298572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push_list, "field 'll_push_list' and method 'onViewClicked'");
    target.ll_push_list = Utils.castView(view, R.id.ll_push_list, "field 'll_push_list'", LinearLayout.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131298248 = view;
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
    BossPushActivity target = this.target;
    // A second unbind throws instead of doing nothing; nulling target first marks the binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_push_title = null;
    target.et_push_content = null;
    target.ll_push_area = null;
    target.tv_push_area_number = null;
    target.rb_push_now = null;
    target.rb_push_timing = null;
    target.rg_push_type = null;
    target.tv_select_date_and_time = null;
    target.ll_push_list = null;
    target.tv_confirm = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131298572.setOnClickListener(null);
    view2131298572 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
  }
}
