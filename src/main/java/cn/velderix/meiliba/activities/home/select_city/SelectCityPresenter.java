/*
 * Requests the open-city list from the basic API, in either an older or a newer response shape,
 * stores the result through LocalDataSource, and then tells the view. Both requests report through
 * the same success and failure callbacks, and neither callback carries the data.
 */
package cn.velderix.meiliba.activities.home.select_city;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OpenCityBean;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.List;

public class SelectCityPresenter extends BasePresenter<ISelectCityView> implements ISelectCityPresenter {

    public SelectCityPresenter(ISelectCityView view) {
        super(view);
    }

    @Override
    public void getOpenCityList() {
        BaseNetModel.get().getBasicApi().getOpenCityList(new RequestObserver<List<ShouYeCityInfo>>(getContext(),false,false) {
            @Override
            public void onSuccess(List<ShouYeCityInfo> shouYeCityInfos) {
                // The store must come before the view callback, because onGetOpenCitySuccessed
                // carries no list and the view can only read what was just saved.
                LocalDataSource.getmInstance().saveCityListInfo(shouYeCityInfos);
                getView().onGetOpenCitySuccessed();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                getView().onGetOpenCityFailed();
            }
        });
    }

    @Override
    public void getNewOpenCityList() {
        BaseNetModel.get().getBasicApi().getNewOpenCityList(new RequestObserver<OpenCityBean>(getContext(),false,false) {
            @Override
            public void onSuccess(OpenCityBean openCityBean) {
                // The newer shape is saved through saveNewCityListInfo, but the view still gets
                // the same callback as the older request, so it must know which stored form to
                // read.
                LocalDataSource.getmInstance().saveNewCityListInfo(openCityBean);
                getView().onGetOpenCitySuccessed();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                getView().onGetOpenCityFailed();
            }
        });
    }
}
