/*
 * Looks up the four child views of one review-entry row (goods photo, rating bar, text box and
 * photo grid) and stores them in a CommentAddAdapter.CommentAddHolder; unbind nulls them again.
 * Construction fills every field or throws, and unbind may run only once because the target
 * reference is cleared on the first call.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RatingBarView;

public class CommentAddAdapter$CommentAddHolder_ViewBinding implements Unbinder {
  private CommentAddAdapter.CommentAddHolder target;

  @UiThread
  public CommentAddAdapter$CommentAddHolder_ViewBinding(CommentAddAdapter.CommentAddHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field name in the
    // message.
    target.iv_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'iv_goods_photo'", ImageView.class);
    target.custom_rating_bar = Utils.findRequiredViewAsType(source, R.id.custom_rating_bar, "field 'custom_rating_bar'", RatingBarView.class);
    target.et_comment_content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'et_comment_content'", EditText.class);
    target.rv_comment_image = Utils.findRequiredViewAsType(source, R.id.rv_comment_image, "field 'rv_comment_image'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAddAdapter.CommentAddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_photo = null;
    target.custom_rating_bar = null;
    target.et_comment_content = null;
    target.rv_comment_image = null;
  }
}
