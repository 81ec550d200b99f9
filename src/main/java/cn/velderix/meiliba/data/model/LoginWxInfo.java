package cn.velderix.meiliba.data.model;

/**
 * Reply of the WeChat login. userLoginInfo is set when the WeChat account is already bound to a
 * user; otherwise it is null and weChatLoginInfo carries the WeChat profile to bind.
 */
public class LoginWxInfo {
    private LoginInfo userLoginInfo;
    private WxLoginInfo weChatLoginInfo;

    public LoginInfo getUserLoginInfo() {
        return userLoginInfo;
    }

    public void setUserLoginInfo(LoginInfo userLoginInfo) {
        this.userLoginInfo = userLoginInfo;
    }

    public WxLoginInfo getWeChatLoginInfo() {
        return weChatLoginInfo;
    }

    public void setWeChatLoginInfo(WxLoginInfo weChatLoginInfo) {
        this.weChatLoginInfo = weChatLoginInfo;
    }

    /**
     * WeChat profile of an unbound account, handed to ILoginView.onBindAccount.
     * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
     * the server sends until fields are added here.
     */
    public static class WxLoginInfo {
    }
}
