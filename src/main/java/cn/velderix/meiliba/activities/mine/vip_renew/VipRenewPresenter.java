/*
 * Loads VIP renewal info and places renewal orders through the shared network model, passing each
 * result back to the view. Each call hands over a RequestObserver built with the presenter's
 * context. On success the observer forwards the parsed bean. On failure it first runs the base
 * observer's handling and then tells the view.
 */
package cn.velderix.meiliba.activities.mine.vip_renew;

import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceOrderInfo;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.vip_renew.VipRenewInfoBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class VipRenewPresenter extends BasePresenter<IVipRenewView> implements IVipRenewPresenter {

    public VipRenewPresenter(IVipRenewView baseView) {
        super(baseView);
    }

    @Override
    public void getVipRenewInfo() {
        BaseNetModel.get().getUserApi().getEVipRenewInfo(
                new RequestObserver<VipRenewInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(VipRenewInfoBean baseModel) {
                        getView().onGetVipRenewInfoSuccessed(baseModel);
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        // Calling super keeps RequestObserver's common error handling; the view is
                        // then told of the failure without the error or its code.
                        super.onFailure(e, errorCode);
                        getView().onGetVipRenewInfoFailed();
                    }
                }
        );
    }

    @Override
    public void orderEVip() {
        BaseNetModel.get().getOrderApi().renewEVip(
                new RequestObserver<ServiceOrderInfo>(getContext()) {
                    @Override
                    public void onSuccess(ServiceOrderInfo serviceOrderInfo) {
                        // The order info is passed to the view as received.
                        getView().onOrderEVipSuccessed(serviceOrderInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        super.onFailure(e, errorCode);
                        getView().onOrderEVipFailed();
                    }
                }
        );
    }


}
