/*
 * Requests the pay function list through BaseBossModel and, when the request succeeds, hands the
 * returned list to the view's getPayFunctionListSuccess. The observer is built with the
 * presenter's context, and only the success callback is overridden here.
 */
package cn.velderix.meiliba.boss.activity.payFunctionList;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionList;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

class BossPayFunctionListPresenter extends BasePresenter<IBossPayFunctionListView> implements
        IBossPayFunctionListPresenter {
    public BossPayFunctionListPresenter(IBossPayFunctionListView iBossPayFunctionListView) {
        super(iBossPayFunctionListView);
    }

    public void getPayFunctionList() {
        BaseBossModel.get().getPayFunction().getPayFunctionList(new RequestObserver<ArrayList<PayFunctionList>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<PayFunctionList> payFunctionLists) {
                // Runs when the response arrives, asynchronously to the getPayFunctionList call.
                getView().getPayFunctionListSuccess(payFunctionLists);
            }
        });
    }
}
