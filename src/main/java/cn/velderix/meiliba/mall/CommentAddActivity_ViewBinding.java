/*
 * Binds CommentAddActivity's comment text, RatingBarView and comment list to fields by id, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view; the
 * other searches the given root. Each lookup casts to the expected class and throws when its id is
 * missing.
 */
package cn.velderix.meiliba.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RatingBarView;

public class CommentAddActivity_ViewBinding implements Unbinder {
  private CommentAddActivity target;

  @UiThread
  public CommentAddActivity_ViewBinding(CommentAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentAddActivity_ViewBinding(CommentAddActivity target, View source) {
    this.target = target;

    target.tv_all_comment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tv_all_comment'", TextView.class);
    target.custom_rating_bar = Utils.findRequiredViewAsType(source, R.id.custom_rating_bar, "field 'custom_rating_bar'", RatingBarView.class);
    target.rv_comment_list = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rv_comment_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAddActivity target = this.target;
    // Each binding can be unbound once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_comment = null;
    target.custom_rating_bar = null;
    target.rv_comment_list = null;
  }
}
