/*
 * Binds the views of the post detail activity to its fields and routes taps on eight of them to
 * the activity's onClicked method. The constructor looks up each view by id in the source view and
 * assigns it to the matching field of the target. It also keeps a private reference to every
 * clickable view so unbind can later detach its listener. unbind nulls the target's twenty view
 * fields and those listeners, so the activity and its views stop referring to each other. It may
 * run only once per binding.
 */
package cn.velderix.meiliba.activities.community.dynamicdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private DynamicDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other fields ending
   * in View below.
   */
  private View rivHeadimgView;

  private View tvNameView;

  private View tvAttentionView;

  private View llZanPersonHeadImgView;

  private View tvZanedNumsView;

  private View llZanView;

  private View tvAppraiseView;

  private View rlPopView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Binds against the window's decor view, so every id must be present in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain every id bound here.
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", BGABanner.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the field and
    // also kept for the listener. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.riv_headimg, "field 'rivHeadimg' and method 'onClicked'");
    target.rivHeadimg = Utils.castView(view, R.id.riv_headimg, "field 'rivHeadimg'", RoundImageView.class);
    rivHeadimgView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable it
    // posts to the main thread has run, so a double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, which has to tell the views apart by the id of
        // v.
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan_person_headImg, "field 'llZanPersonHeadImg' and method 'onClicked'");
    target.llZanPersonHeadImg = Utils.castView(view, R.id.ll_zan_person_headImg, "field 'llZanPersonHeadImg'", LinearLayout.class);
    llZanPersonHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zaned_nums, "field 'tvZanedNums' and method 'onClicked'");
    target.tvZanedNums = Utils.castView(view, R.id.tv_zaned_nums, "field 'tvZanedNums'", TextView.class);
    tvZanedNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
    target.tvAppraiseNums = Utils.findRequiredViewAsType(source, R.id.tv_appraise_nums, "field 'tvAppraiseNums'", TextView.class);
    target.srlAppraise = Utils.findRequiredViewAsType(source, R.id.srl_appraise, "field 'srlAppraise'", SwipeMenuRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvZanCounts = Utils.findRequiredViewAsType(source, R.id.tv_zan_counts, "field 'tvZanCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appraise, "field 'tvAppraise' and method 'onClicked'");
    target.tvAppraise = Utils.castView(view, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    tvAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pop, "field 'rlPop' and method 'onClicked'");
    target.rlPop = Utils.castView(view, R.id.rl_pop, "field 'rlPop'", RelativeLayout.class);
    rlPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The last bound field; unbind clears the same twenty fields in the same order.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second call to unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fails on any later call even if a
    // step below throws.
    this.target = null;

    // Nulling the fields drops the activity's references to views that are no longer bound.
    target.bannerImg = null;
    target.rivHeadimg = null;
    target.tvName = null;
    target.tvRecommend = null;
    target.tvTime = null;
    target.tvAttention = null;
    target.tvLocation = null;
    target.tvLink = null;
    target.tvContent = null;
    target.llZanPersonHeadImg = null;
    target.tvZanedNums = null;
    target.llProducts = null;
    target.tvAppraiseNums = null;
    target.srlAppraise = null;
    target.smartLayout = null;
    target.tvZanCounts = null;
    target.llZan = null;
    target.tvAppraise = null;
    target.rlPop = null;
    target.tvText = null;

    // Each listener captures target, so leaving them set would keep the activity reachable from
    // its views. The stored views are non-null here because the constructor either set all of them
    // or threw.
    rivHeadimgView.setOnClickListener(null);
    rivHeadimgView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    llZanPersonHeadImgView.setOnClickListener(null);
    llZanPersonHeadImgView = null;
    tvZanedNumsView.setOnClickListener(null);
    tvZanedNumsView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    tvAppraiseView.setOnClickListener(null);
    tvAppraiseView = null;
    rlPopView.setOnClickListener(null);
    rlPopView = null;
  }
}
