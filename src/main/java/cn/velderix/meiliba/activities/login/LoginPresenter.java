/*
 * Runs the login screen's logic: it reads input from the view, sends requests through the shared
 * user API, and reports results back through view callbacks. Password, code and Wx logins all end
 * in loginFinish on success, which stores the returned info, saves the user locally, navigates,
 * then starts the IM session. Each failure first runs the observer's own failure handling, then
 * tells the view.
 */
package cn.velderix.meiliba.activities.login;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.LoginWxInfo;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.model.AliIMModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

class LoginPresenter extends BasePresenter<ILoginView> implements ILoginPresenter{
    //登录信息
    private LoginInfo mLoginInfo;
    LoginPresenter(ILoginView View) {
        super(View);
    }

    @Override
    public void sendCode() {
        // The code is always sent to the number in the right phone field, the same field that code
        // login reads.
        BaseNetModel.get().getUserApi().getVCode(getView().getPhoneRight(), "Login", new RequestObserver<SendCode>(getContext()) {
            @Override
            public void onSuccess(SendCode sendCode) {
                getView().onGetCodeSuccessed();
                getView().showToast("验证码已发送");
                // The view's countdown starts only after the server confirms the code was sent.
                getView().startTimer();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // Keeps the observer's default failure handling before the view reacts to the
                // failure.
                super.onFailure(e, errorCode);
                getView().onGetCodeFailed();
            }
        });
    }

    @Override
    public void loginByPassword() {
        // Password login and code login use the same login call and differ only in the phone
        // field, the secret and the third argument, "3" here and "1" for code login.
        BaseNetModel.get().getUserApi().login(getView().getPhoneLeft(), getView().getPswd(),"3", new RequestObserver<LoginInfo>(getContext()) {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                loginFinish(loginInfo);
            }
            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onLoginFailed();
            }
        });
    }

    @Override
    public void loginByCode() {
        BaseNetModel.get().getUserApi().login(getView().getPhoneRight(), getView().getVCode(),"1", new RequestObserver<LoginInfo>(getContext()) {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                loginFinish(loginInfo);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onLoginFailed();
            }
        });
    }
    /**
     * 微信登录
     */
    public void loginByWx(String code) {
        BaseNetModel.get().getUserApi().loginWx(code, new RequestObserver<LoginWxInfo>(getContext()) {
            @Override
            public void onSuccess(LoginWxInfo loginWxInfo) {
                // Login info in the response means the Wx account already has a user, so login
                // finishes; otherwise the view is asked to bind an account using the returned Wx
                // info.
                if(loginWxInfo.getUserLoginInfo()!=null){
                        loginFinish(loginWxInfo.getUserLoginInfo());
                }else {
                    getView().onBindAccount(loginWxInfo.getWeChatLoginInfo());
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onLoginFailed();
            }
        });
    }

    /**
     * mLoginInfo is assigned before setUser, which reads it, so navigation happens before
     * AliIMModel is given the same info and then asked to log in and bind, in that order.
     */
    private void loginFinish(LoginInfo loginInfo){
        getView().onLoginSuccessed();
        mLoginInfo=loginInfo;
        setUser();
        AliIMModel.getInstance().init(mLoginInfo,getView());
        AliIMModel.getInstance().loginIM();
        AliIMModel.getInstance().bindCloudchannel();
    }

    private void setUser() {
        LocalDataSource.getmInstance().saveUserInfo(mLoginInfo);
       // A value of exactly 1 sends the user to set a password, passing the phone and the id
       // turned into a string; any other value goes to the main screen.
       if(mLoginInfo.getNeedChangePwd() ==1) {
           getView().goSettingPassword(mLoginInfo.getCellPhone(), mLoginInfo.getId() + "");
       }else{
           getView().goMainActivity();
       }
    }
}
