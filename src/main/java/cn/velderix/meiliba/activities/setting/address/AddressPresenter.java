/*
 * Presenter that runs the address-screen requests through the shared address API and reports each
 * result back to IAddressView. Requests read their inputs from the view when they are sent, such
 * as the clicked address id and the default value. The view must therefore hold these before a
 * call. Each failure first runs RequestObserver's own failure handling, then calls the view's
 * matching failure callback.
 */
package cn.velderix.meiliba.activities.setting.address;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class AddressPresenter extends BasePresenter<IAddressView> implements IAddressPresenter {
    public AddressPresenter(IAddressView view) {
        super(view);
    }

    /**
     * Loads the list through the API's defaultAddress call and passes the returned list to the
     * view without changes.
     */
    public void getAddressList() {
        BaseNetModel.get().getAddressApi().defaultAddress(new RequestObserver<ArrayList<WodeAddress>>
                (getContext()) {
            @Override
            public void onSuccess(ArrayList<WodeAddress> addresses) {
                getView().onGetAddressListSuccessed(addresses);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // Runs the base observer's failure handling before telling the view.
                super.onFailure(e, errorCode);
                getView().onGetAddressListFailed();
            }
        });
    }

    public void deleteAddress() {
        // The id comes from the view when the request is sent, so the view must record which row
        // was tapped before calling.
        BaseNetModel.get().getAddressApi().deleteAddress(getView().getClickedAddressId(), new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse data) {
                // Shows a success toast before the view's callback runs.
                getView().showToast("删除成功！");
                getView().onDeleteAddressSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onDeleteAddressFailed();
            }
        });
    }

    public void changeDefaultAddress() {
        // Sends both the clicked id and the default value read from the view, so both must be set
        // before the call.
        BaseNetModel.get().getAddressApi().changeDefaultAddress(getView().getClickedAddressId(), getView().getDefaultValue(), new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse data) {
                getView().showToast("保存成功！");
                getView().onChangeDefaultAddressSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onChangeDefaultAddressFailed();
            }
        });
    }
}
