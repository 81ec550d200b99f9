/*
 * Fills the view fields of one account record row holder from its item view, and clears them on
 * unbind. The holder's constructor starts this binding through ButterKnife, so every row layout
 * must contain all seven ids. A missing id, or a tag or text field of the wrong type, throws when
 * the row is created. tagTop, tagBottom and hintBg are taken as plain Views, so any view type fits
 * those ids.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class AccountRecordAdapter$AccountRecordAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private AccountRecordAdapter.AccountRecordAdapterHolder target;

  @UiThread
  public AccountRecordAdapter$AccountRecordAdapterHolder_ViewBinding(AccountRecordAdapter.AccountRecordAdapterHolder target,
      View source) {
    this.target = target;

    target.tagTop = Utils.findRequiredView(source, R.id.tag_top, "field 'tagTop'");
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.tagBottom = Utils.findRequiredView(source, R.id.tag_bottom, "field 'tagBottom'");
    target.hintBg = Utils.findRequiredView(source, R.id.hint_bg, "field 'hintBg'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRecordAdapter.AccountRecordAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTop = null;
    target.tag = null;
    target.tagBottom = null;
    target.hintBg = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvMoney = null;
  }
}
