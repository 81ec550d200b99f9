/*
 * Binds the single add-photo container of a CommentImageAdapter.CommentAddImageHolder from its row
 * view and nulls it on unbind. The lookup throws if the id is missing or is not a LinearLayout,
 * and a second unbind throws because the target is already cleared.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class CommentImageAdapter$CommentAddImageHolder_ViewBinding implements Unbinder {
  private CommentImageAdapter.CommentAddImageHolder target;

  @UiThread
  public CommentImageAdapter$CommentAddImageHolder_ViewBinding(
      CommentImageAdapter.CommentAddImageHolder target, View source) {
    this.target = target;

    target.ll_add_photo = Utils.findRequiredViewAsType(source, R.id.ll_add_photo, "field 'll_add_photo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentImageAdapter.CommentAddImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add_photo = null;
  }
}
