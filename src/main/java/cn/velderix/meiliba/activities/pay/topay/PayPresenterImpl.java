/*
 * Fetches payment info for an order through the shared pay API and hands the PayInfo, or a failure
 * signal, to the attached PayView.
 */
package cn.velderix.meiliba.activities.pay.topay;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.PayInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class PayPresenterImpl extends BasePresenter<PayView> implements PayPresenter{
    public PayPresenterImpl(PayView view) {
        super(view);
    }

    @Override
    public void loadData(String orderId, int orderType) {
        BaseNetModel.get().getPayApi().getPayInfo(orderId, orderType,new RequestObserver<PayInfo>(getContext()) {
            @Override
            public void onSuccess(PayInfo o) {
                getView().getPayInfoSuccess(o);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // The base observer's own failure handling runs first, and then the view is told
                // to show its failure state; the error itself is not passed to the view.
                super.onFailure(e, errorCode);
                getView().getPayInfoFail();
            }
        });
    }
}
