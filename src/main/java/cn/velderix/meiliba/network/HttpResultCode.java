/*
 * Result codes compared against server responses: success is 0, and an expired token is 403.
 */
package cn.velderix.meiliba.network;

public interface HttpResultCode {
    /**
     * 返回成功
     */
    int RESULT_SUCCESS = 0;
    /**
     * token过期
     */
    int RESULT_FAIL_TOKEN = 403;
}
