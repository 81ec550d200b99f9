/*
 * View callbacks that receive the VIP data fetch's success or failure result.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.VipCenterMsg;

public interface VipCenterView extends BaseView {
    void onGetVipInfoSuccessed(VipCenterMsg vipCenterMsg);

    void onGetVipInfofailed();
}
