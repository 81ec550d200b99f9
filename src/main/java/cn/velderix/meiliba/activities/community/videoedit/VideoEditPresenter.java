/*
 * Fetches OSS configuration from the basic API under two keys, "communityImg" and
 * "communityVideo", and passes each result to the matching view callback. Both requests run
 * asynchronously through RequestObserver, built from the presenter's context. Only a successful
 * result reaches the view. Failures go to RequestObserver's own handling, and the view gets no
 * callback.
 */
package cn.velderix.meiliba.activities.community.videoedit;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class VideoEditPresenter extends BasePresenter<IVideoEditView> implements IVideoEditPresenter {

    public VideoEditPresenter(IVideoEditView view) {
        super(view);
    }

    @Override
    public void getImgOSSConfig() {
        BaseNetModel.get().getBasicApi().getOSSConfig("communityImg", new RequestObserver<OSSInfo>(getContext(), false) {
            @Override
            public void onSuccess(OSSInfo ossInfo) {
                getView().onGetImgOSSConfigSuccessed(ossInfo);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Nothing is added to the inherited failure handling, so a screen waiting on
                // either callback may never hear back.
                super.onFailure(e, errorMsg);
            }
        });
    }

    @Override
    public void getVideoOSSConfig() {
        BaseNetModel.get().getBasicApi().getOSSConfig("communityVideo", new RequestObserver<OSSInfo>(getContext(), false) {
            @Override
            public void onSuccess(OSSInfo ossInfo) {
                // Same flow as the image request, but the video key's result is routed to the
                // video callback.
                getView().onGetVideoOSSConfigSuccessed(ossInfo);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
            }
        });
    }
}
