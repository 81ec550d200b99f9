/*
 * View contract the settings presenter reports the service phone and version update result back
 * to.
 */
package cn.velderix.meiliba.activities.setting;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.VersionInfo;

public interface ISettingView extends BaseView{
    void onGetServicePhoneSuccessed(String phone);
    void onCheckVersionUpdateSuccessed(VersionInfo info);
}
