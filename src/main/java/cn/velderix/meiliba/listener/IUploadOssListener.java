/*
 * Reports an upload's outcome: a failure code string, or an ossBucket string on success.
 */
package cn.velderix.meiliba.listener;

/**
 * uploadoss回调接口
 */

public interface IUploadOssListener {
    void onUploadFailure(String code);
    void onUploadSuccess(String ossBucket);
}
