/*
 * Fetches the "communityImg" OSS configuration from the basic API and hands it to the view on
 * success. Failures are left to RequestObserver's inherited handling.
 */
package cn.velderix.meiliba.activities.community.videorecord;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class VideoRecordPresenter extends BasePresenter<IVideoRecordView> implements IVideoRecordPresenter {

    public VideoRecordPresenter(IVideoRecordView view) {
        super(view);
    }

    @Override
    public void getImgOSSConfig() {
        // Uses the one-argument RequestObserver constructor, whereas VideoEditPresenter passes an
        // extra false for the same key.
        BaseNetModel.get().getBasicApi().getOSSConfig("communityImg", new RequestObserver<OSSInfo>(getContext()) {
            @Override
            public void onSuccess(OSSInfo ossInfo) {
                getView().onGetImgOSSConfigSuccessed(ossInfo);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
            }
        });
    }
}
