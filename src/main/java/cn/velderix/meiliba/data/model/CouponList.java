package cn.velderix.meiliba.data.model;

/**
 * Coupon data handed to IMineView.getTicketDataSuccessed and kept by MineFragment.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class CouponList {
}
