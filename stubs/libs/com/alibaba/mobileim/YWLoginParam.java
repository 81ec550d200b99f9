// Stand-in for the Alibaba IM (YWSDK) SDK: user id, password and options of a login.
package com.alibaba.mobileim;

import com.alibaba.mobileim.login.YWPwdType;

public class YWLoginParam {

    private final String userId;
    private final String password;
    private int serverType;
    private YWPwdType pwdType = YWPwdType.pwd;

    private YWLoginParam(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam(userId, password);
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setPwdType(YWPwdType pwdType) {
        this.pwdType = pwdType;
    }

    String getUserId() {
        return userId;
    }

    String getPassword() {
        return password;
    }
}
