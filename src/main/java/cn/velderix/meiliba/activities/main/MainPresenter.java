package cn.velderix.meiliba.activities.main;

import android.location.Address;
import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ClipKeyContentBean;
import cn.velderix.meiliba.data.model.DrawHongbaoBean;
import cn.velderix.meiliba.data.model.HuDongNoReadMsg;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.data.model.YueBaMsg;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.im.IMLogin;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.DeviceUtil;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<IMainView> implements IMainPresenter {
    private ArrayList<ShouYeCityInfo> cityList;
    /**
     * The hint dialog is shown at most once per presenter instance.
     */
    private boolean isFirstDialogWindow=true;
    /**
     * Only the first checkLocation result picks or prompts a city. Later successful results still
     * overwrite the cached lat, lng and address, because those are set before the helpers return
     * early.
     */
    private boolean isLocationFinished =false;

    public MainPresenter(IMainView view) {
        super(view);
    }


    @Override
    public void getNoReaderNum() {
        BaseNetModel.get()
                .getInteractApi()
                .getNoReaderNum(new RequestObserver<HuDongNoReadMsg>(getContext(),false,false) {
                    @Override
                    public void onSuccess(HuDongNoReadMsg data) {
                        getView().onGetNoReaderNumSuccessed(data.getNum());
                    }
                });
    }

    @Override
    public void checkVersion() {
        BaseNetModel.get()
                .getBasicApi()
                .checkVersionUpdate(new RequestObserver<VersionInfo>(getContext(),false,false) {
                    @Override
                    public void onSuccess(VersionInfo versionInfo) {
                        getView().onCheckVersionSuccessed(versionInfo);
                    }
                });
    }

    @Override
    public void getHintMsg() {
        BaseNetModel.get()
                .getYueBaApi()
                .getYuebaMsg(new RequestObserver<YueBaMsg>(getContext()) {
                    @Override
                    public void onSuccess(YueBaMsg yueBaMsg) {
                        final YueBaMsg.OpenDetails details = yueBaMsg.getOpenDetails();
                        // The flag is cleared only after a dialog is shown, so a response with id
                        // 0 does not use up the one showing.
                        if (details.getId()>0&&isFirstDialogWindow){
                            getView().showHintDialog(details);
                            isFirstDialogWindow=false;
                        }
                    }
                });
    }

    @Override
    public void setOpenWin() {
        BaseNetModel.get()
                .getBasicApi()
                .openWin(getView().getOpenId(),
                        new RequestObserver<BaseResponse>(getContext(),false,false) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                LogUtil.i("请求设置未读信息成功");
                            }

                            @Override
                            public void onFailure(Throwable throwable, int status) {
                                LogUtil.i("请求设置未读信息失败");
                            }
                        });
    }

    @Override
    public void getClipKeyContent(String key) {
        BaseNetModel.get()
                .getBasicApi()
                .getClipKeyContent(key,new RequestObserver<ClipKeyContentBean>(getContext(),false,false) {
                    @Override
                    public void onSuccess(ClipKeyContentBean clipKeyContentBean) {
                        getView().onGetJumpHintDataSuccessed(clipKeyContentBean);
                    }
                });
    }

    @Override
    public void drawHongbao() {
        BaseNetModel.get()
                .getUserApi()
                .drawHongBao(getView().getHongbaoKey(),"",new RequestObserver<DrawHongbaoBean>(getContext()) {
                    @Override
                    public void onSuccess(DrawHongbaoBean drawHongbaoBean) {
                        getView().onDrawHongbaoSuccessed(drawHongbaoBean);
                    }
                });
    }

    @Override
    public void uploadDeviceInfo() {
        final String androidID = DeviceUtil.getDeviceId(getContext());
        BaseNetModel.get()
                .getBasicApi()
                .uploadDeviceInfo(androidID, new RequestObserver<BaseResponse>(getContext(),false,false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        LogUtil.d("上传成功");
                    }
                });
    }

    @Override
    public void checkLocation(boolean isLocationSuccess, Address address) {
        String lastCity = SPUtils.getInstance().getStringValue("last_city");
        cityList = LocalDataSource.getmInstance().getCityListInfo();
        if (isLocationSuccess){
            CacheData.getInstance().setLat(address.getLatitude() + "");
            CacheData.getInstance().setLng(address.getLongitude() + "");
            CacheData.getInstance().setLocationAddress(address.getFeatureName());
            String subAdminArea = address.getSubAdminArea();
            // subAdminArea is the name matched against the open city list.
            locationSuccessed(subAdminArea,lastCity);
        }else {
            locationFailed(lastCity);
        }
        // Set after the helpers run, since they do nothing once this is true.
        isLocationFinished =true;
    }

    private void locationSuccessed(String localCity,String lastCity){
        if (isLocationFinished){
            return;
        }
        // The first entry whose name contains the located name, or the reverse, wins, e.g. "杭州"
        // matches "杭州市". An empty located name matches the first entry.
        int cityIndex = -1;
        for (int i = 0; i < cityList.size(); i++) {
            String name = cityList.get(i).getCl_Name();
            if (name.contains(localCity)||localCity.contains(name)){
                cityIndex = i;
                break;
            }
        }
        if (cityIndex!=-1){
            // With no saved city the match is applied silently, without a dialog.
            if (TextUtils.isEmpty(lastCity)){
                change2NewCity(cityList.get(cityIndex).getCl_Name(),cityList.get(cityIndex).getCl_Code());
            }else {
                String lastHintCity = SPUtils.getInstance().getStringValue("last_hint_city");
                // Compares the raw located name, not the matched list name. last_hint_city makes
                // the same city prompt only once.
                if (!lastCity.equals(localCity)&&!localCity.equals(lastHintCity)){
                    SPUtils.getInstance().putStringValue("last_hint_city",localCity);
                    getView().is2newCityDialog(cityList.get(cityIndex),lastCity);
                }
            }
        }else {
            // The not-open toast appears once per distinct city.
            String lastHintLocal = SPUtils.getInstance().getStringValue("last_unopen_city");
            if (!localCity.equals(lastHintLocal)){
                getView().showToast(localCity+"暂未开通");
                SPUtils.getInstance().putStringValue("last_unopen_city",localCity);
            }
            // false suppresses the "定位失败" toast on top of the not-open toast.
            locationFailed(lastCity, false);
        }
    }

    private void locationFailed(String loginCity) {
        locationFailed(loginCity, true);
    }

    private void locationFailed(String loginCity, boolean isToastMsg) {
        if (isLocationFinished){
            return;
        }
        // With a saved city nothing changes and the previous selection stays.
        if (TextUtils.isEmpty(loginCity)){
            if (isToastMsg) {
                getView().showToast("定位失败");
            }
            //默认中心市区纬度
            CacheData.getInstance().setLat("30.300933");
            CacheData.getInstance().setLng("120.328224");
            CacheData.getInstance().setLocationAddress("位置未知");
            // The picker opens only when the list has entries. The default city below is saved and
            // refreshed either way.
            if (cityList!=null&&!cityList.isEmpty()){
                getView().toSelectCity(isToastMsg);
            }
            change2NewCity("杭州市","01");
        }
    }

    @Override
    public void change2NewCity(String cityName, String cityCode) {
        // Saved before refresh, so stored values are current when the view reloads.
        saveSelectCity(cityName,cityCode);
        getView().refreshAll();
    }

    @Override
    public void saveSelectCity(String cityName, String cityCode) {
        // checkLocation reads "last_city" back to decide whether to prompt.
        SPUtils.getInstance().putStringValue("last_city",cityName);
        SPUtils.getInstance().putStringValue("location_city_code",cityCode);
    }

    @Override
    public void loginOut() {
        //推出登录    关闭消息通道
        EventBus.getDefault().post(new EventBusMsgBase<>(8, true));
        LocalDataSource.getmInstance().deleteUserInfo();
        IMLogin.getInstance().loginOut();
    }
}
