/*
 * Fetches the VIP center data through the shared user API and passes the outcome to the attached
 * view. A success hands the parsed message to the view; a failure first runs the observer's base
 * failure handling, then tells the view without any details.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.VipCenterMsg;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class VipCenterPresenter extends BasePresenter<VipCenterView> implements IVipCenterPresenter {
    public VipCenterPresenter(VipCenterView view) {
        super(view);
    }

    @Override
    public void getVipInfo() {
        BaseNetModel.get()
                .getUserApi()
                .getVipInfo(new RequestObserver<VipCenterMsg>(getContext()) {
                    @Override
                    public void onSuccess(VipCenterMsg vipCenterMsg) {
                        getView().onGetVipInfoSuccessed(vipCenterMsg);
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        // The base handling runs before the view callback, so any shared error
                        // reaction happens first.
                        super.onFailure(e, errorCode);
                        getView().onGetVipInfofailed();
                    }
                });
    }


}
