/*
 * Supplies the mall screen with user info, taken from the cache when present and otherwise from
 * the user API, and tells the view which page to load. A successful fetch stores the result in the
 * cache, hides the no-network panel and hands the data to the view. A failure shows the no-network
 * panel in only one case.
 */
package cn.velderix.meiliba.activities.mall;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class MallPresenter extends BasePresenter<IMallView> implements IMallPresenter {
    public MallPresenter(IMallView iMallView) {
        super(iMallView);
    }

    @Override
    public void getUserInfo() {
        // A cached value skips the network call, so the view receives the data synchronously
        // within this call.
        UserInfo userInfo = CacheData.getInstance().getUserInfo();
        if (null != userInfo) {
            getView().hideNonet();
            getView().getUserInfoSuccessed(userInfo);
            return;
        }


        // On success the cache is filled, so later calls take the early return above.
        BaseNetModel.get().getUserApi().getUserInfo(new RequestObserver<UserInfo>(getContext(), false, false) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                CacheData.getInstance().setUserInfo(userInfo);
                getView().hideNonet();
                getView().getUserInfoSuccessed(userInfo);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // Only a failure whose message contains the backend host name shows the network
                // toast and the no-network panel; any other failure, or one with no message,
                // leaves the view unchanged.
                if (null != e.getMessage() && e.getMessage().contains("api.shop-backend.example")) {
                    getView().showToast("请检查网络设置");
                    getView().showNonet();
                }
            }
        });
    }

    @Override
    public void refreshWeb() {
        // The address is fixed, so every refresh loads the same mall home page.
        getView().showWeb("https://api.shop-backend.example/mlbApp/page/vue/index.html#/mall/mallHome");
    }
}
