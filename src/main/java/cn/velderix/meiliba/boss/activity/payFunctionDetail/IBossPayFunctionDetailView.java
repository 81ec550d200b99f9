/*
 * Callbacks the detail presenter uses to deliver a loaded pay-function detail, and the ID of a
 * newly placed purchase order, to the screen; the presenter calls each one from its request's
 * success handler.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionDetail;

interface IBossPayFunctionDetailView extends BaseView {
    /**
     * 获取MLB技能详情
     * @param payFunctionDetail
     */
    void getPayFunctionDetailSuccess(PayFunctionDetail payFunctionDetail);

    /**
     * 购买技能下单成功
     * @param orderId
     */
    void payFunctionBuySuccess(String orderId);
}
