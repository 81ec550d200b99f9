/*
 * Serves the settings screen: fetches the customer-service phone and the version info through the
 * basic API and hands each to the view, and logs out locally without any request.
 */
package cn.velderix.meiliba.activities.setting;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.data.model.WodeServicePhone;
import cn.velderix.meiliba.im.IMLogin;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class SettingPresenter extends BasePresenter<ISettingView> implements ISettingPresenter {
    public SettingPresenter(ISettingView mvpView) {
        super(mvpView);
    }

    @Override
    public void getServicePhone() {
        BaseNetModel.get().getBasicApi().getServicePhone(new RequestObserver<WodeServicePhone>(getContext(),false,false) {
            @Override
            public void onSuccess(WodeServicePhone wodeServicePhone) {
                // Only the mlbPhone field of the response reaches the view.
                getView().onGetServicePhoneSuccessed(wodeServicePhone.getMlbPhone());
            }
        });
    }

    @Override
    public void checkVersionUpdate() {
        // Unlike the other calls here, this uses the single-argument RequestObserver constructor.
        BaseNetModel.get().getBasicApi().checkVersionUpdate(new RequestObserver<VersionInfo>(getContext()) {

            @Override
            public void onFailure(Throwable e, int errCode) {
                getView().showToast("已是最新版本");
            }

            @Override
            public void onSuccess(VersionInfo versionInfo) {
                getView().onCheckVersionUpdateSuccessed(versionInfo);
            }
        });
    }

    @Override
    public void loginOut() {
        // Local user data is deleted before the IM session is ended, and the view is not notified
        // of either step.
        LocalDataSource.getmInstance().deleteUserInfo();
        IMLogin.getInstance().loginOut();
    }
}
