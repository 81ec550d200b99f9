/*
 * Connects the community screen to the network layer. Each method reads the inputs it needs from
 * the view, issues one request through BaseNetModel's community API, and passes the result to the
 * matching view callback. Only the post list and banner requests override onFailure, and both run
 * the base handling before telling the view. The type-list and like requests leave failures to
 * RequestObserver's default handling.
 */
package cn.velderix.meiliba.activities.community;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.community.CommunitTypeBean;
import cn.velderix.meiliba.data.model.community.CommunityBannerBean;
import cn.velderix.meiliba.data.model.community.CommunityListBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

/**
 * 社区
 */
public class CommunityPresenter extends BasePresenter<ICommunityView> implements ICommunityPresenter {
    public CommunityPresenter(ICommunityView view) {
        super(view);
    }


    @Override
    public void getCommunityTypeList() {
        BaseNetModel.get().getCommunityApi().getCommunityTypeList(new RequestObserver<ArrayList<CommunitTypeBean>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<CommunitTypeBean> response) {
                getView().onGetCommunityTypeSuccessed(response);
            }
        });
    }

    @Override
    public void getCommunity() {
        // Page index and type are read from the view at call time, and the page size is fixed at
        // 10.
        BaseNetModel.get().getCommunityApi().getCommunityList(getView().getPageIndex(), 10, getView().getType(), new RequestObserver<CommunityListBean>(getContext(), false) {
            @Override
            public void onSuccess(CommunityListBean response) {
                getView().onGetCommunitySuccessed(response);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                // Base failure handling runs first, then the view is told the list load failed.
                getView().onGetMyFriendsFailed();
            }
        });
    }

    @Override
    public void getBanner() {
        BaseNetModel.get().getCommunityApi().getCommunityBanner(new RequestObserver<ArrayList<CommunityBannerBean>>(getContext(), false, false) {
            @Override
            public void onSuccess(ArrayList<CommunityBannerBean> response) {
                getView().onGetBannerSuccessed(response);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The base handler runs before the view is told so the view can react to the
                // banner failure.
                super.onFailure(e, errorMsg);
                getView().onGetBannerFailed();
            }
        });
    }

    @Override
    public void zan() {
        // The clicked post id is turned into a string by concatenation before it is sent.
        BaseNetModel.get().getCommunityApi().zanCommunityPublishInfo(getView().getClickId() + "", new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().onZanSuccessed();
            }
        });
    }

}
