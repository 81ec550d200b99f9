/*
 * Looks up the QR image, hint and timer views in the activity's layout and stores them in its
 * fields; unbind clears them so the activity stops holding those views.
 */
package cn.velderix.meiliba.activities.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class ShowQRCodeActivity_ViewBinding implements Unbinder {
  private ShowQRCodeActivity target;

  @UiThread
  public ShowQRCodeActivity_ViewBinding(ShowQRCodeActivity target) {
    // Searches the whole window through its decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowQRCodeActivity_ViewBinding(ShowQRCodeActivity target, View source) {
    this.target = target;

    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowQRCodeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.tvHint = null;
    target.tvTimer = null;
  }
}
