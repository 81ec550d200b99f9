/*
 * Looks up nine views of the pay-function detail screen by ID, stores them in
 * BossPayFunctionDetailActivity's fields, and clears them again in unbind. Every lookup is
 * required, so the constructor throws if any ID is missing from the layout or names a view of
 * another type, and the activity must have set its content view first. No click listeners are
 * attached here, so the only state this binding keeps is the target reference.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RatingBarView;

import com.makeramen.roundedimageview.RoundedImageView;

public class BossPayFunctionDetailActivity_ViewBinding implements Unbinder {
  private BossPayFunctionDetailActivity target;

  @UiThread
  public BossPayFunctionDetailActivity_ViewBinding(BossPayFunctionDetailActivity target) {
    // Searches from the decor view, so the views may sit anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPayFunctionDetailActivity_ViewBinding(BossPayFunctionDetailActivity target,
      View source) {
    this.target = target;

    target.riv_pay_function_logo = Utils.findRequiredViewAsType(source, R.id.riv_pay_function_logo, "field 'riv_pay_function_logo'", RoundedImageView.class);
    target.tv_pay_function_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_name, "field 'tv_pay_function_name'", TextView.class);
    target.tv_pay_function_desc = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_desc, "field 'tv_pay_function_desc'", TextView.class);
    target.tv_click_button = Utils.findRequiredViewAsType(source, R.id.tv_click_button, "field 'tv_click_button'", TextView.class);
    // RatingBarView is the app's own widget; the type check throws if the layout puts a different
    // view class under this ID.
    target.pay_function_rating_bar = Utils.findRequiredViewAsType(source, R.id.pay_function_rating_bar, "field 'pay_function_rating_bar'", RatingBarView.class);
    target.tv_pay_function_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_buy_number, "field 'tv_pay_function_buy_number'", TextView.class);
    target.tv_pay_function_content = Utils.findRequiredViewAsType(source, R.id.tv_pay_function_content, "field 'tv_pay_function_content'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    // The scroll container is bound like any other field, so the activity can read or drive its
    // scroll position.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPayFunctionDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the activity from holding views after its layout is torn
    // down.
    target.riv_pay_function_logo = null;
    target.tv_pay_function_name = null;
    target.tv_pay_function_desc = null;
    target.tv_click_button = null;
    target.pay_function_rating_bar = null;
    target.tv_pay_function_buy_number = null;
    target.tv_pay_function_content = null;
    target.rv_images = null;
    target.scrollView = null;
  }
}
