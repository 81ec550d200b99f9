/*
 * Callbacks for payment outcomes, each tagged with the pay type: success with a paid order,
 * success with a result, or an error.
 */
package cn.velderix.meiliba.activities.pay.topay;

import cn.velderix.meiliba.data.model.PayResultInfo;
import cn.velderix.meiliba.mall.entity.PayOrderInfo;

public interface IOnPaySuccessListener {

    void onPaySuccess(PayOrderInfo paid, int payType);

    void onPaySuccess(String message, int payType, PayResultInfo requestSuccessPayList);

    void onPayError(String message, int payType);
}
