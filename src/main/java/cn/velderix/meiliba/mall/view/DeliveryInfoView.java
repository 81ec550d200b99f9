/*
 * Receives a DeliveryInfo on success, or a bare signal when loading it fails.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.DeliveryInfo;

public interface DeliveryInfoView extends BaseView {
    void bindData(DeliveryInfo deliveryInfo);

    void bindDataFail();
}
