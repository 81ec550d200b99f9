/*
 * Forwards each click to the dialog's onResetClick, passing the adapter captured at construction
 * along with the clicked view, between instrumentation enter and exit calls.
 */
package cn.velderix.meiliba.mall.dialog;

import android.view.View;

import cn.velderix.meiliba.mall.adapter.GoodsFilterExpandableAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class GoodsFilterDialogResetClickListener implements View.OnClickListener {
    private final GoodsFilterDialog dialog;
    /**
     * Set once in the constructor and passed unchanged to every onResetClick call.
     */
    private final GoodsFilterExpandableAdapter adapter;

    GoodsFilterDialogResetClickListener(GoodsFilterDialog goodsFilterDialog, GoodsFilterExpandableAdapter goodsFilterExpandableAdapter) {
        this.dialog = goodsFilterDialog;
        this.adapter = goodsFilterExpandableAdapter;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The adapter goes first and the clicked view second.
        this.dialog.onResetClick(this.adapter, view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
