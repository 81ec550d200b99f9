/*
 * Forwards a click to VipDetailsActivity.onWomanClick between NBSActionInstrumentation enter and
 * exit hooks. It hands over both a TextView captured when the listener is created and the view
 * that was actually clicked.
 */
package cn.velderix.meiliba.activities.mine.vipdetails;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Routes a click to onWomanClick, passing the TextView fixed at
 * construction ahead of the clicked view.
 */
@NBSInstrumented
final class DialogGender12ClickListener implements View.OnClickListener {
  private final VipDetailsActivity activity;

  /**
   * The same TextView goes out on every click, whichever view fires this listener.
   */
  private final TextView textView;

  DialogGender12ClickListener(VipDetailsActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onWomanClick(textView,view);
    NBSActionInstrumentation.onClickEventExit();
  }
}
