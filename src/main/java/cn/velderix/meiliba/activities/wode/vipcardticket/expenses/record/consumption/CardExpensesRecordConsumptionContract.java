/*
 * Pairs the consumption record page with its presenter: fetch loads the first page for a card and
 * shop, and fetchMore appends the next one.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consumption;

import cn.velderix.meiliba.base.contract.BaseContract;

interface CardExpensesRecordConsumptionContract {

    interface View extends BaseContract.BaseView{
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        public void fetch(String cardID,String shopID);

        public void fetchMore(String cardID,String shopID);

    }
}
