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
     * WeChat profile of an unbound account, handed to ILoginView.onBindAccount, which passes it
     * on to the bind screen.
     */
    public static class WxLoginInfo {
        private String openid;
        private String unionid;
        private String nickname;
        private String headimgurl;

        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
