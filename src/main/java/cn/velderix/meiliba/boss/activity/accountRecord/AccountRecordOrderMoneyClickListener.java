/*
 * Routes a click on the order money tab to the activity's onOrderMoneyClick. The call sits between
 * the NBS instrumentation enter and exit calls, so the click is recorded as a user action.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final /* synthetic */ class AccountRecordOrderMoneyClickListener implements View.OnClickListener {
  private final AccountRecordActivity activity;

  AccountRecordOrderMoneyClickListener(AccountRecordActivity accountRecordActivity) {
    this.activity = accountRecordActivity;
  }

  @Override
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    this.activity.onOrderMoneyClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
