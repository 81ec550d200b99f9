/*
 * Screen contract for the payment-password reset: it supplies the phone, code and new password,
 * learns the code and reset results, runs the resend timer and turns the commit button on or off.
 */
package cn.velderix.meiliba.activities.setting.reset_pay_pswd;

import cn.velderix.meiliba.basemvp.BaseView;

public interface IResetPayPswdView extends BaseView{
    String getPhone();

    String getVCode();

    String getPayPswd();

    void onGetVCodeSuccessed();

    void onGetVCodeFailed();

    void onResetSuccessed();

    void onResetFailed();

    void startTimer();

    void cancleTimer();

    boolean isSend();

    void commitOn();

    void commitOff();
}
