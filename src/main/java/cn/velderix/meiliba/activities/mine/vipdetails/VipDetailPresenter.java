/*
 * Runs the network jobs behind VipDetailView and returns each outcome through a view callback.
 * Fetching and modifying each make one user-API request. Uploading takes two steps: a basic-API
 * request for OSS settings, then an UploadOssUtil upload of a compressed image using those
 * settings. All input is read from view getters at call time, and the presenter keeps no fields of
 * its own.
 */
package cn.velderix.meiliba.activities.mine.vipdetails;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.data.model.UserDetailInfo;
import cn.velderix.meiliba.listener.IUploadOssListener;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.FileUtil;
import cn.velderix.meiliba.utils.UploadOssUtil;

public class VipDetailPresenter extends BasePresenter<VipDetailView> implements IVipDetailPresenter {

    public VipDetailPresenter( VipDetailView view) {
        super(view);
    }

    @Override
    public void getVipDetailInfo() {
        // Failure only reports onGetVipDetailFailed. Unlike the other two observers, it neither
        // calls super.onFailure nor uses the two-argument RequestObserver constructor.
        BaseNetModel.get().getUserApi().getVipDetailInfo(new RequestObserver<UserDetailInfo>(getContext()) {
            @Override
            public void onSuccess(UserDetailInfo userDetailInfo) {
                getView().onGetVipDetailSuccessed(userDetailInfo);
            }

            @Override
            public void onFailure(Throwable error, int errorCode) {
                getView().onGetVipDetailFailed();
            }
        });

    }

    @Override
    public void modifyVipDetailInfo() {
        // Every field is read from the view at the moment of the call, in this fixed argument
        // order, so the view must already hold the edited values before this runs.
        BaseNetModel.get().getUserApi().modifyVipDetailInfo(getView().getNick(), getView().getSex(),
                getView().getBirthday(), getView().getReamrk(), getView().getAge(), getView().getConstellation(),
                getView().getWeight(), getView().getHeight(), getView().getShape(), getView().getEmail(),
                getView().getCellPhone(), getView().getQQ(), getView().getAddress(), getView().getPhoto(),getView().getIsOpen(),
                new RequestObserver<BaseResponse>(getContext(), false) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().onModifyVipDetailSuccessed();
            }

            @Override
            public void onFailure(Throwable error, int errorCode) {
                super.onFailure(error, errorCode);
                getView().onModifyVipDetailFailed();
            }
        });
    }

    @Override
    public void uploadToOss() {
        // This is the first upload step. uploadOSS runs only once settings arrive, so a config
        // failure ends the chain with onGetOssConfigFailed and nothing is uploaded.
        BaseNetModel.get().getBasicApi().getOSSConfig("",
                new RequestObserver<OSSInfo>(getContext(), false) {
                    @Override
                    public void onSuccess(OSSInfo ossInfo) {
                        uploadOSS(ossInfo);
                    }

                    @Override
                    public void onFailure(Throwable error, int errorCode) {
                        super.onFailure(error, errorCode);
                        getView().onGetOssConfigFailed();
                    }
                });
    }

    private void uploadOSS(OSSInfo ossInfo){
        // 压缩头像图片并上传到 OSS
        UploadOssUtil.upLoadOSS(LocalDataSource.getmInstance().getLoginUserInfo().getId() + "",
                ossInfo.getEndpoint(), ossInfo.getBucketName(), ossInfo.getAccessKeyId(),
                ossInfo.getSecretAccessKey(), ossInfo.getPath(),
                FileUtil.compressImage(getView().getMPathImg(), 60), ossInfo.getUrl(), new IUploadOssListener() {
                    @Override
                    public void onUploadSuccess(String key) {
                        // A finished upload is reported through onGetOssConfigSuccessed with the
                        // returned key, so that callback marks the end of both steps.
                        getView().onGetOssConfigSuccessed(key);
                    }

                    @Override
                    public void onUploadFailure(String msg) {
                        // Upload failure shows msg first and then calls the same
                        // onGetOssConfigFailed as a config failure, so the view cannot tell the
                        // two apart.
                        getView().showToast(msg);
                        getView().onGetOssConfigFailed();
                    }
                });
    }
}
