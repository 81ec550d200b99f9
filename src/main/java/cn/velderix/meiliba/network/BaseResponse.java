package cn.velderix.meiliba.network;

/**
 * The servers' reply envelope: retCode (0 is success, 403 a failed token), retMsg, retData, and
 * an errorKey naming a business error. net is set by ResponseInterceptor.
 */
public class BaseResponse<T> {

    private int retCode;
    private String retMsg;
    private T retData;
    private String errorKey;
    private boolean net;
    /** The server's time (ms) when it answered. */
    private long currentTimestamp;

    public boolean isRequestSuccess() {
        return retCode == HttpResultCode.RESULT_SUCCESS;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getErrorMsg() {
        return retMsg;
    }

    public String getErrorKey() {
        return errorKey;
    }

    public T getRetData() {
        return retData;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public boolean isNet() {
        return net;
    }

    public void setNet(boolean net) {
        this.net = net;
    }
}
