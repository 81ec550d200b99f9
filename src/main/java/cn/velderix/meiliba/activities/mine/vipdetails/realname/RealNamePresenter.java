/*
 * Sends the user's ID card number and the front and back card images, all read from the view,
 * through the user API. The result comes back to the view as either a success callback or a
 * failure callback.
 */
package cn.velderix.meiliba.activities.mine.vipdetails.realname;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

/**
 * Description:实名认证模块<br>
 */
public class RealNamePresenter extends BasePresenter<RealNameView> implements IRealNamePresenter {


    public RealNamePresenter(RealNameView view) {
        super(view);
    }

    @Override
    public void modifyRealNameInfo() {
        BaseNetModel.get().getUserApi().modifyRealNameInfo(getView().getCardNo()
                , getView().getCardFaceImg()
                , getView().getCardBackImg(), new RequestObserver<BaseResponse>(getContext(),false) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        getView().onModifyRealNameInfoSuccessed();
                    }

                    @Override
                    public void onFailure(Throwable throwable, int i) {
                        // The base failure handling runs first, and only then is the view told
                        // that the submission failed.
                        super.onFailure(throwable, i);
                        getView().onModifyRealNameInfoFailed();
                    }
                });

    }
}
