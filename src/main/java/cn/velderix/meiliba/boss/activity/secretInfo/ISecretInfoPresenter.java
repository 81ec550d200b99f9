/*
 * Secret info screen actions: load, sendVCode, WeChat open id lookup by code, save.
 */
package cn.velderix.meiliba.boss.activity.secretInfo;

public interface ISecretInfoPresenter {
    void getSecretInfo();

    void sendVCode();

    void getWxOpenId(String code);

    void setSecretInfo();
}
