/*
 * Declares checkout steps: submitting orders, pricing them with selected coupons, counting
 * coupons, loading the default address, and building data either from an immediate purchase or
 * from chosen cart entries.
 */
package cn.velderix.meiliba.mall.presenter;

import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.mall.entity.dto.CheckCartDTO;
import cn.velderix.meiliba.mall.entity.dto.OrderDTO;

import java.util.ArrayList;

public interface CheckPresenter {
    void loadOrder(ArrayList<OrderDTO> dtoList);
    void loadSelectCouponOrderPrice(ArrayList<OrderDTO> dtoList);
    void loadCouponNumber(CouponDTO couponDTO);
    void loadDefaultAddress();
    void loadNowBuyData(long goodsId, int amount, int cl_GoodsFormatId, String cl_GoodsFormat);
    void loadCarBuyData(ArrayList<CheckCartDTO> dtoList);
}
