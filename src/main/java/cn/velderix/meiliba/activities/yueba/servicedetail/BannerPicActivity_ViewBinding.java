/*
 * Binds a BannerPicActivity's banner view to its field, looking it up by id in a source view that
 * defaults to the activity window's decor view. Unbinding clears that field again.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.R;

public class BannerPicActivity_ViewBinding implements Unbinder {
  private BannerPicActivity target;

  @UiThread
  public BannerPicActivity_ViewBinding(BannerPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerPicActivity_ViewBinding(BannerPicActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this id fails here rather than leaving the field
    // null.
    target.mBannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mBannerGuideContent'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerPicActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerGuideContent = null;
  }
}
