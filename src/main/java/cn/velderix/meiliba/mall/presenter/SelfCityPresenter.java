/*
 * Declares a single load call that takes no parameters.
 */
package cn.velderix.meiliba.mall.presenter;

public interface SelfCityPresenter {
    void loadData();
}
