/*
 * Callbacks that hand over a GoodsDetail, a cart count, a list of image strings, the result of
 * adding to the cart tagged with an int type, and coupon counts. Each of these is paired with a
 * failure signal that carries no data.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.GoodsDetail;

import java.util.ArrayList;

public interface GoodsView extends BaseView {
    void bindData(GoodsDetail goodsDetail);

    void bindDataFail();

    void bindCartGoodsNumberSuccess(int number);

    void bindCartGoodsNumberFail();

    void addCartSuccess(int type);

    void addCartFail();

    void getGoodsImagesSuccess(ArrayList<String> imageList);

    void getGoodsImagesFail();

    void bindCouponNumberSuccess(ArrayList<CouponNumber> couponNumber);

    void bindCouponNumberFail();
}
