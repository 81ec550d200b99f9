/*
 * Operations the membership fragment asks of its presenter: loading user info and building the
 * page URL.
 */
package cn.velderix.meiliba.activities.evip;

public interface IEVipPresenter {

    void getUserInfo();

    void refreshWeb();

}
