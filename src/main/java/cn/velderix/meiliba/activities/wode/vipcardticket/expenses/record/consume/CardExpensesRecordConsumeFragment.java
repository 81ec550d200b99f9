/*
 * Fragment for the consume record page that wires a CardExpensesRecordConsumePresenter through
 * attachPresenter. Its UI and data hooks are empty, toasts go through ToastUtil, and the presenter
 * is closed in onDestroy.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consume;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.base.fragment.BasePFragment;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@NBSInstrumented
public class CardExpensesRecordConsumeFragment extends BasePFragment<CardExpensesRecordConsumeContract.Presenter<String>> implements CardExpensesRecordConsumeContract.View{

    private SmartRefreshLayout srl_view;
    private RecyclerView rv_view;
    /**
     * Passes this page's layout to the base class.
     */
    public CardExpensesRecordConsumeFragment() {
        super(R.layout.fragment_card_expenses_record_consume);
    }

    @Override
    protected void attachPresenter() {
        mPersenter = new CardExpensesRecordConsumePresenter(this);
    }

    @Override
    public void updateUI() {

    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy so the presenter drops its view.
        mPersenter.close();
    }

    @Override
    public void onClick(View v) {
        // Only the instrumentation enter and exit calls run here; no click is handled.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showToast(String text) {
        ToastUtil.getInstance().showToast(text);
    }

    @Override
    public void onDialog(Boolean isCancel) {

    }
}
