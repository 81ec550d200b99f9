/*
 * Loads the yueba screen's data and builds its web page address, passing every result to the
 * IYuebaView it was created with. loadData reads the cached city and stops with a no-network view
 * if offline. Otherwise it starts the main data, set-meal and message requests, which complete
 * independently. cityInfo is set only by loadData and is read by getYueBaData's callback and by
 * getShouYeWebUrl, so loadData has to run before either. getEmpInfo needs a logged-in user and
 * otherwise redirects to login.
 */
package cn.velderix.meiliba.activities.yueba;

import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.YueBa;
import cn.velderix.meiliba.data.model.YueBaMsg;
import cn.velderix.meiliba.data.model.YueBaSetmeal;
import cn.velderix.meiliba.data.model.YuebaHistoryList;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

import java.net.URLEncoder;
import java.util.List;

public class YueBaPresenter extends BasePresenter<IYuebaView> implements IYuebaPresenter {

    /**
     * City looked up from the code stored under location_city_code in shared preferences.
     */
    private ShouYeCityInfo cityInfo;

    public YueBaPresenter(IYuebaView view) {
        super(view);
    }

    @Override
    public void loadData() {
        //获取缓存的城市名称
        cityInfo = LocalDataSource.getmInstance().getCityByCode(SPUtils.getInstance().getStringValue("location_city_code"));
        // When offline, the placeholder shows and no request starts, though cityInfo has already
        // been refreshed above.
        if (getView().checkNet()) {
            getView().hideNonet();
        } else {
            getView().showNonet();
            return;
        }
        getYueBaData();
        getSetMealData();

        getNews();
    }

    public void getYueBaData() {
        BaseNetModel.get().getYueBaApi().getYuebaData(new RequestObserver<YueBa>(getContext(), true,true) {
            @Override
            public void onSuccess(YueBa yueBa) {
                // The city is attached as name and code joined by a comma: Hangzhou with 330100
                // gives "Hangzhou,330100". With an empty code, the yueBa object keeps the city
                // value it arrived with.
                if(cityInfo.getCl_Code().length() != 0){
                    yueBa.setCity(cityInfo.getCl_Name() + "," + cityInfo.getCl_Code());
                }
                getView().onGetYuebaDataSuccessed(yueBa);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
            }
        });
    }

    public void getSetMealData() {
        // Set meals need a logged-in user. Without one, no request is sent, but the refresh is
        // still ended.
        if(LocalDataSource.getmInstance().getLoginUserInfo()==null){
            getView().finishRefresh();
            return;
        }
        BaseNetModel.get().getYueBaApi().getSetMealData(new RequestObserver<List<YueBaSetmeal>>(getContext(), true,true) {
            @Override
            public void onSuccess(List<YueBaSetmeal> yueBaSetmeals) {
                // A null list is not forwarded. finishRefresh runs after both success and failure,
                // so the refresh always ends.
                if (yueBaSetmeals != null) {
                    getView().onGetSetMealSuccessed(yueBaSetmeals);
                }
                getView().finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().finishRefresh();
            }
        });
    }

    private void getNews() {
        BaseNetModel.get().getYueBaApi().getYuebaMsg(new RequestObserver<YueBaMsg>(getContext(), false, false) {
            @Override
            public void onSuccess(YueBaMsg yueBaMsg) {
                getView().onGetYuebaMsgSuccessed(yueBaMsg.getMsg());
            }
        });
    }

    @Override
    public void loadHistoryRange() {
        BaseNetModel.get().getYueBaApi().getYuebaHistoryList(new RequestObserver<YuebaHistoryList>(getContext(), false, true) {
            @Override
            public void onSuccess(YuebaHistoryList yuebaHistoryList) {
                // Only a non-null result reaches the view. Failures fall to RequestObserver's own
                // handling.
                if (yuebaHistoryList!=null){
                    getView().onLoadHistoryRangeSuccessed(yuebaHistoryList);
                }
            }
        });
    }

    @Override
    public String getShouYeWebUrl() {
        LoginInfo info = LocalDataSource.getmInstance().getLoginUserInfo();
        String spId = getView().getShopId();
        // Names are URL-encoded so spaces and non-ASCII text fit in the query string. A null or
        // empty name becomes an empty parameter, while ids are inserted as they are.
        String spName = TextUtils.isEmpty(getView().getShopName()) ? "" : URLEncoder.encode(getView().getShopName());
        String empId = getView().getEmpId();
        String empName = TextUtils.isEmpty(getView().getEmpName()) ? "" : URLEncoder.encode(getView().getEmpName());
        LogUtil.i("spName: " + spName);
        // Guests get a URL without the buId, userId, username and token parameters.
        if (info == null) {
            return String.format("%s/mlbApp/page/total.html" +
                            "?sType=android&city=%s&shopId=%s&shopName=%s&empId=%s&empName=%s",
                    "https://api.yueba.example", cityInfo.getCl_Code(),
                    spId, spName,empId,empName);
        } else {
            // Logged-in users also pass their account fields; the numeric user id is turned into
            // text by concatenating it with an empty string.
            return String.format("%s/mlbApp/page/total.html" +
                            "?sType=android&city=%s&buId=%s&userId=%s&username=%s&token=%s&shopId=%s&shopName=%s&empId=%s&empName=%s",
                    "https://api.yueba.example", cityInfo.getCl_Code(), info.getBuId(), info.getId() + "",
                    info.getUserName(), info.getToken(),
                    spId, spName,empId,empName);
        }
    }


    @Override
    public void getEmpInfo() {
        // Without a login, the user is sent to the login screen and no request is made.
        if(LocalDataSource.getmInstance().getLoginUserInfo()==null){
            getView().goLoginActivity();
            return;
        }
        BaseNetModel.get().getYueBaApi()
                .insertEmpToConcerninfo(getView().getEmpId(),new RequestObserver<ConsultEmpInfo>(getContext()) {
                    @Override
                    public void onSuccess(ConsultEmpInfo consultEmpInfo) {
                        getView().goChattingActivity(consultEmpInfo);
                    }
                });
    }
}
