/*
 * Connects BossAddMemberDialogFragment's view fields to views found in a source view and routes
 * taps on the cancel, sex and add views to the fragment's onClick. The constructor looks up each
 * view by id and fails if one is missing or of the wrong type. unbind reverses this: it nulls the
 * fragment's fields, detaches the three click listeners and may be called only once.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class BossAddMemberDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, so it also marks whether the bindings are still live.
   */
  private BossAddMemberDialogFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View ivCancelView;
  private View tvSexView;
  private View tvAddmemberView;

  @UiThread
  public BossAddMemberDialogFragment_ViewBinding(final BossAddMemberDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // A DebouncingOnClickListener filters rapid repeat taps before forwarding, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addmember, "field 'tvAddmember' and method 'onClick'");
    target.tvAddmember = Utils.castView(view, R.id.tv_addmember, "field 'tvAddmember'", TextView.class);
    tvAddmemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossAddMemberDialogFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed view tree.
    target.ivCancel = null;
    target.etPhone = null;
    target.llPhone = null;
    target.etName = null;
    target.llName = null;
    target.etRemark = null;
    target.llRemark = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvAddmember = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvAddmemberView.setOnClickListener(null);
    tvAddmemberView = null;
  }
}
