/*
 * Fetches and deletes system messages through the interact API. Every request parameter is read
 * from the view when the call is made, and results come back through view callbacks.
 */
package cn.velderix.meiliba.activities.interact.sysmsg;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.SystemMsgBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

public class SystemMsgPresenter extends BasePresenter<ISystemMsgView> implements ISystemMsgPresenter {

    SystemMsgPresenter(ISystemMsgView view) {
        super(view);
    }

    @Override
    public void getSystemMsg() {
        // Page index, size and message type are read from the view when the request is made, so
        // the view must update them before calling.
        BaseNetModel.get().getInteractApi().getSystemMsg(
                getView().getPageIndex(),
                getView().getPageSize(),
                getView().getMsgType(),
                new RequestObserver<SystemMsgBean>(getContext(), false) {
                    @Override
                    public void onSuccess(SystemMsgBean response) {
                        getView().onGetSystemMsgSuccessed(response);
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        // The base failure handling runs first, then the view is notified.
                        super.onFailure(e, errorCode);
                        getView().onGetSystemMsgFailed();
                    }
                }
        );
    }

    @Override
    public void deleteSystemMsg() {
        // The ids come from the view as one string; on failure only the base handling runs and the
        // view gets no callback.
        BaseNetModel.get().getInteractApi().deleteSystemMsg(getView().getSystemMsgIds(), new RequestObserver<BaseResponse>(getContext(), true, true) {
            @Override
            public void onSuccess(BaseResponse data) {
                getView().onDeleteSuccess();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
            }
        });
    }
}
