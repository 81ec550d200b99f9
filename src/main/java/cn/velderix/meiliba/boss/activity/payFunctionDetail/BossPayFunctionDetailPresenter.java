/*
 * Presenter for the pay-function detail screen. It asks the pay-function API from BaseBossModel
 * for a function's details or for a purchase order, then hands each successful result back through
 * IBossPayFunctionDetailView. Only onSuccess is overridden, so failures are handled inside
 * RequestObserver.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionDetail;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionOrder;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

class BossPayFunctionDetailPresenter extends BasePresenter<IBossPayFunctionDetailView> implements IBossPayFunctionDetailPresenter {
    public BossPayFunctionDetailPresenter(IBossPayFunctionDetailView view) {
        super(view);
    }

    /**
     * 获取技能详情
     *
     * @param payFunctionId
     */
    public void getPayFunctionDetail(String payFunctionId) {
        // The ID arrives as a string here, matching the activity's injected payFunctionId; the
        // result is passed to the view unchanged.
        BaseBossModel.get().getPayFunction().getPayFunctionDetail(payFunctionId, new RequestObserver<PayFunctionDetail>(getContext(), true, true) {
            @Override
            public void onSuccess(PayFunctionDetail payFunctionDetail) {
                getView().getPayFunctionDetailSuccess(payFunctionDetail);
            }
        });
    }

    /**
     * 购买技能下单
     *
     * @param payFunctionId 技能ID
     * @param payConfigId   配置ID
     */
    public void payFunctionBuy(int payFunctionId, int payConfigId) {
        // Both IDs are ints; payConfigId matches the ClPayConfigBean ID that PayFunctionDialog
        // reports through confirmBuy.
        BaseBossModel.get().getPayFunction().payFunctionBuy(payFunctionId, payConfigId, new RequestObserver<PayFunctionOrder>(getContext()) {
            @Override
            public void onSuccess(PayFunctionOrder payFunctionOrder) {
                // Only the order ID string is passed on, so the view never receives the rest of
                // PayFunctionOrder.
                getView().payFunctionBuySuccess(payFunctionOrder.getCl_OrderId());
            }
        });
    }
}
