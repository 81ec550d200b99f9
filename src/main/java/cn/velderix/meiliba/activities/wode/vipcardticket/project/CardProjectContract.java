/*
 * Pairs the card project page with its presenter, which loads a card's projects for one shop.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.project;

import cn.velderix.meiliba.base.contract.BaseContract;

interface CardProjectContract {
    interface View extends BaseContract.BaseView{
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        public void fetch(String cardID,String shopID);
    }
}
