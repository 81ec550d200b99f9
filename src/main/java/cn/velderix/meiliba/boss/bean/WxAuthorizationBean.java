package cn.velderix.meiliba.boss.bean;

/**
 * WeChat account behind an authorisation code (GET SeceretInfo/mlbShop_GetWechatInfo), handed to
 * ISecretInfoView.onGetWxOpenIdSuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class WxAuthorizationBean {
}
