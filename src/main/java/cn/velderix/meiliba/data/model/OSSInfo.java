/*
 * Holds, as Gson-filled fields with getters and setters, what one upload type needs to reach an
 * OSS bucket: the endpoint, the bucket name and a key pair, plus the key prefix and the type tag.
 * Nothing here builds a client or checks a value, and each field stays null when the reply lacks
 * its key.
 */
package cn.velderix.meiliba.data.model;

/**
 * Aliyun OSS upload settings for one upload type (GET AliyunOOS/mlbAliyunOOS_FindOOSConfig).
 * path is the object key prefix and url the type tag that UploadOssUtil takes.
 */
public class OSSInfo {
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    /**
     * Kept as plain text and handed out unchanged by its getter.
     */
    private String secretAccessKey;
    private String path;
    private String url;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
