/*
 * Callbacks a presenter uses to report whether loading payment info succeeded.
 */
package cn.velderix.meiliba.activities.pay.topay;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.PayInfo;

public interface PayView extends BaseView {

    void getPayInfoSuccess(PayInfo payInfo);

    void getPayInfoFail();
}
