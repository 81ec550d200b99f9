/*
 * Contract the registration presenter calls back into: it reads the phone, code and password
 * inputs, lights or greys the register button, reports code and registration outcomes, runs the
 * code timer and navigates.
 */
package cn.velderix.meiliba.activities.login.register;

import cn.velderix.meiliba.basemvp.BaseView;

public interface IRegisterView extends BaseView {

    String getPhone();
    String getVCode();
    String getPswd();

    /**
     * 注册按钮变亮
     */
    void onRegiestBtnNight();

    /**
     * 注册按钮变灰
     */
    void onRegiestBtnGrey();

    /**
     * 发送验证码失败
     */
    void onSendVCodeFailed();

    /**
     * 发送验证码成功
     */
    void onSendVCodeSuccessed();

    /**
     * 注册成功
     */
    void onRegisterSuccessed();
    /**
     * 注册失败
     */
    void onRegisterFailed();

    /**
     * Queried after the existence check; while it returns true, RegisterPresenter does not request
     * a new code.
     */
    boolean isSend();
    void cancleTimer();
    void stratTimer();

    void goLoginActivity(String tel);

    void goMainActivity();
}
