/*
 * Drives registration. It validates inputs to light or grey the register button, and asks the
 * server whether the phone is already registered before requesting an SMS code. It then submits
 * the registration. On success it keeps the returned login info, saves it locally, opens the main
 * screen and starts IM login and cloud-channel binding. Every network reply arrives in a
 * RequestObserver callback that calls back into the view.
 */
package cn.velderix.meiliba.activities.login.register;

import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.model.AliIMModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.AppUtils;

class RegisterPresenter extends BasePresenter<IRegisterView> implements IRegisterPresenter {

    /**
     * Set only by a successful register reply; setUser and the IM init both read it.
     */
    private LoginInfo mLoginInfo;

    RegisterPresenter(IRegisterView view) {
        super(view);
    }

    @Override
    public void checkRegiestBtnStatus() {
        String phone = getView().getPhone();
        // All three inputs must be non-empty and the phone must pass AppUtils.isMobile. For
        // example, a valid phone with an empty password still greys the button.
        if (TextUtils.isEmpty(phone) || !AppUtils.isMobile(phone) ||
                TextUtils.isEmpty(getView().getVCode()) ||
                TextUtils.isEmpty(getView().getPswd())) {
            getView().onRegiestBtnGrey();
        } else {
            getView().onRegiestBtnNight();
        }
    }

    @Override
    public void sendCode() {
        if (TextUtils.isEmpty(getView().getPhone())) {
            getView().showToast("请输入手机号码！");
            return;
        }

        // Only emptiness is checked here; the phone format is checked in checkuseriszc before any
        // request.
        checkuseriszc();
    }

    @Override
    public void register() {
        BaseNetModel.get().getUserApi().register(getView().getPhone(), getView().getVCode(), getView().getPswd(), new RequestObserver<LoginInfo>(getContext()) {
            @Override
            public void onSuccess(LoginInfo o) {
                // Assigned before setUser runs, because setUser saves this field.
                mLoginInfo = o;
                getView().onRegisterSuccessed();

                setUser();
                // Runs after setUser, so the user info is already saved and the main screen
                // requested before IM setup starts.
                AliIMModel.getInstance().init(mLoginInfo, getView());
                AliIMModel.getInstance().loginIM();
                AliIMModel.getInstance().bindCloudchannel();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onRegisterFailed();
            }
        });
    }

    @Override
    public void checkuseriszc() {
        // Declared final because the anonymous observer below is created in its scope.
        final String phone = getView().getPhone();
        if (!AppUtils.isMobile(phone)) {
            getView().showToast("手机号码格式错误！");
            return;
        }
        BaseNetModel.get().getUserApi().checkUserIsExist(phone, new RequestObserver<Boolean>(getContext(), false, false) {
            @Override
            public void onSuccess(Boolean o) {
                if (o) {
                    getView().showToast("用户已存在");
                } else if (!getView().isSend()) { // 如果用户不存在，并且未在发送验证码
                    sendVCode();
                }
            }
        });
    }


    private void sendVCode() {
        // Requests a code for the "Register" purpose. On success the view shows a toast, updates
        // its code state and starts its timer. Failure first runs RequestObserver's default
        // handling, then onSendVCodeFailed.
        BaseNetModel.get().getUserApi().getVCode(getView().getPhone(), "Register", new RequestObserver<SendCode>(getContext()) {
            @Override
            public void onSuccess(SendCode o) {
                getView().showToast("验证码已发送");
                getView().onSendVCodeSuccessed();
                getView().stratTimer();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onSendVCodeFailed();
            }
        });
    }


    /**
     * Saves the login info before leaving for the main screen.
     */
    private void setUser() {
        LocalDataSource.getmInstance().saveUserInfo(mLoginInfo);
        getView().goMainActivity();
    }
}
