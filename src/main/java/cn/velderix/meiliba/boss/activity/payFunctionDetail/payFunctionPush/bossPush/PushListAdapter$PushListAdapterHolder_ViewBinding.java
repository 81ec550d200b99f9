/*
 * Looks up each view of a push-list row by id inside the given source view and stores it in the
 * matching field of the holder, then sets those fields back to null on unbind.
 * Utils.findRequiredViewAsType throws if an id is absent from the row layout or the view is not of
 * the requested class, so boss_item_push_list must contain all eight ids with these types. Each
 * instance can be unbound only once.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class PushListAdapter$PushListAdapterHolder_ViewBinding implements Unbinder {
  private PushListAdapter.PushListAdapterHolder target;

  @UiThread
  public PushListAdapter$PushListAdapterHolder_ViewBinding(
      PushListAdapter.PushListAdapterHolder target, View source) {
    this.target = target;

    // Field names in the description strings appear in the exception message when a lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_push_status = Utils.findRequiredViewAsType(source, R.id.tv_push_status, "field 'tv_push_status'", TextView.class);
    target.tv_already_date = Utils.findRequiredViewAsType(source, R.id.tv_already_date, "field 'tv_already_date'", TextView.class);
    target.tv_create_date = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
    target.tv_push_date = Utils.findRequiredViewAsType(source, R.id.tv_push_date, "field 'tv_push_date'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.ll_push_date_and_cancel = Utils.findRequiredViewAsType(source, R.id.ll_push_date_and_cancel, "field 'll_push_date_and_cancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushListAdapter.PushListAdapterHolder target = this.target;
    // Because target is cleared right after this check, a second unbind call finds null here and
    // throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_push_status = null;
    target.tv_already_date = null;
    target.tv_create_date = null;
    target.tv_push_date = null;
    target.tv_cancel = null;
    target.ll_push_date_and_cancel = null;
  }
}
