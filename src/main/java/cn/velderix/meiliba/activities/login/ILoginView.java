/*
 * The login screen implements this contract so a presenter can read the typed input, report code
 * and login results, navigate away, and drive the code countdown.
 */
package cn.velderix.meiliba.activities.login;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.LoginWxInfo;

public interface ILoginView extends BaseView {
    /**
     * The presenter reads the left phone field for password login and the right one for sending a
     * code and for code login.
     */
    String getPhoneLeft();
    String getPhoneRight();
    String getPswd();
    String getVCode();
    //获得验证码成功
    void onGetCodeSuccessed();
    //获得验证码失败
    void onGetCodeFailed();
    //登录成功
    void onLoginSuccessed();
    //登录失败
    void onLoginFailed();
    //去主界面
    void goMainActivity();
    //去设置密码页面
    void goSettingPassword(String phone,String userId);
    //微信登录绑定账号
    void onBindAccount(LoginWxInfo.WxLoginInfo wxLoginInfo);
    //开启验证码计时
    void startTimer();
    //关闭验证码计时
    void cancleTimer();


}
