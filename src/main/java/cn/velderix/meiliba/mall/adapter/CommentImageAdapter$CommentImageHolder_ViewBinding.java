/*
 * Binds the photo view and the delete icon of a CommentImageAdapter.CommentImageHolder from its
 * row view, throwing if either id is missing or is not an ImageView, and nulls both on unbind. The
 * target reference is dropped on the first unbind, so calling unbind again throws
 * IllegalStateException.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class CommentImageAdapter$CommentImageHolder_ViewBinding implements Unbinder {
  private CommentImageAdapter.CommentImageHolder target;

  @UiThread
  public CommentImageAdapter$CommentImageHolder_ViewBinding(
      CommentImageAdapter.CommentImageHolder target, View source) {
    this.target = target;

    target.iv_comment_image = Utils.findRequiredViewAsType(source, R.id.iv_comment_image, "field 'iv_comment_image'", ImageView.class);
    target.iv_delete_phone = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone, "field 'iv_delete_phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentImageAdapter.CommentImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_comment_image = null;
    target.iv_delete_phone = null;
  }
}
