/*
 * Callback through which the video-record screen receives the fetched image OSS configuration.
 */
package cn.velderix.meiliba.activities.community.videorecord;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.OSSInfo;

public interface IVideoRecordView extends BaseView {
    void onGetImgOSSConfigSuccessed(OSSInfo config);
}
