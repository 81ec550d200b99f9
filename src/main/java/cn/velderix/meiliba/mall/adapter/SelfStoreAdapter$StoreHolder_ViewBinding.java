/*
 * Wires the nine views of a SelfStoreAdapter.StoreHolder to its row layout and releases them
 * again. The constructor looks up each required view by id in source and casts it to the field's
 * type. A missing id or a wrong view type therefore fails when the holder is created, not later in
 * onBindViewHolder. unbind nulls every field and the target, so the holder no longer references
 * the views.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class SelfStoreAdapter$StoreHolder_ViewBinding implements Unbinder {
  private SelfStoreAdapter.StoreHolder target;

  @UiThread
  public SelfStoreAdapter$StoreHolder_ViewBinding(SelfStoreAdapter.StoreHolder target,
      View source) {
    this.target = target;

    target.rl_self_store = Utils.findRequiredViewAsType(source, R.id.rl_self_store, "field 'rl_self_store'", RelativeLayout.class);
    // The photo field is a RoundedImageView; SelfStoreAdapter passes it to Glide as the image load
    // target.
    target.riv_store_photo = Utils.findRequiredViewAsType(source, R.id.riv_store_photo, "field 'riv_store_photo'", RoundedImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_address = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
    target.tv_store_how_far = Utils.findRequiredViewAsType(source, R.id.tv_store_how_far, "field 'tv_store_how_far'", TextView.class);
    target.ll_store_start = Utils.findRequiredViewAsType(source, R.id.ll_store_start, "field 'll_store_start'", LinearLayout.class);
    target.tv_store_score = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tv_store_score'", TextView.class);
    target.iv_store_tel = Utils.findRequiredViewAsType(source, R.id.iv_store_tel, "field 'iv_store_tel'", ImageView.class);
    target.iv_store_select = Utils.findRequiredViewAsType(source, R.id.iv_store_select, "field 'iv_store_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfStoreAdapter.StoreHolder target = this.target;
    // Guards against a repeated unbind: the first call set target to null, so a second call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_self_store = null;
    target.riv_store_photo = null;
    target.tv_store_name = null;
    target.tv_store_address = null;
    target.tv_store_how_far = null;
    target.ll_store_start = null;
    target.tv_store_score = null;
    target.iv_store_tel = null;
    target.iv_store_select = null;
  }
}
