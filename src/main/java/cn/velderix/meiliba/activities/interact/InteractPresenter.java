/*
 * Drives the interaction screen. loadData checks the network through the view and then starts two
 * independent requests, the concern list and the newest message, whose results reach the view
 * through separate callbacks in no fixed order. Delete and cancel read the chosen concern's ids
 * from the view when the request is built, and they report only success. Without a network, the
 * view's LoadNone state is shown and nothing is requested.
 */
package cn.velderix.meiliba.activities.interact;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.HuDong;
import cn.velderix.meiliba.data.model.HuDongNewMsg;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

public class InteractPresenter extends BasePresenter<IInteractView> implements IInteractPresenter{
    public InteractPresenter(IInteractView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // When there is no network, neither request starts and no data callback fires, so the view
        // stays in the LoadNone state until loadData is called again.
        if (getView().checkNet()){
            getView().hideLoadNone();
            getInteractionData();
            getNewMsg();
        }else{
            getView().showLoadNone();
        }

    }

    @Override
    public void getNewMsg() {
        BaseNetModel.get().getInteractApi().getUserNewMsg(new RequestObserver<HuDongNewMsg>(getContext(),false,false) {
            @Override
            public void onSuccess(HuDongNewMsg bean) {
                getView().getNewMsgSuccessed(bean.getCl_Commnet());
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                getView().getNewMsgFailed();
            }
        });
    }

    @Override
    public void getInteractionData() {
        BaseNetModel.get().getInteractApi().getUserConcernList(new RequestObserver<HuDong>(getContext(),false ) {
            @Override
            public void onSuccess(HuDong bean) {
                getView().getInteractionDataSuccessed(bean);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // Only this request also runs RequestObserver's own failure handling before
                // telling the view. The new-message request replaces it entirely.
                super.onFailure(e, errorCode);
                getView().getInteractionDataFailed();
            }
        });
    }

    @Override
    public void deleteUserConcern() {
        // Both ids are read from the view at this moment, so the view must already hold the
        // concern being deleted. With no onFailure override, a failure reaches the view through no
        // callback.
        BaseNetModel.get().getInteractApi().deleteUserConcern(getView().getConcernId(), getView().getConcernConId(), new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse bean) {
                getView().deleted();
            }
        });
    }

    @Override
    public void cancelUserConcern() {
        // Cancel sends only the concern id, not the con id. Like delete, it reports success only.
        BaseNetModel.get().getInteractApi().cancelUserConcern(getView().getConcernId(), new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().canceled();
            }
        });
    }
}
