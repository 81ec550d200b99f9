/*
 * Callbacks the renewal presenter reports to its screen: a success and a failure for loading
 * renewal info, and a success and a failure for placing an order, where the success carries the
 * order info.
 */
package cn.velderix.meiliba.activities.mine.vip_renew;

import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceOrderInfo;
import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.vip_renew.VipRenewInfoBean;

public interface IVipRenewView extends BaseView {

    // 获取vip信息成功
    void onGetVipRenewInfoSuccessed(VipRenewInfoBean info);

    // 获取vip信息失败
    void onGetVipRenewInfoFailed();

    // 下单成功
    void onOrderEVipSuccessed(ServiceOrderInfo serviceOrderInfo);

    // 下单失败
    void onOrderEVipFailed();
}
