/*
 * Binds the seven views of a timeline row holder: the constructor looks each one up by id in the
 * given view and stores it in the matching holder field, and unbind sets those fields back to
 * null. Construction has to come first, and unbind works only once per binding, because it drops
 * its reference to the holder and a second call throws.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.luseen.autolinklibrary.AutoLinkTextView;

public class TimeLineAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TimeLineAdapter.TimeLineHolder target;

  @UiThread
  public TimeLineAdapter$TimeLineHolder_ViewBinding(TimeLineAdapter.TimeLineHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id and type under source. The quoted field name is
    // used only in the error raised when the lookup fails.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_time_line_status = Utils.findRequiredViewAsType(source, R.id.iv_time_line_status, "field 'iv_time_line_status'", ImageView.class);
    target.iv_time_line_status_normal = Utils.findRequiredViewAsType(source, R.id.iv_time_line_status_normal, "field 'iv_time_line_status_normal'", ImageView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.tv_text_status = Utils.findRequiredViewAsType(source, R.id.tv_text_status, "field 'tv_text_status'", TextView.class);
    target.auto_link_tv = Utils.findRequiredViewAsType(source, R.id.auto_link_tv, "field 'auto_link_tv'", AutoLinkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLineAdapter.TimeLineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call stops at the null check above.
    this.target = null;

    target.tv_date = null;
    target.tv_time = null;
    target.iv_time_line_status = null;
    target.iv_time_line_status_normal = null;
    target.ll_line = null;
    target.tv_text_status = null;
    target.auto_link_tv = null;
  }
}
