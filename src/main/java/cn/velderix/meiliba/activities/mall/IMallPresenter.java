/*
 * The two requests the mall screen makes of its presenter: fetch user info and load the mall page.
 */
package cn.velderix.meiliba.activities.mall;

public interface IMallPresenter {
    void getUserInfo();

    void refreshWeb();
}
