/*
 * Fetches one page of the activity list. It reads the search text, status and page index from the
 * view at call time, asks for five items per page, and hands the result or the failure back to the
 * view.
 */
package cn.velderix.meiliba.boss.fragment.bossActivity;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.action.ActionListBean;
import cn.velderix.meiliba.boss.common.Constant;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

class BossActivityPresenter extends BasePresenter<IBossActivityView> implements IBossActivityPresenter {

    public BossActivityPresenter(IBossActivityView iBossActivityView) {
        super(iBossActivityView);
    }

    @Override
    public void getActionList() {
        BaseBossModel.get().getActionApi()
                .getActionList(getView().getSearchContent(), getView().getStatus(), getView().getPageIndex(), Constant.NORMAL_PAGE_FIVE, new RequestObserver<ActionListBean>(getContext()) {
                    @Override
                    public void onSuccess(ActionListBean bean) {
                        getView().onGetActionListSuccessed(bean);
                    }

                    @Override
                    public void onFailure(Throwable e, int code) {
                        // The base failure handling runs first, then the view ends its refresh or
                        // load-more and rolls back the page index when needed.
                        super.onFailure(e, code);
                        getView().onGetActionListFailed();
                    }
                });
    }
}
