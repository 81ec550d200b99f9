/*
 * Callbacks the personal-center presenter uses to drive its screen: network checks, the no-network
 * and login layouts, refresh completion, the QR-code dialog, and delivery of user info or coupon
 * results.
 */
package cn.velderix.meiliba.activities.mine;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.CouponList;
import cn.velderix.meiliba.data.model.UserInfo;

public interface IMineView extends BaseView {
    void loadData();

    boolean checkNet();

    void getUserInfoSuccessed(UserInfo userInfo);

    void getUserInfoFailed();

    void showNonet();

    void hideNonet();

    void showGoQrCodeDialog();

    void finishRefresh();

    void showLoginLayout();

    void showNoLoginLayout();

    void getTicketDataSuccessed(CouponList couponList);
}
