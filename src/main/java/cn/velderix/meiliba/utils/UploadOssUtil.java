/*
 * Uploads a local file to an Alibaba Cloud OSS bucket and reports a URL or an error through
 * IUploadOssListener. Each call builds a new OSSClient from the given endpoint and plaintext
 * access key pair, names the object from name, tag and the current second, and starts an
 * asynchronous put. The methods return at once; the result reaches the listener later through the
 * SDK callback. The image and video methods differ only in the .jpg or .mp4 suffix.
 */
package cn.velderix.meiliba.utils;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.listener.IUploadOssListener;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

public class UploadOssUtil {


    /**
     * 上传图片到阿里OSS
     *
     * @param uploadFile
     * @param listener
     */
    public static void upLoadOSS(String name, String endPoint, String bucketName, String accessKeyId, String accessKeySecret, String fileTag, String uploadFile, String type, IUploadOssListener listener) {
        // The key is name + tag + a yyyyMMddHHmmss stamp + "-" + name + ".jpg", so name "u1" and
        // tag "img" give u1img<14 digits>-u1.jpg. The stamp has one-second resolution, so two
        // uploads with the same name and tag in the same second get the same key.
        String objectKey = name + fileTag + DateUtils.time2Date(String.valueOf(System.currentTimeMillis() / 1000), "yyyyMMddHHmmss") + "-" + name + ".jpg";
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        // The client gets the application context instead of an activity context.
        OSSClient oss = new OSSClient(APP.getContext().getApplicationContext(), endPoint, credentialProvider);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFile);

        // The upload runs in the background, and the listener is called only from this callback.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL joins the fixed host, File.separator ("/" on Android) and the object key
                // the request was sent with.
                listener.onUploadSuccess("https://oss-bucket.example" + File.separator + request.getObjectKey());
            }

            // Either exception may be null, and a null one adds an empty string; with both null,
            // the failure message is empty.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 本地异常与服务异常可能只有一个不为空
                listener.onUploadFailure((clientExcepion != null ? clientExcepion.getMessage() : "")
                        + (serviceException != null ? serviceException.getErrorCode() : ""));
            }
        });
    }

    /**
     * Follows the same flow as upLoadOSS, but the object key ends in ".mp4".
     */
    public static void upLoadVideoOSS(String name, String endPoint, String bucketName, String accessKeyId, String accessKeySecret, String file_tag, String uploadFile, String type, IUploadOssListener listener) {

        String objectKey = name + file_tag + DateUtils.time2Date(String.valueOf(System.currentTimeMillis() / 1000), "yyyyMMddHHmmss") + "-" + name + ".mp4";
        //获取oss存储空间对象
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        OSSClient oss = new OSSClient(APP.getContext().getApplicationContext(), endPoint, credentialProvider);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFile);

        //上传视频到oss
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.onUploadSuccess("https://oss-bucket.example" + File.separator + request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 本地异常与服务异常可能只有一个不为空
                listener.onUploadFailure((clientExcepion != null ? clientExcepion.getMessage() : "")
                        + (serviceException != null ? serviceException.getErrorCode() : ""));
            }
        });

    }
}
