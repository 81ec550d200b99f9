package cn.velderix.meiliba.boss.bean;

/**
 * WeChat account behind an authorisation code (GET SeceretInfo/mlbShop_GetWechatInfo), handed to
 * ISecretInfoView.onGetWxOpenIdSuccessed: the account's openid and its nickname.
 */
public class WxAuthorizationBean {
    private String cl_OpenId;
    private String cl_NickName;

    public String getCl_OpenId() {
        return cl_OpenId;
    }

    public String getCl_NickName() {
        return cl_NickName;
    }
}
