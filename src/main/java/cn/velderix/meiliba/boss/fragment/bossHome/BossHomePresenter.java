/*
 * Fetches home data and submits phone changes through the boss network model, passing each
 * successful result to the attached view.
 */
package cn.velderix.meiliba.boss.fragment.bossHome;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.HomeInfo;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

class BossHomePresenter extends BasePresenter<IBossHomeView> implements IBossHomePresenter {
    public BossHomePresenter(IBossHomeView view) {
        super(view);
    }

    public void getHomeInfo() {
        // The observer is built with the presenter's context, and only onSuccess is overridden, so
        // failures take RequestObserver's default handling.
        BaseBossModel.get().getHomeApi().getHomeInfo(new RequestObserver<HomeInfo>(getContext()) {
            @Override
            public void onSuccess(HomeInfo data) {
                getView().getHomeInfoSuccess(data);
            }
        });
    }

    public void homeModifyPhone(String phone) {
        BaseBossModel.get().getHomeApi().homeModifyPhone(phone, new RequestObserver<BaseResponse>(getContext(), true, true) {
            @Override
            public void onSuccess(BaseResponse data) {
                // This local shadows the parameter, so the view gets the phone string the server
                // returns in retData, which must be a String or the cast throws.
                String phone = (String) data.getRetData();

                getView().homeModifyPhoneSuccess(phone);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
            }
        });
    }
}
