/*
 * Presenter base that decides whether a button jump needs a confirm dialog and makes the order API
 * requests. Results are sent back through the view's jump callbacks.
 */
package cn.velderix.meiliba.basemvp;

import cn.velderix.librarybase.basemvp.BaseLibraryPresenter;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

/**
 * Every callback goes through getView, which can return null once the view is gone.
 */
public class BasePresenter<View extends BaseView> extends BaseLibraryPresenter<View> {

    public BasePresenter(View view) {
        super(view);
    }

    /**
     * A confirm dialog is shown only when a button is given and it asks for confirmation.
     * Otherwise, including when the button is null, the jump runs straight away with the separate
     * arguments.
     */
    public void jump(String jumpType, String androidUrl, String param, SODButtonBean button) {
        //是否需要弹窗提示
        if (null != button && button.isCl_Needconfirm()) {
            getView().jumpConfirm(button);
        } else {
            getView().doJump(jumpType, androidUrl, param);
        }
    }

    public void requestApi(String url, String param) {
        // A null param is sent as an empty string.
        if(param == null) param = "";

        RequestObserver<SODApiBean> observer = new RequestObserver<SODApiBean>(getContext()) {
            @Override
            public void onSuccess(SODApiBean bean) {
                BasePresenter.this.getView().onApiSuccessed(bean);
            }

            @Override
            public void onFailure(Throwable throwable, int code) {
                // The default failure handling runs first, then the view is told so it can react.
                super.onFailure(throwable, code);
                BasePresenter.this.getView().onApiFailed();
            }
        };
        BaseNetModel.get().getOrderApi().requestServiceOrderApi(url, param, observer);
    }
}
