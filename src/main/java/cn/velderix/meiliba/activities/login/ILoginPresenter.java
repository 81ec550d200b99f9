/*
 * Declares the send-code, password-login and code-login actions a login presenter offers.
 */
package cn.velderix.meiliba.activities.login;

public interface ILoginPresenter   {
    //发送验证码
    void sendCode();
    //账号密码登录
     void loginByPassword();
     //验证码登录
     void loginByCode();


}
