/*
 * View contract for setting a password: supplies phone, code and password, and receives success or
 * failure.
 */
package cn.velderix.meiliba.activities.login.setpwd;

import cn.velderix.meiliba.basemvp.BaseView;

public interface ISetPswdView extends BaseView {

    String getCode();
    String getPswd();
    String getPhone();

    /**
     * 设置成功
     */
    void onSetPswdSuccess();
    /**
     * 设置失败
     */
    void onSetPswdFailed();
}
