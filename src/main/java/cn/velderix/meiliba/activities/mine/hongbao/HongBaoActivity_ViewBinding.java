/*
 * Binds the views and click handlers of a HongBaoActivity to its fields through ButterKnife's
 * internal helpers, and releases them again in unbind. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. The two clickable views are also kept
 * on this object, so unbind can detach their listeners after the target's fields have been nulled.
 * unbind may run only once per binding.
 */
package cn.velderix.meiliba.activities.mine.hongbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HongBaoActivity_ViewBinding implements Unbinder {
  private HongBaoActivity target;

  private View ivBackView;

  private View tvHongbaoTipView;

  @UiThread
  public HongBaoActivity_ViewBinding(HongBaoActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HongBaoActivity_ViewBinding(final HongBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here because unbind needs the view to remove its listener after target.ivBack has been
    // nulled.
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst; both
    // clickable views share that single handler, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hongbao_tip, "field 'tvHongbaoTip' and method 'onViewClicked'");
    target.tvHongbaoTip = Utils.castView(view, R.id.tv_hongbao_tip, "field 'tvHongbaoTip'", TextView.class);
    tvHongbaoTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHongbaoNum = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_num, "field 'tvHongbaoNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HongBaoActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHongbaoTip = null;
    target.tvHongbaoNum = null;
    target.recyclerView = null;
    target.smartLayout = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHongbaoTipView.setOnClickListener(null);
    tvHongbaoTipView = null;
  }
}
