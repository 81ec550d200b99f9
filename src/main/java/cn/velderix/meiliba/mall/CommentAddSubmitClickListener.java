/*
 * Forwards clicks to CommentAddActivity.onSubmitClick, with NBSActionInstrumentation enter and
 * exit calls placed around the handler.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CommentAddSubmitClickListener implements View.OnClickListener {
  private final CommentAddActivity activity;

  CommentAddSubmitClickListener(CommentAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      // Enter runs before the handler and exit after it returns.
      NBSActionInstrumentation.onClickEventEnter(view, this);
    activity.onSubmitClick(view);
      NBSActionInstrumentation.onClickEventExit();
  }
}
