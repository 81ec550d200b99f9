package cn.velderix.meiliba.data;

/**
 * The legacy servers' reply envelope, read by the Json*Mapper classes: retCode is a string
 * ("0" is success), msg carries the text for code "1".
 */
public class BaseJson<T> {

    private String retCode;
    private String retMsg;
    private String msg;
    private T retData;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public String getMsg() {
        return msg;
    }

    public T getRetData() {
        return retData;
    }
}
