/*
 * Turns each action on an order-detail screen into one call on the order API. Each call passes the
 * order id or type name together with an anonymous RequestObserver bound to the presenter's
 * context. The methods return at once, and the view learns the outcome only through the paired
 * success or failure callback. Every failure handler runs the base RequestObserver handling first
 * and then tells the view, except the self-pickup check, which reports nothing to the view on
 * failure.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.OrderDetail;
import cn.velderix.meiliba.mall.presenter.OrderMallPresenter;
import cn.velderix.meiliba.mall.view.OrderMallView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

public class OrderMallPresenterImpl extends BasePresenter<OrderMallView> implements OrderMallPresenter {
    public OrderMallPresenterImpl(OrderMallView view) {
        super(view);
    }

    // 加载数据
    public void loadData(String orderId) {
        BaseJavaModel.get().getOrderApi().order(orderId, new RequestObserver<BaseResponse<OrderDetail>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<OrderDetail> baseResponse) {
                // The server timestamp comes from the response wrapper, not the order body, and is
                // passed to the view alongside the detail.
                long currentTime = baseResponse.getCurrentTimestamp();
                OrderDetail orderDetail = baseResponse.getRetData();
                getView().bindData(orderDetail, currentTime);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // Base failure handling runs before the view is switched to its failed state.
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }

    // 取消订单
    public void cancelOrder(String orderId) {
        BaseJavaModel.get().getOrderApi().cancelOrder(orderId, new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().cancelOrderSuccess();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().cancelOrderFail();
            }
        });
    }

    // 继续付款
    public void payOrder(String orderId) {
        // Unlike the other order actions, this observer is typed to CheckResult directly rather
        // than a BaseResponse wrapper, and that object goes to the view unchanged.
        BaseJavaModel.get().getOrderApi().againPay(orderId, new RequestObserver<CheckResult>(getContext()) {
            @Override
            public void onSuccess(CheckResult checkResult) {
                getView().payOrderSuccess(checkResult);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().payOrderFail();
            }
        });
    }

    // 提醒发货
    public void remindSendGoods(String orderId) {
        BaseJavaModel.get().getOrderApi().remindSendGoods(orderId, new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().remindSendGoodsSuccess();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().remindSendGoodsFail();
            }
        });
    }

    // 确认收货
    public void receiveGoods(String orderId) {
        BaseJavaModel.get().getOrderApi().receiveGoods(orderId, new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().receiveGoodsSuccess();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().receiveGoodsFail();
            }
        });
    }

    // 作废订单
    public void invalidateOrder(String orderId) {
        BaseJavaModel.get().getOrderApi().invalidateOrder(orderId, new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().invalidateOrderSuccess();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().invalidateOrderFail();
            }
        });
    }

    // 验证自提点
    public void selfStoreCheck(String typeName) {
        // Only this call in the file passes a second constructor argument, false, to
        // RequestObserver; the Boolean result is handed to the view as returned.
        BaseJavaModel.get().getOrderApi().selfStoreCheck(typeName, new RequestObserver<Boolean>(getContext(), false) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                getView().selfStoreCheck(aBoolean);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // Only the base handling runs, so the view gets no callback and keeps whatever
                // state it had before the check.
                super.onFailure(e, errorCode);
            }
        });
    }
}
