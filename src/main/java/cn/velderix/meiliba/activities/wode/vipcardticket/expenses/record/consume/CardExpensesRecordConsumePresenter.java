/*
 * Presenter for the consume record page that keeps a String in mData from PresenterDataWrapper;
 * refreshData and fetch do nothing, so its work is passing errors on to the view and releasing the
 * view on close.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consume;

import cn.velderix.meiliba.base.contract.presenter.PresenterDataWrapper;

public class CardExpensesRecordConsumePresenter extends PresenterDataWrapper<String, CardExpensesRecordConsumeContract.View>
        implements CardExpensesRecordConsumeContract.Presenter<String> {
    public CardExpensesRecordConsumePresenter(CardExpensesRecordConsumeContract.View view) {
        super(view);
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void errorData(Throwable error) {
        super.errorData(error);
        // Errors are forwarded only while a view is still held.
        if (getView() != null) {
            getView().onError(error);
        }
    }

    @Override
    public void fetch() {

    }

    @Override
    public String getData() {
        return mData;
    }

    @Override
    public void close() {
        if (getView() != null) {
            // The held view is cleared only when one is present.
            mView.clear();
        }
    }
}
