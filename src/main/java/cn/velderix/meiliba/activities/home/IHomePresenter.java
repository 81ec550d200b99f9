/*
 * Actions the home view asks of its presenter: load data and rebuild the web page.
 */
package cn.velderix.meiliba.activities.home;

public interface IHomePresenter {

    void loadData();

    void refreshWeb();

}
