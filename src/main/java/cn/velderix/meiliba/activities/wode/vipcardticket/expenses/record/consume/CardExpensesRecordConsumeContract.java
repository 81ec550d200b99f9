/*
 * Declares view and presenter contracts for the consume record page that add nothing to the base
 * contracts.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consume;

import cn.velderix.meiliba.base.contract.BaseContract;

interface CardExpensesRecordConsumeContract {
    interface View extends BaseContract.BaseView {

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

    }
}
