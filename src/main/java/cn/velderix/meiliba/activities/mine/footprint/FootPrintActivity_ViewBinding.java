/*
 * Binds the footprint screen's views to fields of a FootPrintActivity and routes clicks to it.
 * Lookups run against a root view. The delete button and the right-hand text view each get a
 * debouncing listener that forwards to the activity's onViewClicked, so that method tells them
 * apart by view. unbind clears the four fields and both listeners and may run only once.
 */
package cn.velderix.meiliba.activities.mine.footprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class FootPrintActivity_ViewBinding implements Unbinder {
  private FootPrintActivity target;

  private View view2131296477;

  private View view2131298553;

  @UiThread
  public FootPrintActivity_ViewBinding(FootPrintActivity target) {
    // Uses the activity window's decor view as the lookup root, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintActivity_ViewBinding(final FootPrintActivity target, View source) {
    this.target = target;

    View view;
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.footPrintList = Utils.findRequiredViewAsType(source, R.id.foot_print_list, "field 'footPrintList'", RecyclerView.class);
    // This view is only a click target with no activity field, so the reference kept here is the
    // only way unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131298553 = view;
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
    FootPrintActivity target = this.target;
    // A repeated unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAll = null;
    target.btnDel = null;
    target.rlBottom = null;
    target.footPrintList = null;

    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131298553.setOnClickListener(null);
    view2131298553 = null;
  }
}
