/*
 * Fetches the list of open cities from the basic API, stores it in the LocalDataSource singleton,
 * and shows the view what that store then returns.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OpenCityBean;
import cn.velderix.meiliba.mall.presenter.SelfCityPresenter;
import cn.velderix.meiliba.mall.view.SelfCityView;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class SelfCityPresenterImpl extends BasePresenter<SelfCityView> implements SelfCityPresenter {
    public SelfCityPresenterImpl(SelfCityView view) {
        super(view);
    }

    // 加载数据
    public void loadData() {
        BaseNetModel.get().getBasicApi().getNewOpenCityList(new RequestObserver<OpenCityBean>(getContext()) {
            @Override
            public void onSuccess(OpenCityBean openCityBean) {
                // The response is saved before the view is bound. The view gets the city list read
                // back from LocalDataSource, not the raw openCityBean, so this order is what lets
                // the view see the new data.
                LocalDataSource.getmInstance().saveNewCityListInfo(openCityBean);
                getView().bindData(LocalDataSource.getmInstance().getCityListInfo());
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }
}
