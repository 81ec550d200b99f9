/*
 * Sends a push with title, content, send time and target areas to the server and tells the view
 * once the server accepts it.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.payFunction.PushAreaDTO;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

class BossPushPresenter extends BasePresenter<IBossPushView> implements IBossPushPresenter {

    public BossPushPresenter(IBossPushView view) {
        super(view);
    }

    public void doPush(String pushTitle, String pushContent, long pushTime, ArrayList<PushAreaDTO> pushAreaDTOS) {
        // Only success reaches the view; failures fall to RequestObserver's default handling, so
        // doPushSuccess is the sole signal that the push went through.
        BaseBossModel.get().getPayFunction().doPush(pushTitle, pushContent, pushTime, pushAreaDTOS, new RequestObserver<BaseResponse>(getContext(), true, true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().doPushSuccess();
            }
        });
    }

}
