/*
 * Fetches the VIP card list through the user API and reports it to VipCardView: the parsed list on
 * success, or a bare failure call after the base observer has handled the error.
 */
package cn.velderix.meiliba.activities.mine.vipcard;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class VipCardPresenter extends BasePresenter<VipCardView> implements IVipCardPresenter{

    public VipCardPresenter(VipCardView baseView) {
        super(baseView);
    }

    @Override
    public void getVipCardList() {
        BaseNetModel.get().getUserApi().getVipCardList(new RequestObserver<WodeCardList>(getContext()) {
            @Override
            public void onSuccess(WodeCardList baseModel) {
                getView().onGetCardListSuccessed(baseModel);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // super.onFailure runs first, so RequestObserver's common error handling still
                // applies before the view is told.
                super.onFailure(e, errorCode);
                getView().onGetCardListFailed();
            }
        });
    }
}
