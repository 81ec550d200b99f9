/*
 * Defines what the find-password screen provides to its presenter: input getters, button and
 * navigation callbacks, request results, the existence flag and the WeChat launch data. The three
 * open type constants choose which server type string requests carry.
 */
package cn.velderix.meiliba.activities.login.findpwd;

import cn.velderix.meiliba.basemvp.BaseView;

public interface IFindPwdView extends BaseView{

    String getPhone();

    String getPwd();

    String getCode();

    void findBtnOn();

    void findBtnOff();

    void goMainActivity();

    void goSettingPassword(String phone, String id);

    void onFindPwdSuccessed();

    void onFindPwdfailed();

    void onCheckExist(boolean b);

    void onGetVCodeSuccessed();

    void onGetVCodefailed(String msg);

    boolean isExist();

    int getOpenType();

    void startTimer();

    void cancleTimer();

    void onBindWxAccountSuccessed();

    String getWxOpenId();

    String getWxUnionId();

    String getWxNickName();

    String getWxHeadImgUrl();

    int OPENTYPE_FIND = 0;

    int OPENTYPE_RESET = 1;

    int OPENTYPE_BIND = 2;
}
