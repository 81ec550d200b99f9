/*
 * Runs the payment-password reset screen. sendCode checks that the phone is present and well
 * formed, then calls checkUserExist. That call asks the server whether the user exists and, if so,
 * requests a code through toSendVCode. checkBtnStatus turns commit on or off from the current
 * inputs. commitPayPwd sends the reset with the stored login id, and on success clears the saved
 * change-required flag.
 */
package cn.velderix.meiliba.activities.setting.reset_pay_pswd;

import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.AppUtils;

public class ResetPayPswdPresenter extends BasePresenter<IResetPayPswdView> implements IResetPayPswdPresenter {

    public ResetPayPswdPresenter(IResetPayPswdView proxy) {
        super(proxy);
    }

    @Override
    public void checkUserExist() {

        // Only the format is checked here. On the sendCode path an empty phone has already been
        // rejected.
        if (!AppUtils.isMobile(getView().getPhone())) {
            getView().showToast("手机号码格式错误！");
            return;
        }
        BaseNetModel.get().getUserApi().checkUserIsExist(getView().getPhone(), new RequestObserver<Boolean>(getContext()) {
            @Override
            public void onSuccess(Boolean exist) {
                // isSend is read again after the network round trip, so a send that started in the
                // meantime is not repeated.
                if (exist) {
                    if (!getView().isSend()) {
                        toSendVCode();
                    }
                }else {
                    getView().showToast("用户不存在");
                }
            }
        });
    }

    @Override
    public void commitPayPwd() {
        // The stored login record gives the user id and is updated in place when the reset
        // succeeds.
        final LoginInfo loginUserData = LocalDataSource.getmInstance().getLoginUserInfo();
        // No fields are validated here. Input checks come only from checkBtnStatus, which controls
        // whether commit is enabled.
        BaseNetModel.get().getUserApi().resetPayPswd(""+loginUserData.getId(),getView().getPhone(),getView().getPayPswd(),getView().getVCode(),new RequestObserver<BaseResponse>(getContext()){
            @Override
            public void onSuccess(BaseResponse response) {
                getView().showToast("重置密码成功!");
                // Saving the record with the flag at 0 stores that the payment password no longer
                // has to be changed.
                loginUserData.setNeedChangePayPwd(0);
                LocalDataSource.getmInstance().saveUserInfo(loginUserData);
                getView().onResetSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onResetFailed();
            }
        });
    }

    @Override
    public void sendCode() {

        String phone = getView().getPhone();
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请输入手机号码!");
            return;
        }
        if (!AppUtils.isMobile(phone)) {
            getView().showToast("手机号码格式错误!");
            return;
        }
        // The timer flag guards against asking for a second code while one is still counting down.
        if (!getView().isSend()) {
            checkUserExist();
        }
    }

    private void toSendVCode(){
        // The code request is tagged with this purpose string, and the view's send and fail
        // callbacks handle the result.
        BaseNetModel.get().getUserApi().getVCode(getView().getPhone(), "ChangePayPassWord", new RequestObserver<SendCode>(getContext()) {
            @Override
            public void onSuccess(SendCode sendCode) {
                getView().onGetVCodeSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onGetVCodeFailed();
            }
        });
    }

    @Override
    public void checkBtnStatus() {
        String phone = getView().getPhone();
        // For example, a valid phone and a filled code with an empty password turn commit off, and
        // the next check after the password is typed turns it on.
        if (TextUtils.isEmpty(phone)||!AppUtils.isMobile(phone)||TextUtils.isEmpty(getView().getVCode())||TextUtils.isEmpty(getView().getPayPswd())) {
            getView().commitOff();
        }else {
            getView().commitOn();
        }
    }
}
