/*
 * Drives the cash-out apply screen: each method reads its inputs from the view, calls the cash-out
 * or code-sending API, and reports the outcome through the view's callbacks. The user type from
 * the view picks the backend: exactly "boss" uses BaseBossModel, and any other value, including
 * null, uses BaseNetModel. Both branches pass the same arguments. Results arrive later through
 * RequestObserver callbacks.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutApply;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.cashout.CashOutApplyInfoBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutFeeBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

public class CashOutApplyPresenter extends BasePresenter<ICashOutApplyView> implements ICashOutApplyPresenter {

    public CashOutApplyPresenter(ICashOutApplyView view) {
        super(view);
    }

    @Override
    public void getCashOutApplyInfo() {
        // "boss".equals avoids a NullPointerException when the user type is null and sends that
        // case to the general-user API.
        if ("boss".equals(getView().getCashOutUserType())) {
            BaseBossModel.get().getCashOutApi().getCashOutApplyInfo(getView().getCashOutWay(), new RequestObserver<CashOutApplyInfoBean>(getContext()) {
                @Override
                public void onSuccess(CashOutApplyInfoBean infoBean) {
                    getView().onGetCashOutApplyInfoSuccessed(infoBean);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    // Calling super first keeps RequestObserver's own failure handling ahead of
                    // passing the message to the view.
                    super.onFailure(e, msg);
                    getView().onGetCashOutApplyInfoFailed(msg);
                }
            });
        } else {
            BaseNetModel.get().getCashOutApi().getCashOutApplyInfo(getView().getCashOutWay(), new RequestObserver<CashOutApplyInfoBean>(getContext()) {
                @Override
                public void onSuccess(CashOutApplyInfoBean infoBean) {
                    getView().onGetCashOutApplyInfoSuccessed(infoBean);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    super.onFailure(e, msg);
                    getView().onGetCashOutApplyInfoFailed(msg);
                }
            });
        }
    }

    @Override
    public void sendVCode() {
        if ("boss".equals(getView().getCashOutUserType())) {
            // Codes are requested for the view's phone with the fixed purpose string
            // "ShopDrawMoney" in both branches; boss users go through the mine API and others
            // through the user API.
            BaseBossModel.get().getMineApi().getVCode(getView().getPhone(), "ShopDrawMoney", new RequestObserver<SendCode>(getContext()) {
                @Override
                public void onSuccess(SendCode sendCode) {
                    getView().sendVCodeSuccessed();
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    super.onFailure(e, msg);
                    // The failure callback carries no message, so the view only learns that
                    // sending failed.
                    getView().sendVCodeFailed();
                }
            });
        } else {
            BaseNetModel.get().getUserApi().getVCode(getView().getPhone(), "ShopDrawMoney", new RequestObserver<SendCode>(getContext()) {
                @Override
                public void onSuccess(SendCode sendCode) {
                    getView().sendVCodeSuccessed();
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    super.onFailure(e, msg);
                    getView().sendVCodeFailed();
                }
            });
        }
    }

    @Override
    public void calculateFee() {
        if ("boss".equals(getView().getCashOutUserType())) {
            // The observer here is built with two extra flags, unlike the other calls, and only
            // onSuccess is overridden, so a failed fee request gives the view no callback.
            BaseBossModel.get().getCashOutApi().getCashOutFee(getView().getMoney(), getView().getCashOutWay(), new RequestObserver<CashOutFeeBean>(getContext(), true, false) {
                @Override
                public void onSuccess(CashOutFeeBean feeBean) {
                    getView().calculateCashOutFeeSuccessed(feeBean);
                }
            });
        } else {
            // This is the same fee request against BaseNetModel, and a failure here also gives the
            // view no callback.
            BaseNetModel.get().getCashOutApi().getCashOutFee(getView().getMoney(), getView().getCashOutWay(), new RequestObserver<CashOutFeeBean>(getContext(), true, false) {
                @Override
                public void onSuccess(CashOutFeeBean feeBean) {
                    getView().calculateCashOutFeeSuccessed(feeBean);
                }
            });
        }
    }

    @Override
    public void cashOutApply() {
        if ("boss".equals(getView().getCashOutUserType())) {
            // Money, way, remark and code are read from the view at the moment of the call, so the
            // view must already hold the final input when cashOutApply runs.
            BaseBossModel.get().getCashOutApi().
                    cashOutApply(getView().getMoney(), getView().getCashOutWay(), getView().getRemark(), getView().getVCode(), new RequestObserver<BaseResponse>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            getView().cashOutApplySuccessed();
                        }

                        @Override
                        public void onFailure(Throwable e, int errorCode) {
                            super.onFailure(e, errorCode);
                            getView().cashOutApplyFailed();
                        }
                    });
        } else {
            BaseNetModel.get().getCashOutApi().
                    cashOutApply(getView().getMoney(), getView().getCashOutWay(), getView().getRemark(), getView().getVCode(), new RequestObserver<BaseResponse>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            getView().cashOutApplySuccessed();
                        }

                        @Override
                        public void onFailure(Throwable e, int errorCode) {
                            super.onFailure(e, errorCode);
                            getView().cashOutApplyFailed();
                        }
                    });
        }
    }
}
