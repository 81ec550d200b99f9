/*
 * Binds CommunityFragment's four view fields from an inflated layout and forwards camera-button
 * clicks to the fragment's onClick. The constructor looks up each view by id and fails when one is
 * missing or has the wrong type. unbind clears those fields and the click listener and may run
 * only once.
 */
package cn.velderix.meiliba.activities.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View ivCameraView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    target.rlCommunity = Utils.findRequiredViewAsType(source, R.id.rl_community, "field 'rlCommunity'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tlCommunityStatus = Utils.findRequiredViewAsType(source, R.id.tl_community_status, "field 'tlCommunityStatus'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    // ButterKnife's debouncing listener ignores repeat taps that arrive before it re-enables
    // itself, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCommunity = null;
    target.smartLayout = null;
    target.tlCommunityStatus = null;
    target.ivCamera = null;

    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
  }
}
