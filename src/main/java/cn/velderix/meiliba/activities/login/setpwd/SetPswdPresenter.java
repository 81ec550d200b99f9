/*
 * Sets a new password with the phone and code, then logs in with the same phone and password. Only
 * when that login succeeds is the info saved, a toast shown, an event posted and the view told of
 * success. A failure of either request reports onSetPswdFailed.
 */
package cn.velderix.meiliba.activities.login.setpwd;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import org.greenrobot.eventbus.EventBus;

public class SetPswdPresenter extends BasePresenter<ISetPswdView> implements ISetPswdPresenter {

    SetPswdPresenter(ISetPswdView view) {
        super(view);
    }

    @Override
    public void setPswd() {
        BaseNetModel.get().getUserApi().setPswd(getView().getPhone(), getView().getCode(), getView().getPswd(), "", new RequestObserver<LoginInfo>(getContext()) {
            @Override
            public void onSuccess(LoginInfo o) {
                // The LoginInfo returned here is ignored; the saved one comes from the login that
                // follows.
                autoLogin();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onSetPswdFailed();
            }
        });
    }

    /**
     * 设置密码成功后自动登录
     */
    private void autoLogin() {
        // Reads phone and password from the view again, so they must still hold the values just
        // submitted.
        BaseNetModel.get().getUserApi().login(getView().getPhone(), getView().getPswd(), "3", new RequestObserver<LoginInfo>(getContext()) {
            @Override
            public void onSuccess(LoginInfo o) {
                LocalDataSource.getmInstance().saveUserInfo(o);
                getView().showToast("密码设置成功");
                // Posts an EventBusMsgBase carrying 8 and false to subscribers on the default bus,
                // before the view is told of success.
                EventBus.getDefault().post(new EventBusMsgBase<>(8, false));
                getView().onSetPswdSuccess();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onSetPswdFailed();
            }
        });
    }
}
