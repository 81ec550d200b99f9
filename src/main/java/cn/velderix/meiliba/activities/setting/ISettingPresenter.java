/*
 * Presenter contract for settings: service phone, update check and logout.
 */
package cn.velderix.meiliba.activities.setting;

public interface ISettingPresenter {
    void getServicePhone();
    void checkVersionUpdate();
    void loginOut();
}
