/*
 * Binds fifteen views of the payment screen into PayActivity fields and nulls them on unbind,
 * using ButterKnife's Unbinder. The views include a toolbar, price texts, a money-detail row and
 * three option groups, zhifub, wechat and yue, each pairing a TextView check box with a wrapper
 * layout. The one-argument constructor searches under the activity's decor view, and the
 * two-argument form takes any root. Every lookup is required, so the layout must contain each id
 * with a matching type.
 */
package cn.velderix.meiliba.activities.pay.topay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, naming the field in the
    // message. A failure part-way through leaves the fields bound before it already assigned.
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.ll_money_detail = Utils.findRequiredViewAsType(source, R.id.ll_money_detail, "field 'll_money_detail'", LinearLayout.class);
    target.tv_money_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_content, "field 'tv_money_detail_content'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.checkbox_zhifub = Utils.findRequiredViewAsType(source, R.id.checkbox_zhifub, "field 'checkbox_zhifub'", TextView.class);
    target.fl_zhifubao_wrap = Utils.findRequiredViewAsType(source, R.id.fl_zhifubao_wrap, "field 'fl_zhifubao_wrap'", FrameLayout.class);
    target.checkbox_wechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'checkbox_wechat'", TextView.class);
    target.fl_wechat_wrap = Utils.findRequiredViewAsType(source, R.id.fl_wechat_wrap, "field 'fl_wechat_wrap'", FrameLayout.class);
    target.tv_yue_icon = Utils.findRequiredViewAsType(source, R.id.tv_yue_icon, "field 'tv_yue_icon'", TextView.class);
    target.tv_yue_des = Utils.findRequiredViewAsType(source, R.id.tv_yue_des, "field 'tv_yue_des'", TextView.class);
    target.tv_yue_msg = Utils.findRequiredViewAsType(source, R.id.tv_yue_msg, "field 'tv_yue_msg'", TextView.class);
    target.checkbox_yue = Utils.findRequiredViewAsType(source, R.id.checkbox_yue, "field 'checkbox_yue'", TextView.class);
    // Unlike the two FrameLayout wrappers, this wrapper is a RelativeLayout, so the element for
    // fl_yue_wrap in the layout must have that type.
    target.fl_yue_wrap = Utils.findRequiredViewAsType(source, R.id.fl_yue_wrap, "field 'fl_yue_wrap'", RelativeLayout.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A cleared target marks the binding as used, so unbind succeeds only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; any code that touches them after
    // unbind sees null.
    target.my_toolbar = null;
    target.tv_order_price = null;
    target.ll_money_detail = null;
    target.tv_money_detail_content = null;
    target.tv_pay_price = null;
    target.checkbox_zhifub = null;
    target.fl_zhifubao_wrap = null;
    target.checkbox_wechat = null;
    target.fl_wechat_wrap = null;
    target.tv_yue_icon = null;
    target.tv_yue_des = null;
    target.tv_yue_msg = null;
    target.checkbox_yue = null;
    target.fl_yue_wrap = null;
    target.tv_pay = null;
  }
}
