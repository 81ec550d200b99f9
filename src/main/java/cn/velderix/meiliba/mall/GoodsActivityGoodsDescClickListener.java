/*
 * Routes a click to GoodsActivity.onEMemberBuyClick together with the LoginInfo captured at
 * construction, between the NBS enter and exit calls so the monitoring agent ties the handler to
 * this click.
 */
package cn.velderix.meiliba.mall;

import android.view.View;

import cn.velderix.meiliba.data.model.LoginInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class GoodsActivityGoodsDescClickListener implements View.OnClickListener {
    private final GoodsActivity activity;
    /**
     * The same LoginInfo reference is passed on every click; a new one takes effect only through a
     * new listener.
     */
    private final LoginInfo info;

    GoodsActivityGoodsDescClickListener(GoodsActivity activity, LoginInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        activity.onEMemberBuyClick(info, view);
        NBSActionInstrumentation.onClickEventExit();
    }

}
