/*
 * Callbacks through which the video-edit screen receives fetched image or video OSS configuration.
 */
package cn.velderix.meiliba.activities.community.videoedit;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.OSSInfo;

public interface IVideoEditView extends BaseView {

    void onGetImgOSSConfigSuccessed(OSSInfo config);

    void onGetVideoOSSConfigSuccessed(OSSInfo config);
}
