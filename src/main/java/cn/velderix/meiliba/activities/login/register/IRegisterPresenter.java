/*
 * Operations a registration screen's presenter offers: refreshing the register button, requesting
 * a code, registering.
 */
package cn.velderix.meiliba.activities.login.register;

public interface IRegisterPresenter {

    /**
     * 复查注册按钮状态
     */
    void checkRegiestBtnStatus();
    /**
     * 获取验证码
     */
    void sendCode();
    /**
     * 注册
     */
    void register();
    void checkuseriszc();
}
