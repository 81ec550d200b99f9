/*
 * Declares the two requests for OSS upload configuration, one for images and one for videos.
 */
package cn.velderix.meiliba.activities.community.videoedit;

public interface IVideoEditPresenter {
    void getImgOSSConfig();

    void getVideoOSSConfig();
}
