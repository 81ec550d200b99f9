/*
 * Runtime exception that carries a failed response's code, message, key and isNet flag;
 * RequestObserver reads the code and key from it.
 */
package cn.velderix.meiliba.network.exceptions;

import cn.velderix.meiliba.network.HttpResultCode;

/**
 * 美里吧封装异常类
 */
public class ApiException extends RuntimeException {

    public int mErrorCode;
    public String mErrorKey;
    public boolean isNet = true;


    public ApiException(int code, String message, boolean isNet, String key) {
        super(message);
        mErrorCode = code;
        this.isNet = isNet;
        mErrorKey = key;
    }

    /**
     * Returns true only when the code equals RESULT_FAIL_TOKEN: a code of 403 gives true, and 0
     * gives false.
     */
    public boolean checkToken() {
        if (isNet) {
            return mErrorCode == HttpResultCode.RESULT_FAIL_TOKEN;
        } else {
            return mErrorCode == HttpResultCode.RESULT_FAIL_TOKEN;
        }
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorKey() {
        return mErrorKey;
    }

    public boolean isNet() {
        return isNet;
    }
}
