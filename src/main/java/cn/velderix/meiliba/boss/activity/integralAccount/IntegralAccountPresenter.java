/*
 * Runs the points-account requests through the shared boss API client and hands each result back
 * to the view. Inputs are read from the view when a request starts, and each observer calls back
 * into the view when the response arrives, so the view must still be attached at that point. The
 * requests run independently, and nothing here orders them.
 */
package cn.velderix.meiliba.boss.activity.integralAccount;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.intergral.IntegralAccountBean;
import cn.velderix.meiliba.boss.bean.intergral.IntegralRechargeBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

public class IntegralAccountPresenter extends BasePresenter<IIntegralAccountView> implements IIntegralAccountPresenter {

    public IntegralAccountPresenter(IIntegralAccountView view) {
        super(view);
    }

    @Override
    public void getIntegralAccountInfo() {
        // Only success is handled here; a failed info request gets RequestObserver's default
        // handling and no view callback.
        BaseBossModel.get().getIntegralApi().getIntegralAccountInfo(new RequestObserver<IntegralAccountBean>(getContext()) {

            @Override
            public void onSuccess(IntegralAccountBean data) {
                getView().onGetIntegralAccountInfoSuccessed(data);
            }
        });
    }

    @Override
    public void rechargeIntegral() {
        // The pay type is sent as text, so WXPAY 2 becomes "2", while the money amount is passed
        // as the int the view returns.
        BaseBossModel.get().getIntegralApi().rechargeIntegral(
                getView().getRechargeMoney(),
                getView().getPayType() + "",
                new RequestObserver<IntegralRechargeBean>(getContext()) {

                    @Override
                    public void onSuccess(IntegralRechargeBean data) {
                        getView().onRechargeIntegralSuccessed(data);
                    }

                    // The base failure handling runs first, and then the view gets its own failure
                    // callback; the query and give requests follow the same pattern.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        super.onFailure(t, msg);
                        getView().onRechargeIntegralFailed();
                    }
                }
        );
    }

    @Override
    public void searchIntegralRecharge() {
        // Looks up a recharge by the trade number the view holds and reports the server's boolean
        // result unchanged.
        BaseBossModel.get().getIntegralApi().searchIntegralRecharge(getView().getTradeNo(), new RequestObserver<Boolean>(getContext()) {

            @Override
            public void onSuccess(Boolean data) {
                getView().onSearchIntegralRechargeSuccessed(data);
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                super.onFailure(t, msg);
                getView().onSearchIntegralRechargeFailed();
            }
        });
    }

    @Override
    public void giveIntegral() {
        BaseBossModel.get().getIntegralApi().giveIntegral(
                getView().getGiveMemberPhone(),
                getView().getGiveIntegral(),
                new RequestObserver<Boolean>(getContext()) {

                    @Override
                    public void onSuccess(Boolean data) {
                        getView().onGiveIntegralSuccessed(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        super.onFailure(t, msg);
                        getView().onGiveIntegralFailed();
                    }
                }
        );
    }
}
