/*
 * Presenter for the splash screen: it picks the first-launch or normal flow from a stored boolean
 * flag and clears that flag once the guide is done. It also fetches shared data (two city lists
 * and app tab data) and stores it locally without telling the view.
 */
package cn.velderix.meiliba.activities.splash;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OpenCityBean;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.mall.entity.AppTab;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

import java.util.List;

/**
 * 启动界面 P层
 */

public class SplashPresenter extends BasePresenter<ISplashView> implements ISplashPresenter {

    public SplashPresenter(ISplashView view) {
        super(view);
    }

    @Override
    public void isFirstOpen() {
        //判断是否是第一次开启应用
        Boolean isFirstOpen = SPUtils.getInstance().getBooleanValue("is_first_open_app", true);
        if (isFirstOpen) {
            getView().firstOpenApp();
        } else {
            getView().nextOpenApp();
        }
    }

    @Override
    public void finishGuide() {
        SPUtils.getInstance().putBooleanValue("is_first_open_app", false);
    }

    @Override
    public void getOpenCityList() {
        // Only a successful response is saved, and the view is not notified either way.
        BaseNetModel.get().getBasicApi().getOpenCityList(new RequestObserver<List<ShouYeCityInfo>>(getContext(), false, false) {
            @Override
            public void onSuccess(List<ShouYeCityInfo> cityInfos) {
                LocalDataSource.getmInstance().saveCityListInfo(cityInfos);
            }
        });
    }

    @Override
    public void getNewOpenCityList() {
        BaseNetModel.get().getBasicApi().getNewOpenCityList( new RequestObserver<OpenCityBean>(getContext(), false, false) {
            @Override
            public void onSuccess(OpenCityBean openCityBean) {
                LocalDataSource.getmInstance().saveNewCityListInfo(openCityBean);
            }
        });
    }

    public void getAppTabData(){
        BaseNetModel.get().getBasicApi().getAppTabData(new RequestObserver<AppTab>(getContext(),false,false) {
            @Override
            public void onSuccess(AppTab data) {
                // Reading code must use this same key name to get the tab data back.
                SPUtils.getInstance().putObject("app_tab_data_key",data);
            }

            @Override
            public void onFailure(Throwable e, int code) {
                super.onFailure(e, code);
            }
        });
    }

}
