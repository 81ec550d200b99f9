/*
 * Drives the home screen: loadData checks the network and then requests home data and user info,
 * while refreshWeb builds the web page address from the view's login and city data and passes it
 * to the view. User info is read from CacheData first and is fetched over the network only when
 * the cache holds none; a fetched result is stored back into the cache. All results reach the view
 * through its callbacks.
 */
package cn.velderix.meiliba.activities.home;

import android.net.Uri;
import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.ShouYeInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class HomePresenter extends BasePresenter<IHomeView> implements IHomePresenter {

    public HomePresenter(IHomeView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Without a connection neither request is sent and only the no-network page is shown.
        if (getView().checkNet()) {
            getHomeInfo();
            getView().hideNonet();
            getUserInfo();
        } else {
            getView().showNonet();
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // A cached user skips the request, so the view gets its callback directly within this
        // call.
        UserInfo userInfo = CacheData.getInstance().getUserInfo();
        if (userInfo != null) {
            getView().onGetUserInfoSuccessed(userInfo);
        } else {
            BaseNetModel.get().getUserApi().getUserInfo(new RequestObserver<UserInfo>(getContext(), false, false) {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    // Cache before notifying so that later loadData calls reuse this user instead
                    // of requesting it again.
                    CacheData.getInstance().setUserInfo(userInfo);
                    getView().onGetUserInfoSuccessed(userInfo);
                }
            });
        }
    }

    /**
     * 刷新web
     */
    @Override
    public void refreshWeb() {
        String url;
        // getCityInfo() must return non-null on both branches, because its code is appended in
        // either case.
        if (getView().getLoginInfo() != null) {
            // Example: token abc, name x y, id 7 and city C1 give the query
            // ?token=abc&name=x%20y&userId=7&city=C1; the name is percent-encoded, and a null or
            // empty token becomes an empty value.
            url = "https://api.shop.example/mlbApp/page/vue/index.html#/" +
                    "?token=" + (TextUtils.isEmpty(getView().getLoginInfo().getToken()) ? "" : getView().getLoginInfo().getToken()) +
                    "&name=" + Uri.encode(getView().getLoginInfo().getUserName()) +
                    "&userId=" + getView().getLoginInfo().getId() +
                    "&city=" + getView().getCityInfo().getCl_Code();
        } else {
            url = "https://api.shop.example/mlbApp/page/vue/index.html#/" +
                    "?token=" +
                    "&name=" +
                    "&userId=" +
                    "&city=" + getView().getCityInfo().getCl_Code();
        }
        // 日志中隐藏token
        LogUtil.i("首页：" + url.replaceFirst("token=[^&]*", "token=***"));
        getView().showWeb(url);
    }

    /**
     * 获取首页信息
     */
    private void getHomeInfo() {
        BaseNetModel.get().getBasicApi().getHomeInfo(new RequestObserver<ShouYeInfo>(getContext(), false, false) {
            @Override
            public void onSuccess(ShouYeInfo shouYeInfo) {
                getView().onGetHomeInfoSuccessed(shouYeInfo);
            }
        });
    }

}
