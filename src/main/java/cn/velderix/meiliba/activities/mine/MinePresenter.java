/*
 * Loads the data for the Mine screen and routes the results to its view. loadData chooses between
 * the offline page, the logged-in header and the log-in entry, then asks for the user info. A
 * successful answer is cached before the view gets it, which is what clickQrcode relies on.
 * getTicketData fetches the coupon list separately through the data repository.
 */
package cn.velderix.meiliba.activities.mine;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.CouponList;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Drives the Mine screen: the header for the logged-in user or the log-in entry, then the user
 * centre figures, which are always fetched afresh.
 */
public class MinePresenter extends BasePresenter<IMineView> implements IMinePresenter {

    public MinePresenter(IMineView view) {
        super(view);
    }

    /**
     * When offline only the no-network page shows.
     */
    @Override
    public void loadData() {
        // Returns before any request, so nothing more is shown or fetched while offline.
        if (!getView().checkNet()) {
            getView().showNonet();
            return;
        }
        getView().hideNonet();
        // The layout choice uses only the locally stored login, before the server has answered.
        if (LocalDataSource.getmInstance().getLoginUserInfo() != null) {
            getView().showLoginLayout();
        } else {
            getView().showNoLoginLayout();
        }
        // Runs even when no one is logged in; the view's success or failure callback settles what
        // is shown.
        getUserInfo();
    }

    @Override
    public void getUserInfo() {
        BaseNetModel.get().getUserApi().getUserInfo(new RequestObserver<UserInfo>(getContext(), false, false) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Cached before the view is told, so a code tap right after the update already
                // passes clickQrcode's check.
                CacheData.getInstance().setUserInfo(userInfo);
                getView().getUserInfoSuccessed(userInfo);
            }

            @Override
            public void onFailure(Throwable e, int code) {
                // Keeps the observer's own failure handling before the view reacts.
                super.onFailure(e, code);
                getView().getUserInfoFailed();
            }
        });
    }

    /**
     * The code dialog needs a logged-in user whose centre info has come.
     */
    @Override
    public void clickQrcode() {
        if (LocalDataSource.getmInstance().getLoginUserInfo() != null && CacheData.getInstance().getUserInfo() != null) {
            getView().showGoQrCodeDialog();
        } else {
            getView().showToast("登录之后才能使用哦！");
        }
    }

    @Override
    public void getTicketData() {
        // Uses the stored user id. A failure reaches the user only as a toast carrying the
        // exception's message.
        APP.getContext().getDataRepository().getCouponList(LocalDataSource.getmInstance().getUserId(), new DisposableSingleObserver<CouponList>() {
            @Override
            public void onSuccess(CouponList couponList) {
                getView().getTicketDataSuccessed(couponList);
            }

            @Override
            public void onError(Throwable e) {
                getView().showToast(e.getMessage());
            }
        });
    }
}
