/*
 * Generic result callback carrying a success flag, an error message and a payload.
 */
package cn.velderix.meiliba.interfaces;

public interface CallBack<T> {
    void onBack(boolean status, String errMsg, T data);
}
