package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.OrderDetail;

/**
 * Callbacks for one OrderDetail, delivered with a long time value, and for the outcomes of paying,
 * cancelling, receiving goods, invalidating and reminding to send. Only paying returns data, a
 * CheckResult, and selfStoreCheck passes a bare flag.
 */
public interface OrderMallView extends BaseView {
    void bindData(OrderDetail orderDetail, long time);

    void bindDataFail();

    void payOrderSuccess(CheckResult result);

    void payOrderFail();

    void cancelOrderSuccess();

    void cancelOrderFail();

    void receiveGoodsSuccess();

    void receiveGoodsFail();

    void selfStoreCheck(boolean isSelfStore);

    void invalidateOrderSuccess();

    void invalidateOrderFail();

    void remindSendGoodsSuccess();

    void remindSendGoodsFail();
}
