/*
 * Fetches pages of past pushes and cancels a scheduled push, reporting each outcome to the list
 * view. A refresh result ends the refresh animation and replaces the data, while a load-more
 * result ends the load animation and appends with a flag for whether another page may exist.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.payFunction.PushList;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

class BossPushListPresenter extends BasePresenter<IBossPushListView> implements IBossPushListPresenter {

    public BossPushListPresenter(IBossPushListView view) {
        super(view);
    }

    public void getPushList(int page, int pageSize, final boolean isRefreshRequest) {
        BaseBossModel.get().getPayFunction().getPushList(page, pageSize, new RequestObserver<PushList>(getContext(), true, true) {
            @Override
            public void onSuccess(PushList pushList) {
                if (isRefreshRequest) {
                    getView().finishRefresh();
                    getView().bindRefreshData(pushList);
                } else {
                    // The check compares with 10, not with pageSize, so hasMore is right only when
                    // pages of 10 are requested; e.g. 10 rows gives true and 7 gives false.
                    boolean hasMore = pushList.getCl_List().size() == 10;
                    getView().finishLoad();
                    getView().bindMoreData(pushList, hasMore);
                }
            }
        });
    }
    
    public void cancelPush(int schemeId, final int position){
        BaseBossModel.get().getPayFunction().cancelPush(schemeId, new RequestObserver<BaseResponse>(getContext(), true, true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // position is passed through unchanged so the view can drop that row directly.
                getView().cancelPushSuccess(position);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // super keeps RequestObserver's default failure handling, then the view is told so
                // it can restore its state.
                super.onFailure(e, errorMsg);
                getView().cancelPushFail();
            }
        });
    }

}
