/*
 * Declares the goods page operations: loading details and images, counting coupons and cart goods,
 * and adding a chosen format and amount to the cart.
 */
package cn.velderix.meiliba.mall.presenter;

import cn.velderix.meiliba.data.model.CouponDTO;

public interface GoodsPresenter {
    void loadData(int id);

    void getGoodsImages(int categoryId);

    void loadCouponNumber(CouponDTO couponDTO);

    void loadCartGoodsNumber();

    void addCart(int id, int amount, int formatId, String cl_GoodsFormat);
}
