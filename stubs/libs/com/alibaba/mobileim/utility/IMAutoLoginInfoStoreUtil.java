// Stand-in for the Alibaba IM (YWSDK) SDK: the user id and app key of the last successful login,
// kept in memory for auto login (cleared on logout).
package com.alibaba.mobileim.utility;

public final class IMAutoLoginInfoStoreUtil {

    private static String loginUserId;
    private static String appkey;

    private IMAutoLoginInfoStoreUtil() {
    }

    public static synchronized String getLoginUserId() {
        return loginUserId;
    }

    public static synchronized String getAppkey() {
        return appkey;
    }

    /** Called by the login service of this stand-in. */
    public static synchronized void saveLoginInfo(String userId, String appKey) {
        loginUserId = userId;
        appkey = appKey;
    }
}
