/*
 * Binds the address activity's layout views to its fields and sends taps on the area text to the
 * activity's click handler, and unbind undoes both. The two-argument constructor searches a given
 * root view. The one-argument form uses the window's decor view, so the activity's layout must
 * already be set. Each lookup throws if the id is missing or the view has another type.
 */
package cn.velderix.meiliba.activities.setting.address.insert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.suke.widget.SwitchButton;

public class InsertAddressActivity_ViewBinding implements Unbinder {
  private InsertAddressActivity target;

  private View viewTvArea;

  @UiThread
  public InsertAddressActivity_ViewBinding(InsertAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertAddressActivity_ViewBinding(final InsertAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etReceiverPer = Utils.findRequiredViewAsType(source, R.id.et_receiver_per, "field 'etReceiverPer'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    // Kept here so unbind can still remove the click listener after the activity's field has been
    // cleared.
    viewTvArea = view;
    // The debouncing listener filters out rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertAddressActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReceiverPer = null;
    target.etPhone = null;
    target.tvArea = null;
    target.tvStreet = null;
    target.etAddress = null;
    target.switchBtn = null;

    // Removing the listener stops a later tap from calling into an activity whose fields are
    // already null.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
  }
}
