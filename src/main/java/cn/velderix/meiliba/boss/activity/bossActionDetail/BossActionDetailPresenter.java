/*
 * Fetches an action's details and pushes the action, each through one request keyed by the id the
 * view returns at call time. On success the view receives the response. On failure
 * RequestObserver's own handling runs first and then the view is told, so the view hears of both
 * outcomes.
 */
package cn.velderix.meiliba.boss.activity.bossActionDetail;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.action.ActionDetailBean;
import cn.velderix.meiliba.boss.bean.action.PushActionResponseBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

public class BossActionDetailPresenter extends BasePresenter<IBossActionDetailView> implements IBossActionDetailPresenter {

    public BossActionDetailPresenter(IBossActionDetailView view) {
        super(view);
    }

    @Override
    public void getActionDetail() {
        // getActionId is read when the call is made, so the view's id must already be set before
        // this runs.
        BaseBossModel.get()
                .getActionApi()
                .getActionDetail(getView().getActionId(), new RequestObserver<ActionDetailBean>(getContext()) {
                    @Override
                    public void onSuccess(ActionDetailBean actionDetailBean) {
                        getView().onGetActionDetailSuccessed(actionDetailBean);
                    }

                    @Override
                    public void onFailure(Throwable e, int code) {
                        super.onFailure(e, code);
                        getView().onGetActionDetailFailed();
                    }
                });
    }

    @Override
    public void pushAction() {
        BaseBossModel.get()
                .getActionApi()
                .pushAction(getView().getActionId(), new RequestObserver<PushActionResponseBean>(getContext()) {
                    @Override
                    public void onSuccess(PushActionResponseBean pushActionResponseBean) {
                        getView().onPushActionSuccessed(pushActionResponseBean);
                    }

                    @Override
                    public void onFailure(Throwable e, int code) {
                        super.onFailure(e, code);
                        getView().onPushActionFailed();
                    }
                });
    }
}
