/*
 * Presenter for the post detail screen that turns each user action into a call on the community
 * API. Every method reads its inputs from the view at the moment it is called, such as the post
 * id, page index or comment text. Each passes a RequestObserver whose onSuccess forwards the
 * parsed result to the matching view callback. Only the two loading calls override onFailure,
 * first running the observer's default failure handling and then telling the view. The comment,
 * follow and like calls report only success.
 */
package cn.velderix.meiliba.activities.community.dynamicdetail;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.community.CommunityAppraiseListBean;
import cn.velderix.meiliba.data.model.community.CommunityDynamicDetailBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

public class DynamicDetailPresenter extends BasePresenter<IDynamicDetailView> implements IDynamicDetailPresenter {

    public DynamicDetailPresenter(IDynamicDetailView view) {
        super(view);
    }

    @Override
    public void getDynamic() {
        BaseNetModel.get()
                .getCommunityApi()
                .getCommunityDynamicDetail(getView().getDynamicId(), 10, new RequestObserver<CommunityDynamicDetailBean>(getContext()) {
                    @Override
                    public void onSuccess(CommunityDynamicDetailBean data) {
                        getView().onGetDynamicSuccessed(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        // super.onFailure runs first, so the observer's own failure handling still
                        // happens before the view is told.
                        super.onFailure(throwable, message);
                        getView().onGetDynamicFailed();
                    }
                });
    }

    @Override
    public void getAppraiseList() {
        BaseNetModel.get()
                .getCommunityApi()
                .getCommunityAppraise(
                        getView().getDynamicId(),
                        getView().getAppraisePageIndex(),
                        10,
                        new RequestObserver<CommunityAppraiseListBean>(getContext(),false) {
                            @Override
                            public void onSuccess(CommunityAppraiseListBean data) {
                                getView().onGetAppraiseListSuccessed(data);
                            }

                            @Override
                            public void onFailure(Throwable throwable, String message) {
                                super.onFailure(throwable, message);
                                getView().onGetAppraiseListFailed();
                            }

                        });
    }

    @Override
    public void addAppraise() {
        BaseNetModel.get()
                .getCommunityApi()
                .addCommunityAppraise(
                        getView().getDynamicId(),
                        getView().getAppraiseText(),
                        new RequestObserver<BaseResponse>(getContext()) {
                            // With no onFailure override, a failed post gives the view no
                            // callback; only the observer's default handling runs.
                            @Override
                            public void onSuccess(BaseResponse data) {
                                getView().onAddAppraiseSuccessed(data);
                            }
                        }
                );
    }

    @Override
    public void setAttention() {
        BaseNetModel.get()
                .getCommunityApi()
                .setCommunityAttention(
                        getView().getDynamicUserId(),
                        new RequestObserver<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        getView().onSetAttentionSuccessed();
                    }
                });
    }

    @Override
    public void zan() {
        BaseNetModel.get()
                .getCommunityApi()
                .zanCommunityPublishInfo(
                        getView().getDynamicId(),
                        new RequestObserver<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        getView().onZanSuccessed(data);
                    }
                });
    }
}
