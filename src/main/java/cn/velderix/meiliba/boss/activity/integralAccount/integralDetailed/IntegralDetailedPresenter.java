/*
 * Loads one page of points records for the view. Each call reads the type and page index from the
 * view, requests 10 records, and passes back either the parsed result or a failure signal.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.intergral.IntegralDetailedBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

public class IntegralDetailedPresenter extends BasePresenter<IIntegralDetailedView> implements IIntegralDetailedPresenter {

    public IntegralDetailedPresenter(IIntegralDetailedView view) {
        super(view);
    }

    @Override
    public void getIntegralDetailed() {
        BaseBossModel.get().getIntegralApi()
                .getIntegralDetailed(getView().getType(), getView().getPageIndex(), 10, new RequestObserver<IntegralDetailedBean>(getContext(), getView().isShowLoading()) {
                    @Override
                    public void onSuccess(IntegralDetailedBean integralDetailedBean) {
                        getView().onGetIntegralDetailedSuccessed(integralDetailedBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // super.onFailure runs the observer's shared failure handling before the
                        // view is told about the failure.
                        super.onFailure(e, errorMsg);
                        getView().onGetIntegralDetailedFailed();
                    }
                });
    }
}
