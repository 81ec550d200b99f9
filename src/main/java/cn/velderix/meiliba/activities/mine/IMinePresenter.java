/*
 * Actions the personal-center view asks its presenter to perform.
 */
package cn.velderix.meiliba.activities.mine;

public interface IMinePresenter {
    void loadData();

    void getUserInfo();

    void clickQrcode();

    void getTicketData();
}
