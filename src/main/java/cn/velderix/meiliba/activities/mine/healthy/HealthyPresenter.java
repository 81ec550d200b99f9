/*
 * Runs two independent requests for the health screen, one for the user's HealthyInfo and one for
 * a WodeConHealthZiXun response. Each result goes to its own success or failure callback on
 * HealthyView. Calling one request does not trigger the other.
 */
package cn.velderix.meiliba.activities.mine.healthy;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.HealthyInfo;
import cn.velderix.meiliba.data.model.WodeConHealthZiXun;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class HealthyPresenter extends BasePresenter<HealthyView> implements IHealthyPresenter {
    public HealthyPresenter(HealthyView mBaseView) {
        super(mBaseView);
    }

    @Override
    public void getUserHealthyInfo() {
        // This observer is built with only a context, so it uses RequestObserver's default for the
        // second argument. getConnectionHealthy below passes false in that position, which is the
        // same slot FriendsPresenter fills from isShowLoading.
        BaseNetModel.get().getUserApi().getUserHealthyInfo(new RequestObserver<HealthyInfo>(getContext()) {
            @Override
            public void onSuccess(HealthyInfo healthyInfo) {
                getView().onGetHealthySuccessed(healthyInfo);
            }

            @Override
            public void onFailure(Throwable e, int code) {
                // The observer's own failure handling runs before the view is told.
                super.onFailure(e, code);
                getView().onGetHealthyFailed();
            }
        });
    }
    @Override
    public void getConnectionHealthy() {
        BaseNetModel.get().getUserApi().getConnectionHealthy(new RequestObserver<WodeConHealthZiXun>(getContext(), false) {
            @Override
            public void onSuccess(WodeConHealthZiXun serviceResponse) {
                getView().onConnectionSuccessed(serviceResponse);
            }
            @Override
            public void onFailure(Throwable e, int code) {
                // The observer's own failure handling runs first, then onConnectionFailed is
                // called.
                super.onFailure(e,code);
                getView().onConnectionFailed();
            }
        });
    }

}
