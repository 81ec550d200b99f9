/*
 * Feeds the order-confirmation CheckView from several separate requests: the items to check out
 * (from a direct buy or from cart entries), the default address, coupon counts, the price for a
 * coupon choice and the final order submit. BaseJavaModel serves the check-out API and
 * BaseNetModel serves addresses and coupons. The requests share no state and none waits on
 * another. Each result or failure goes straight to its own view callback, with failures passing
 * through the observer's default handling first.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.mall.entity.Check;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.SelectCouponOrderPrice;
import cn.velderix.meiliba.mall.entity.dto.CheckCartDTO;
import cn.velderix.meiliba.mall.entity.dto.OrderDTO;
import cn.velderix.meiliba.mall.presenter.CheckPresenter;
import cn.velderix.meiliba.mall.view.CheckView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class CheckPresenterImpl extends BasePresenter<CheckView> implements CheckPresenter {
    public CheckPresenterImpl(CheckView view) {
        super(view);
    }

    /**
     * Direct purchase of one goods specification. The reply is a list of Check entries, bound the
     * same way as a cart purchase.
     */
    @Override
    public void loadNowBuyData(long goodsId, int goodsSpecificationId, int number, String remark) {
        BaseJavaModel.get().getCheckApi().nowBuy(goodsId, goodsSpecificationId, number, remark, new RequestObserver<ArrayList<Check>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<Check> check) {
                getView().bindData(check);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }

    @Override
    public void loadCarBuyData(ArrayList<CheckCartDTO> dtos) {
        BaseJavaModel.get().getCheckApi().carBuy(dtos, new RequestObserver<ArrayList<Check>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<Check> check) {
                getView().bindData(check);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }

    @Override
    public void loadDefaultAddress() {
        BaseNetModel.get().getAddressApi().defaultAddress(new RequestObserver<ArrayList<WodeAddress>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<WodeAddress> wodeAddresses) {
                // Only the first address is used. A null or empty list binds null, so the view
                // must handle having no default address.
                if (wodeAddresses != null && wodeAddresses.size() > 0) {
                    getView().bindDefaultAddress(wodeAddresses.get(0));
                } else {
                    getView().bindDefaultAddress(null);
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                // An address failure reports through bindDataFail, the same callback the item-list
                // loads use.
                getView().bindDataFail();
            }
        });
    }

    @Override
    public void loadOrder(ArrayList<OrderDTO> dtos) {
        // On success the CheckResult goes to bindOrderSuccess. A failure calls bindOrderFail, not
        // bindDataFail.
        BaseJavaModel.get().getCheckApi().submitOrder(dtos, new RequestObserver<CheckResult>(getContext()) {
            @Override
            public void onSuccess(CheckResult checkResult) {
                getView().bindOrderSuccess(checkResult);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindOrderFail();
            }
        });
    }

    @Override
    public void loadCouponNumber(CouponDTO dto) {
        BaseNetModel.get().getCouponApi().getCouponNumber(dto, new RequestObserver<ArrayList<CouponNumber>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<CouponNumber> couponNumbers) {
                getView().bindCouponNumberSuccess(couponNumbers);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindCouponNumberFail();
            }
        });
    }

    /**
     * Takes the same OrderDTO list type as loadOrder but only hands a SelectCouponOrderPrice to
     * the view; no order result is bound.
     */
    @Override
    public void loadSelectCouponOrderPrice(ArrayList<OrderDTO> dtos) {
        BaseJavaModel.get().getCheckApi().selectCouponOrderPrice(dtos, new RequestObserver<SelectCouponOrderPrice>(getContext()) {
            @Override
            public void onSuccess(SelectCouponOrderPrice selectCouponOrderPrice) {
                getView().bindSelectCouponOrderPriceSuccess(selectCouponOrderPrice);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindSelectCouponOrderPriceFail();
            }
        });
    }
}
