/*
 * Callbacks that hand over the Check list, the CheckResult of placing an order, coupon counts, a
 * default WodeAddress and the SelectCouponOrderPrice after a coupon is picked. Each of these has a
 * matching failure signal except the address.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.mall.entity.Check;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.SelectCouponOrderPrice;

import java.util.ArrayList;

public interface CheckView extends BaseView {
    void bindData(ArrayList<Check> checkList);

    void bindDataFail();

    void bindOrderSuccess(CheckResult result);

    void bindOrderFail();

    void bindCouponNumberSuccess(ArrayList<CouponNumber> couponNumber);

    void bindCouponNumberFail();

    void bindDefaultAddress(WodeAddress address);

    void bindSelectCouponOrderPriceSuccess(SelectCouponOrderPrice price);

    void bindSelectCouponOrderPriceFail();
}
