/*
 * Declares a view contract that receives a coupon list and a common dictionary list together in
 * one bindData call.
 */
package cn.velderix.meiliba.activities.wode;

import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.WodeCouponlist;

import java.util.List;

interface TicketView {
    void bindData(List<WodeCouponlist.CouponList> couponLists, List<CommonDicList> commonDicLists);
}
