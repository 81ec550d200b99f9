/*
 * Drives the address form. modifyAddress checks the view's fields in a fixed order. Only when
 * every check passes does it send all fields and region codes in one request, then report success
 * or failure back to the view. getJsonData reads the bundled city.json, has the address API turn
 * it into province, city and area lists, and passes those lists to the view.
 */
package cn.velderix.meiliba.activities.setting.address.insert;

import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.ProvinceBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.AppUtils;
import cn.velderix.meiliba.utils.GetAssetsDataUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class InsertAddressPresenter extends BasePresenter<IInsertAddressView> implements IInsertAddressPresenter{

    public InsertAddressPresenter(IInsertAddressView proxy) {
        super(proxy);
    }

    @Override
    public void modifyAddress() {
        // Checks stop at the first failure with a toast and no request. For example, a filled
        // receiver with an empty phone shows the phone-empty message and never reaches the format
        // check.
        if (TextUtils.isEmpty(getView().getReceivePer())) {
            getView().showToast("收货人不能为空！");
            return;
        }
        String phone = getView().getTel();
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("电话不能为空！");
            return;
        }
        if (!AppUtils.isMobile(phone)){
            getView().showToast("手机号码格式错误！");
            return;
        }
        if (TextUtils.isEmpty(getView().getCity())) {
            getView().showToast("请选择城市区！");
            return;
        }
        if (TextUtils.isEmpty(getView().getAddress())) {
            getView().showToast("请填写详细地址！");
            return;
        }
        // The view's address id is sent together with the form fields, and the presenter treats
        // every submit the same way.
        BaseNetModel.get().getAddressApi().modifyAddress(getView().getAddressId(), getView().getReceivePer(), getView().getTel(),
                getView().getAddress(), getView().getCity(), getView().getRoad(), getView().isDefault(),getView().getProvinceCode(),getView().getCityCode(),getView().getAreaCode(),
                new RequestObserver<BaseResponse>(getContext()) {

                    @Override
                    public void onSuccess(BaseResponse data) {
                        getView().onModifyAddressSuccessed();
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        // Calling super first keeps the shared observer's own error handling
                        // before the view is told of the failure.
                        super.onFailure(e, errorCode);
                        getView().onModifyAddressFailed();
                    }
                });
    }

    public void getJsonData(){
        String city = GetAssetsDataUtil.getJson(getContext(),"city.json");
        BaseNetModel.get().getAddressApi().initJsonData(city, new Observer<Map<String, Object>>() {

            // Kept so the subscription can be ended once the lists have arrived.
            private Disposable mDisposable;

            @Override
            public void onSubscribe(Disposable d) {
                this.mDisposable = d;
            }

            @Override
            public void onNext(Map<String, Object> stringObjectMap) {
                // Expects the keys province, city and area. A missing key passes null, and a value
                // of another type fails the unchecked cast.
                getView().onJsonData((ArrayList<ProvinceBean>) stringObjectMap.get("province"), (ArrayList<ArrayList<ProvinceBean.CityBean>>) stringObjectMap.get("city"), (ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>>) stringObjectMap.get("area"));
                // Disposing right after the first result means any later emission or completion is
                // ignored.
                mDisposable.dispose();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
