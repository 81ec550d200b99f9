/*
 * Looks up the seven child views of one review list row and stores them in the matching fields of
 * a CommentAdapter.CommentHolder, then clears those fields again when unbind is called. The
 * constructor fills every field in one pass, and unbind may run only once per instance because the
 * target reference is dropped on the first call.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target only from construction until the first unbind; null afterwards means the
   * bindings are cleared.
   */
  private CommentAdapter.CommentHolder target;

  @UiThread
  public CommentAdapter$CommentHolder_ViewBinding(CommentAdapter.CommentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from the
    // row view or the view is not of the given class, so the row layout must contain all seven ids
    // with these types.
    target.riv_comment_avatar = Utils.findRequiredViewAsType(source, R.id.riv_comment_avatar, "field 'riv_comment_avatar'", RoundedImageView.class);
    target.tv_comment_user_name = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tv_comment_user_name'", TextView.class);
    target.iv_comment_user_level = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_level, "field 'iv_comment_user_level'", ImageView.class);
    target.tv_comment_date = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tv_comment_date'", TextView.class);
    target.tv_comment_goods_sku = Utils.findRequiredViewAsType(source, R.id.tv_comment_goods_sku, "field 'tv_comment_goods_sku'", TextView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.rv_comment_image = Utils.findRequiredViewAsType(source, R.id.rv_comment_image, "field 'rv_comment_image'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CommentHolder target = this.target;
    // A second unbind stops here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_comment_avatar = null;
    target.tv_comment_user_name = null;
    target.iv_comment_user_level = null;
    target.tv_comment_date = null;
    target.tv_comment_goods_sku = null;
    target.tv_comment_content = null;
    target.rv_comment_image = null;
  }
}
