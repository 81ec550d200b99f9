/*
 * Single action a set-password screen's presenter offers: submit the new password.
 */
package cn.velderix.meiliba.activities.login.setpwd;

public interface ISetPswdPresenter {

    /**
     * 设置密码
     */
    void setPswd();
}
