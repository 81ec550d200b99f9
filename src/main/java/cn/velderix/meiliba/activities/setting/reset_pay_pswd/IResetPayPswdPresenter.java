/*
 * Actions a presenter offers for resetting the payment password with a verification code.
 */
package cn.velderix.meiliba.activities.setting.reset_pay_pswd;

public interface IResetPayPswdPresenter {

    void sendCode();

    void checkUserExist();

    void commitPayPwd();

    void checkBtnStatus();
}
