/*
 * Logs the stored account into the Alibaba IM kit and recovers from login errors through server
 * calls before retrying. One lazily created instance holds the LoginInfo and BaseView that init
 * sets, and init must run before loginIM or bindCloudchannel, which read those fields. loginIM
 * hands wxCallback to IMLogin. On success the callback runs the IMHeadClick and IMSendMsgLifeCycle
 * setup with the kit. On error code 1 it asks the server to bind and then re-login before calling
 * loginIM again; on any other code it verifies the cell phone once and retries.
 */
package cn.velderix.meiliba.model;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.im.IMHeadClick;
import cn.velderix.meiliba.im.IMLogin;
import cn.velderix.meiliba.im.IMSendMsgLifeCycle;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

public class AliIMModel {
    private BaseView mView;
    private LoginInfo mLoginInfo;
    /**
     * Set just before the single verify-and-retry for errors other than code 1. A second such
     * error while it is set stops with a toast, and either a successful login or a failed verify
     * clears it so a later login may verify again.
     */
    private boolean mVerifyRetried;

    private AliIMModel() {
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE on the first getInstance call, giving one shared
     * instance without explicit locking.
     */
    private static class SingleInstance {
        private static final AliIMModel INSTANCE = new AliIMModel();
    }

    public static AliIMModel getInstance() {
        return SingleInstance.INSTANCE;
    }

    /**
     * Replaces any earlier account and view; later callbacks use whichever pair was set last.
     */
    public void init(LoginInfo loginInfo, BaseView view) {
        mLoginInfo = loginInfo;
        mView = view;
    }

    public void loginIM() {
        // The kit must be set up first because the login call on the next line reads it back
        // through getmIMKit.
        IMLogin.getInstance().initIMKit(mLoginInfo.getUserName(), Config.IMAPP_KEY);
        IMLogin.getInstance().loginIM(mLoginInfo.getUserName(), mLoginInfo.getPassword(), IMLogin.getInstance().getmIMKit(), wxCallback);
    }

    private IWxCallback wxCallback = new IWxCallback() {

        @Override
        public void onSuccess(Object... arg0) {
            // Clears the retry flag so that a later error may again verify once.
            mVerifyRetried = false;
            IMHeadClick.initHeadClick(IMLogin.getInstance().getmIMKit());
            IMSendMsgLifeCycle.sendMsgLifeCycle(IMLogin.getInstance().getmIMKit());
        }


        @Override
        public void onProgress(int arg0) {
        }

        @Override
        public void onError(int errCode, String description) {
            //如果登录失败，errCode为错误码,description是错误的具体描述信息
            if (errCode == 1) {
                // Code 1 path: sends the IM binding with an empty fourth argument, then on success
                // asks the server to re-login and calls loginIM again. This branch does not touch
                // mVerifyRetried, so it runs again on every code-1 error.
                BaseNetModel.get().getUserApi().bindIM(mLoginInfo.getId(), mLoginInfo.getPassword(), mLoginInfo.getNick(), "", mLoginInfo.getCellPhone(), mLoginInfo.getRealName(), mLoginInfo.getSex(), new RequestObserver<BaseResponse>(mView.getContext(), false, false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        BaseNetModel.get().getUserApi().reLoginIM(mLoginInfo.getId(), mLoginInfo.getPassword(), mLoginInfo.getNick(), mLoginInfo.getUserName(), new RequestObserver<BaseResponse>(mView.getContext()) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                loginIM();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, int errorEvent) {
                        super.onFailure(e, errorEvent);
                        // Only the bind failure is shown to the user here; a reLoginIM failure
                        // falls to RequestObserver's inherited onFailure.
                        mView.showToast("IM登录错误: " + e.getMessage());
                    }
                });
            } else {
                // Any other code: verify the account by cell phone, then retry loginIM once.
                if (mVerifyRetried) {
                    // Second consecutive error other than code 1: reset the flag and give up with
                    // a toast instead of verifying again.
                    mVerifyRetried = false;
                    mView.showToast("IM登录失败");
                    return;
                }
                mVerifyRetried = true;
                BaseNetModel.get().getUserApi().verifyAliUserInfo(mLoginInfo.getCellPhone(), new RequestObserver<BaseResponse>(mView.getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        loginIM();
                    }

                    @Override
                    public void onFailure(Throwable e, int errorEvent) {
                        super.onFailure(e, errorEvent);
                        // Reset so that the next loginIM call can try verification again.
                        mVerifyRetried = false;
                        mView.showToast("IM登录失败");
                    }
                });
            }
        }
    };

    public void bindCloudchannel() {
        // Binds the push channel to the user name; the outcome is only logged and never reported
        // to the view.
        PushServiceFactory.getCloudPushService().bindAccount(mLoginInfo.getUserName(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.i("cloudchannel bindAccount success: " + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtil.i("cloudchannel bindAccount failed: " + s1);
            }
        });
    }
}
