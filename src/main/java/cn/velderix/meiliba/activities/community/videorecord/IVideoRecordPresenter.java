/*
 * Declares the single request this presenter serves: image OSS configuration.
 */
package cn.velderix.meiliba.activities.community.videorecord;

public interface IVideoRecordPresenter {
    void getImgOSSConfig();
}
