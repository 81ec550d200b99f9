/*
 * Contract between the secret info screen and its presenter. The getters return what the user has
 * entered, for the presenter to read when it builds a request. Success and failure callbacks
 * report loading the info, sending a VCode and saving it; the WeChat open id lookup has only a
 * success callback. normal and boss are string constants shared by every implementer.
 */
package cn.velderix.meiliba.boss.activity.secretInfo;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.BossSecretBean;
import cn.velderix.meiliba.boss.bean.WxAuthorizationBean;

public interface ISecretInfoView extends BaseView {
    String normal = "normal";

    String boss = "boss";
    //获取用户输入的信息
    String getName();

    String getIdNum();

    String getPhone();

    String getVCode();

    String getWxAccount();

    String getWxOpenId();

    String getAliAccount();

    String getBankType();

    String getBankAccount();

    String getBankDetail();

    String getUserType();

    String getBankTypeCode();

    /***  下方为拉取密钥接口回调 ***/

    //请求用户收款信息成功的回调
    void onGetBossSecretSuccessed(BossSecretBean bossSecretBean);

    //请求用户收款信息失败的回调
    void onGetBossSecretFailed();


    /*  下方为发送验证码相关回调  */
    //发送验证码成功的回调
    void onSendVCodeSuccessed();

    //发送验证码失败的回调
    void onSendVCodeFailed();


    //获取微信OpenId成功的回调
    void onGetWxOpenIdSuccessed(WxAuthorizationBean wxAuthorizationBean);


    /*   下方为修改密钥相关方法   */
    //修改用户收款信息成功的回调
    void onSetBossSecretSuccessed();

    //修改用户收款信息失败的回调
    void onSetBossSecretFailed();
}
