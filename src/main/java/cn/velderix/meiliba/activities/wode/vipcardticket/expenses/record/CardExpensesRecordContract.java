/*
 * Declares view and presenter contracts for the expenses record page that add nothing to the base
 * contracts.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record;

import cn.velderix.meiliba.base.contract.BaseContract;

interface CardExpensesRecordContract {
    interface View extends BaseContract.BaseView {

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

    }
}
