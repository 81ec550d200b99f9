/*
 * Drives the find-password screen in three modes chosen by the view's open type: forgotten
 * password, password change, and binding a WeChat login to a phone account. It keeps no state of
 * its own and reads every input from the view on each call. sendCode and checkFindPwdBtnStatus
 * depend on the view's isExist answer, which checkUserExist supplies through onCheckExist. Network
 * results come back through RequestObserver callbacks that report success or failure to the view.
 */
package cn.velderix.meiliba.activities.login.findpwd;

import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.model.AliIMModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.AppUtils;

public class FindPwdPresenter extends BasePresenter<IFindPwdView>
        implements IFindPwdPresenter {

    FindPwdPresenter(IFindPwdView view) {
        super(view);
    }

    /**
     * Sends the phone, SMS code and password together with the WeChat openid, unionid, nickname
     * and avatar URL, linking that WeChat identity to the phone account.
     */
    @Override
    public void bindAccount() {
        String pwd = getView().getPwd();
        // An existing account is bound without sending a password
        if (getView().isExist()) {
            pwd = "";
        }
        BaseNetModel.get().getUserApi().bindWxAccount(
                getView().getPhone(), getView().getCode(), pwd
                , getView().getWxOpenId(), getView().getWxUnionId()
                , getView().getWxNickName(), getView().getWxHeadImgUrl()
                , new RequestObserver<LoginInfo>(getContext()) {
                    @Override
                    public void onSuccess(LoginInfo user) {
                        // The view is told of success first. Then setUser routes on the returned
                        // user, and the IM model is initialised with that user before loginIM and
                        // bindCloudchannel run on the same instance.
                        getView().onBindWxAccountSuccessed();
                        setUser(user);
                        LocalDataSource.getmInstance().saveUserInfo(user);
                        AliIMModel.getInstance().init(user, (BaseView) getView());
                        AliIMModel.getInstance().loginIM();
                        AliIMModel.getInstance().bindCloudchannel();
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        // The super call keeps RequestObserver's own failure handling before the
                        // view is notified.
                        super.onFailure(e, errorCode);
                        // Bind failures reuse the same view callback as password failures.
                        getView().onFindPwdfailed();
                    }
                }
        );
    }

    /**
     * Submits phone, code and new password with a type string taken from the open type. For
     * example, OPENTYPE_RESET (1) sends "ChangePassWord", and any value other than 0 or 1 falls
     * through to "BindWeChat".
     */
    @Override
    public void findPwdConfirm() {
        int openType = getView().getOpenType();
        String type = IFindPwdView.OPENTYPE_FIND == openType ?
                "ForgetPassWord" :
                (IFindPwdView.OPENTYPE_RESET == openType ? "ChangePassWord" : "BindWeChat");
        BaseNetModel.get().getUserApi().setPswd(getView().getPhone(), getView().getCode(), getView().getPwd(), type, new RequestObserver<LoginInfo>(getContext()) {
            @Override
            public void onSuccess(LoginInfo bean) {
                getView().showToast("密码重置成功");
                getView().onFindPwdSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onFindPwdfailed();
            }
        });
    }

    /**
     * Validates locally before any request, in this order: empty phone, then format, then
     * existence. Each failure reports its own message and returns early.
     */
    @Override
    public void sendCode() {
        String phone = getView().getPhone();
        if (TextUtils.isEmpty(phone)) {
            getView().onGetVCodefailed("请输入手机号码！");
            return;
        }
        if (!AppUtils.isMobile(phone)) {
            getView().onGetVCodefailed("手机号码格式错误！");
            return;
        }
        // In bind mode a phone with no account is allowed through; in the other two modes the user
        // must exist.
        if (!getView().isExist() && IFindPwdView.OPENTYPE_BIND != getView().getOpenType()) {
            getView().onGetVCodefailed("用户不存在！");
            return;
        }
        // Uses the same mapping as findPwdConfirm, so a code requested in one mode is submitted
        // under the same type string.
        int openType = getView().getOpenType();
        BaseNetModel.get().getUserApi().getVCode(
                getView().getPhone()
                , openType == IFindPwdView.OPENTYPE_FIND ? "ForgetPassWord" : (openType == IFindPwdView.OPENTYPE_RESET ? "ChangePassWord" : "BindWeChat")
                , new RequestObserver<SendCode>(getContext()) {
                    @Override
                    public void onSuccess(SendCode bean) {
                        getView().showToast("验证码已发送");
                        getView().onGetVCodeSuccessed();
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        super.onFailure(e, errorCode);
                        // A request failure passes an empty message, unlike the local checks
                        // above.
                        getView().onGetVCodefailed("");
                    }
                });
    }

    /**
     * Only the format is checked before the request. On failure nothing beyond the observer's
     * default handling runs, so onCheckExist is not called.
     */
    @Override
    public void checkUserExist() {
        String phone = getView().getPhone();
        if (!AppUtils.isMobile(phone)) {
            getView().showToast("手机号码格式错误！");
            return;
        }
        BaseNetModel.get().getUserApi().checkUserIsExist(phone, new RequestObserver<Boolean>
                (getContext(), false, false) {
            @Override
            public void onSuccess(Boolean bean) {
                getView().onCheckExist(bean);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
            }
        });
    }

    /**
     * Turns the confirm button on only for a valid mobile number plus an entered code, plus either
     * a password or bind mode with an existing account, since bindAccount then sends no password.
     * For example, bind mode with an existing user, phone and code filled and password empty gives
     * findBtnOn.
     */
    @Override
    public void checkFindPwdBtnStatus() {
        String phone = getView().getPhone();
        if (TextUtils.isEmpty(phone) || !AppUtils.isMobile(phone)) {
            getView().findBtnOff();
        } else {
            String code = getView().getCode();
            if (TextUtils.isEmpty(code)) {
                getView().findBtnOff();
            } else {
                code = getView().getCode();
                if (TextUtils.isEmpty(code)) {
                    getView().findBtnOff();
                } else {
                    if (getView().isExist() && IFindPwdView.OPENTYPE_BIND == getView().getOpenType()) {
                        getView().findBtnOn();
                    } else {
                        String pwd = getView().getPwd();
                        if (TextUtils.isEmpty(pwd)) {
                            getView().findBtnOff();
                        } else {
                            getView().findBtnOn();
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the user, then routes on getNeedChangePwd: 1 opens the set-password screen with the
     * phone and the id as a string, and any other value opens the main screen.
     */
    private void setUser(LoginInfo user) {
        LocalDataSource.getmInstance().saveUserInfo(user);
        if (user.getNeedChangePwd() == 1) {
            getView().goSettingPassword(user.getCellPhone(), "" + user.getId());
        } else {
            getView().goMainActivity();
        }
    }
}
