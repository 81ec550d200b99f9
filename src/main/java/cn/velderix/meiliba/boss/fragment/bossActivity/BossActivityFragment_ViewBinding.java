/*
 * Connects BossActivityFragment's annotated fields and its onViewClicked handler to the views
 * inside a root view. The constructor finds each required view by id, casts it and stores it on
 * the fragment. It also gives each of the three status tabs a debounced click listener that
 * forwards the clicked view to onViewClicked. The tab views are kept here as well, so that unbind
 * can detach their listeners and drop every reference.
 */
package cn.velderix.meiliba.boss.fragment.bossActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BossActivityFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private BossActivityFragment target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View readingView;
  private View doingView;
  private View finishedView;

  @UiThread
  public BossActivityFragment_ViewBinding(final BossActivityFragment target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reading, "field 'tvReading' and method 'onViewClicked'");
    target.tvReading = Utils.castView(view, R.id.tv_reading, "field 'tvReading'", TextView.class);
    readingView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doing, "field 'tvDoing' and method 'onViewClicked'");
    target.tvDoing = Utils.castView(view, R.id.tv_doing, "field 'tvDoing'", TextView.class);
    doingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onViewClicked'");
    target.tvFinished = Utils.castView(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    finishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srlAction = Utils.findRequiredViewAsType(source, R.id.srl_action, "field 'srlAction'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossActivityFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvReading = null;
    target.tvDoing = null;
    target.tvFinished = null;
    target.srlAction = null;
    target.smartLayout = null;

    readingView.setOnClickListener(null);
    readingView = null;
    doingView.setOnClickListener(null);
    doingView = null;
    finishedView.setOnClickListener(null);
    finishedView = null;
  }
}
