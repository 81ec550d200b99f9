/*
 * Sends a post's text, files and location to the community API, and on success calls back into its
 * activity, which closes.
 */
package cn.velderix.meiliba.activities.community.publish;

import java.util.ArrayList;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.community.PublishFileInfoBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

/**
 * Sends the post to the community (AppCommunity/mlbCommunity_InsertMyCommunity).
 */
public class CommunityPublishPresenter extends BasePresenter<CommunityPublishActivity> {

    public CommunityPublishPresenter(CommunityPublishActivity view) {
        super(view);
    }

    public void publish(String text, ArrayList<PublishFileInfoBean> files, int showLocation, String location) {
        // Only onSuccess is handled here; for any other outcome, nothing in this presenter closes
        // the screen.
        BaseNetModel.get().getCommunityApi().communityPublish(text, files, showLocation, location,
                new RequestObserver<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        getView().onPublishSuccessed();
                    }
                });
    }
}
