/*
 * Binds each row holder's radio button by id from the row's own view and nulls it on unbind; a
 * second unbind throws.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class PushAreaAdapter$PushAreaAdapterHolder_ViewBinding implements Unbinder {
  private PushAreaAdapter.PushAreaAdapterHolder target;

  @UiThread
  public PushAreaAdapter$PushAreaAdapterHolder_ViewBinding(PushAreaAdapter.PushAreaAdapterHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the view is not a RadioButton, so a broken item
    // layout fails when the holder is created.
    target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAreaAdapter.PushAreaAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_button = null;
  }
}
