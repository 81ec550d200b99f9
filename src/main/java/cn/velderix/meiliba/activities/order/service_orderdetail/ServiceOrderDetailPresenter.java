/*
 * Loads a service order's detail and runs order actions for the detail screen, sending both to one
 * of two backends chosen by the view's user flag. Each request reads its order id from the view or
 * takes its action from the caller. Its observer reports back to the view on success, or on
 * failure after the base observer's own failure handling. The shorter jump overloads fill in an
 * empty param and a null button, then forward to the four-argument jump; isUrlBg is a pure string
 * test.
 */
package cn.velderix.meiliba.activities.order.service_orderdetail;

import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.ServiceOrderDetailBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class ServiceOrderDetailPresenter extends BasePresenter<IServiceOrderDetailView> implements IServiceOrderDetailPresenter{
    public ServiceOrderDetailPresenter(IServiceOrderDetailView view) {
        super(view);
    }

    @Override
    public void getServiceOrderDetail(){
        // "1" marks a user-side order; other orders go through the boss API
        if("1".equals(getView().getOrderIsUser())) {
            // Both branches pass identical callbacks and differ only in the API object, so a
            // change to result handling must be made in both.
            BaseNetModel.get().getOrderApi().getServiceOrderDetail(
                    getView().getOrderId(),
                    new RequestObserver<ServiceOrderDetailBean>(getContext()) {
                        @Override
                        public void onSuccess(ServiceOrderDetailBean result) {
                            getView().onGetServiceOrderDetailSuccessed(result);
                        }

                        // Failure runs the base observer's handling first and then the view
                        // callback; all four observers in this class use the same order.
                        @Override
                        public void onFailure(Throwable err, int code) {
                            super.onFailure(err, code);
                            getView().onGetServiceOrderDetailFailed();
                        }
                    }
            );
        }else{
            BaseBossModel.get().getOrderApi().getServiceOrderDetail(
                    getView().getOrderId(),
                    new RequestObserver<ServiceOrderDetailBean>(getContext()) {
                        @Override
                        public void onSuccess(ServiceOrderDetailBean result) {
                            getView().onGetServiceOrderDetailSuccessed(result);
                        }

                        @Override
                        public void onFailure(Throwable err, int code) {
                            super.onFailure(err, code);
                            getView().onGetServiceOrderDetailFailed();
                        }
                    }
            );
        }
    }

    @Override
    public boolean isUrlBg(String content) {
        // TextUtils.isEmpty covers both null and "", so neither of them reaches toLowerCase.
        if(TextUtils.isEmpty(content)){
            return false;
        }
        return content.toLowerCase().startsWith("http");
    }

    /**
     * Passes an empty param and no button to the four-argument jump.
     */
    public void jump(String jumpType, String act) {
        this.jump(jumpType, act, "", null);
    }

    /**
     * Same forwarding as above, with the caller's param and no button.
     */
    public void jump(String jumpType, String act, String param) {
        this.jump(jumpType, act, param, null);
    }

    /**
     * Same forwarding, with an empty param and the caller's button.
     */
    public void jump(String jumpType, String act, SODButtonBean buttonBean) {
        this.jump(jumpType, act, "", buttonBean);
    }

    @Override
    public void requestApi(String act, String device) {
        // A null device is sent as an empty string, so the API call never receives null for it.
        if(device == null)device = "";
        // Same routing as getServiceOrderDetail: "1" uses the user API, and anything else, null
        // included, uses the boss API.
        if("1".equals(getView().getOrderIsUser())) {
            BaseNetModel.get().getOrderApi().requestServiceOrderApi(
                    act,
                    device,
                    new RequestObserver<SODApiBean>(getContext()) {
                        @Override
                        public void onSuccess(SODApiBean result) {
                            getView().onApiSuccessed(result);
                        }

                        @Override
                        public void onFailure(Throwable err, int code) {
                            super.onFailure(err, code);
                            getView().onApiFailed();
                        }
                    }
            );
        }else{
            BaseBossModel.get().getOrderApi().requestServiceOrderApi(
                    act,
                    device,
                    new RequestObserver<SODApiBean>(getContext()) {
                        @Override
                        public void onSuccess(SODApiBean result) {
                            getView().onApiSuccessed(result);
                        }

                        @Override
                        public void onFailure(Throwable err, int code) {
                            super.onFailure(err, code);
                            getView().onApiFailed();
                        }
                    }
            );
        }
    }
}
