/*
 * Supplies EVipFragment with user info and the membership page URL. User info comes from the
 * in-memory CacheData when it is present. Otherwise it comes from the user API, and the result is
 * cached for later calls. The URL is built from the view's login info, so the view must load its
 * login before refreshWeb runs.
 */
package cn.velderix.meiliba.activities.evip;

import android.net.Uri;
import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class EVipPresenter extends BasePresenter<IEVipView> implements IEVipPresenter {

    public EVipPresenter(IEVipView view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        UserInfo info = CacheData.getInstance().getUserInfo();
        // A cache hit skips the network call and also hides the no-network overlay.
        if (info != null) {
            getView().hideNonet();
            getView().getUserInfoSuccessed(info);
            return;
        }

        BaseNetModel.get().getUserApi().getUserInfo(new RequestObserver<UserInfo>(getContext(), false, false) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                CacheData.getInstance().setUserInfo(userInfo);
                getView().hideNonet();
                getView().getUserInfoSuccessed(userInfo);
            }

            @Override
            public void onFailure(Throwable e, int code) {
                // Only failures whose message contains the API host are treated as lost network,
                // which shows a toast and the overlay. Any other failure leaves the view
                // unchanged.
                if (e.getMessage() != null && e.getMessage().contains("api.app-host.example")) {
                    getView().showToast("请检查网络设置");
                    getView().showNonet();
                }
            }
        });
    }

    @Override
    public void refreshWeb() {
        // With a login, an empty token or name becomes an empty string. The name is URL-encoded,
        // so "a b" becomes "a%20b", and userId is appended as it is. Without a login, all three
        // parameters are left blank.
        String url = getView().getLoginInfo() != null? "https://api.app-host.example/mlbApp/page/vue/index.html#/eVip/index?token=" + (!TextUtils.isEmpty(getView().getLoginInfo().getToken())?getView().getLoginInfo().getToken():"") + "&name=" + (!TextUtils.isEmpty(getView().getLoginInfo().getUserName())?Uri.encode(getView().getLoginInfo().getUserName()):"") + "&userId=" + getView().getLoginInfo().getId(): "https://api.app-host.example/mlbApp/page/vue/index.html#/eVip/index?token=" + "&name=" + "&userId=";
        getView().showWeb(url);
    }

}
