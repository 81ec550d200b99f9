/*
 * Binds the Mine screen's views into a MineFragment and later releases them again. The constructor
 * looks up each view by id in the given root, casts it to the type of its field and stores it in
 * the fragment. Every tappable view also gets a debouncing listener that hands the tapped view to
 * the fragment's single onViewClicked method. unbind undoes both halves, so it has to run once,
 * after the constructor and before the views are dropped; a second call throws.
 */
package cn.velderix.meiliba.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled in unbind, and a null value
   * here is what marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * One field for each view that gets a click listener, twenty-three in all, including the log-in
   * button, which has no fragment field. They exist only so that unbind can remove those listeners
   * again.
   */
  private View view2131362069;
  private View view2131362175;
  private View view2131362254;
  private View view2131362256;
  private View view2131362257;
  private View view2131362255;
  private View view2131362258;
  private View view2131362263;
  private View view2131362264;
  private View view2131362240;
  private View view2131362244;
  private View view2131362246;
  private View view2131362248;
  private View view2131362250;
  private View view2131362259;
  private View view2131362260;
  private View view2131362261;
  private View view2131362262;
  private View view2131362252;
  private View view2131362028;
  private View view2131362241;
  private View view2131362243;
  private View view2131362045;

  /**
   * Must run on the main thread, because it touches views and sets listeners. Every id below has
   * to exist in source. If one is missing, the lookup throws an IllegalStateException whose
   * message uses the quoted description, for example "field 'ivBanner' and method
   * 'onViewClicked'", and binding stops part-way. castView also throws when a view is not of the
   * stated type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored first, so that unbind can both reach the fragment and tell whether the binding is
    // still live.
    this.target = target;

    View view;
    // Tappable views take two steps: find the view, then cast it to the field's type. This keeps
    // the same untyped reference available for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view2131362069 = view;
    // ButterKnife's debouncing listener drops any tap that comes before the main thread has
    // re-enabled clicks after the previous one, across all such listeners. A quick double tap
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the tapped view, so the view's id is all the
        // fragment has to tell the twenty-three sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_headimg, "field 'rivHeadimg' and method 'onViewClicked'");
    target.rivHeadimg = Utils.castView(view, R.id.riv_headimg, "field 'rivHeadimg'", RoundImageView.class);
    view2131362175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener and no kept reference.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPasstime = Utils.findRequiredViewAsType(source, R.id.tv_passtime, "field 'tvPasstime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vipcard, "field 'tvVipcard' and method 'onViewClicked'");
    target.tvVipcard = Utils.castView(view, R.id.tv_vipcard, "field 'tvVipcard'", TextView.class);
    view2131362254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode' and method 'onViewClicked'");
    target.tvQrcode = Utils.castView(view, R.id.tv_qrcode, "field 'tvQrcode'", TextView.class);
    view2131362256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_footprint, "field 'tvFootprint' and method 'onViewClicked'");
    target.tvFootprint = Utils.castView(view, R.id.tv_footprint, "field 'tvFootprint'", TextView.class);
    view2131362257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view2131362255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view2131362258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    view2131362263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view2131362264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_evip_hint, "field 'tvEvipHint' and method 'onViewClicked'");
    target.tvEvipHint = Utils.castView(view, R.id.tv_evip_hint, "field 'tvEvipHint'", TextView.class);
    view2131362240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTagShiming = Utils.findRequiredViewAsType(source, R.id.tv_tag_shiming, "field 'tvTagShiming'", TextView.class);
    // Each figure takes taps on its surrounding frame, while the text view inside that frame is
    // bound only for display.
    view = Utils.findRequiredView(source, R.id.fl_meilibi, "field 'flMeilibi' and method 'onViewClicked'");
    target.flMeilibi = Utils.castView(view, R.id.fl_meilibi, "field 'flMeilibi'", FrameLayout.class);
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeilibi = Utils.findRequiredViewAsType(source, R.id.tv_meilibi, "field 'tvMeilibi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_jifen, "field 'flJifen' and method 'onViewClicked'");
    target.flJifen = Utils.castView(view, R.id.fl_jifen, "field 'flJifen'", FrameLayout.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_youhuiquan, "field 'flYouhuiquan' and method 'onViewClicked'");
    target.flYouhuiquan = Utils.castView(view, R.id.fl_youhuiquan, "field 'flYouhuiquan'", FrameLayout.class);
    view2131362248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_hongbao, "field 'flHongbao' and method 'onViewClicked'");
    target.flHongbao = Utils.castView(view, R.id.fl_hongbao, "field 'flHongbao'", FrameLayout.class);
    view2131362250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHongbao = Utils.findRequiredViewAsType(source, R.id.tv_hongbao, "field 'tvHongbao'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onViewClicked'");
    target.tvQiandao = Utils.castView(view, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
    view2131362259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian' and method 'onViewClicked'");
    target.tvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    view2131362260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiankang, "field 'tvJiankang' and method 'onViewClicked'");
    target.tvJiankang = Utils.castView(view, R.id.tv_jiankang, "field 'tvJiankang'", TextView.class);
    view2131362261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_center, "field 'tvVipCenter' and method 'onViewClicked'");
    target.tvVipCenter = Utils.castView(view, R.id.tv_vip_center, "field 'tvVipCenter'", TextView.class);
    view2131362262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_income, "field 'flIncome' and method 'onViewClicked'");
    target.flIncome = Utils.castView(view, R.id.fl_income, "field 'flIncome'", FrameLayout.class);
    view2131362252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound only as a field; no listener is attached to it here.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_nonet, "field 'ivNonet' and method 'onViewClicked'");
    target.ivNonet = Utils.castView(view, R.id.iv_nonet, "field 'ivNonet'", ImageView.class);
    view2131362028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-network container is bound as a plain layout; only its image, bound above, reacts to
    // taps.
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_renew, "field 'llRenew' and method 'onViewClicked'");
    target.llRenew = Utils.castView(view, R.id.ll_renew, "field 'llRenew'", LinearLayout.class);
    view2131362241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_role, "field 'tvChangeRole' and method 'onViewClicked'");
    target.tvChangeRole = Utils.castView(view, R.id.tv_change_role, "field 'tvChangeRole'", TextView.class);
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_unlogin, "field 'llUnlogin'", LinearLayout.class);
    target.cl_login = Utils.findRequiredViewAsType(source, R.id.cl_login, "field 'cl_login'", ConstraintLayout.class);
    // The log-in button is bound for its click only. The fragment has no field for it, so the view
    // is not cast and lives on solely in view2131362045.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The check is on the local copy, so a second call fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so this instance counts as unbound even if a later
    // step throws.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree. The log-in button is
    // absent from this list because it has no field.
    target.ivBanner = null;
    target.rivHeadimg = null;
    target.tvUsername = null;
    target.tvPasstime = null;
    target.tvVipcard = null;
    target.tvQrcode = null;
    target.tvFootprint = null;
    target.tvOrder = null;
    target.tvFriend = null;
    target.tvFeedback = null;
    target.tvSetting = null;
    target.ivVip = null;
    target.ivCrown = null;
    target.tvEvipHint = null;
    target.tvTagShiming = null;
    target.flMeilibi = null;
    target.tvMeilibi = null;
    target.flJifen = null;
    target.tvJifen = null;
    target.flYouhuiquan = null;
    target.tvYouhuiquan = null;
    target.flHongbao = null;
    target.tvHongbao = null;
    target.tvIncome = null;
    target.tvQiandao = null;
    target.tvTuijian = null;
    target.tvJiankang = null;
    target.tvVipCenter = null;
    target.flIncome = null;
    target.smartLayout = null;
    target.ivNonet = null;
    target.rlNonet = null;
    target.llMine = null;
    target.llRenew = null;
    target.tvChangeRole = null;
    target.llLogin = null;
    target.llUnlogin = null;
    target.cl_login = null;

    // Each listener captured the fragment, so it is removed from its view before the reference is
    // dropped. Otherwise a view that outlives this binding would keep the fragment reachable.
    view2131362069.setOnClickListener(null);
    view2131362069 = null;
    view2131362175.setOnClickListener(null);
    view2131362175 = null;
    view2131362254.setOnClickListener(null);
    view2131362254 = null;
    view2131362256.setOnClickListener(null);
    view2131362256 = null;
    view2131362257.setOnClickListener(null);
    view2131362257 = null;
    view2131362255.setOnClickListener(null);
    view2131362255 = null;
    view2131362258.setOnClickListener(null);
    view2131362258 = null;
    view2131362263.setOnClickListener(null);
    view2131362263 = null;
    view2131362264.setOnClickListener(null);
    view2131362264 = null;
    view2131362240.setOnClickListener(null);
    view2131362240 = null;
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131362248.setOnClickListener(null);
    view2131362248 = null;
    view2131362250.setOnClickListener(null);
    view2131362250 = null;
    view2131362259.setOnClickListener(null);
    view2131362259 = null;
    view2131362260.setOnClickListener(null);
    view2131362260 = null;
    view2131362261.setOnClickListener(null);
    view2131362261 = null;
    view2131362262.setOnClickListener(null);
    view2131362262 = null;
    view2131362252.setOnClickListener(null);
    view2131362252 = null;
    view2131362028.setOnClickListener(null);
    view2131362028 = null;
    view2131362241.setOnClickListener(null);
    view2131362241 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
  }
}
