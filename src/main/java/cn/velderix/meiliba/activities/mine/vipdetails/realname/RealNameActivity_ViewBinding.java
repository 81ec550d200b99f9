/*
 * Wires a RealNameActivity to its layout. The constructor looks up two image views, two text
 * labels and a submit button by id, stores them in the activity's fields, and sends clicks on the
 * two images and the submit button to the activity's onClick. unbind undoes this: it clears the
 * activity's view fields, removes the click listeners, and works only once per binding.
 */
package cn.velderix.meiliba.activities.mine.vipdetails.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View ivImgTopView;

  private View ivImgBottomView;

  private View tvSubmitView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_img_top, "field 'ivImgTop' and method 'onClick'");
    target.ivImgTop = Utils.castView(view, R.id.iv_img_top, "field 'ivImgTop'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can detach its listener later; the
    // debouncing listener filters rapid repeat clicks before they reach onClick.
    ivImgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img_bottom, "field 'ivImgBottom' and method 'onClick'");
    target.ivImgBottom = Utils.castView(view, R.id.iv_img_bottom, "field 'ivImgBottom'", ImageView.class);
    ivImgBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgTop = null;
    target.tvTop = null;
    target.ivImgBottom = null;
    target.tvBottom = null;
    target.tvSubmit = null;

    // Each anonymous listener captures target, so removing them keeps the views from holding the
    // activity after unbinding.
    ivImgTopView.setOnClickListener(null);
    ivImgTopView = null;
    ivImgBottomView.setOnClickListener(null);
    ivImgBottomView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
