/*
 * Looks up delivery tracking for one express number through BaseNetModel. It passes the
 * DeliveryInfo to a DeliveryInfoView, or calls bindDataFail after the observer's default failure
 * handling. The presenter keeps no state, and each loadData call is a separate request.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.DeliveryInfo;
import cn.velderix.meiliba.mall.presenter.LogisticsInfoPresenter;
import cn.velderix.meiliba.mall.view.DeliveryInfoView;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class LogisticsInfoImpl extends BasePresenter<DeliveryInfoView> implements LogisticsInfoPresenter {
    public LogisticsInfoImpl(DeliveryInfoView view) {
        super(view);
    }

    @Override
    public void loadData(String expressSN) {
        // expressSN is passed through unchanged; the presenter does no checking of it.
        BaseNetModel.get().getLogisticsInfoApi().deliveryInfo(expressSN, new RequestObserver<DeliveryInfo>(getContext()) {
            @Override
            public void onSuccess(DeliveryInfo deliveryInfo) {
                getView().bindData(deliveryInfo);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }
}
