/*
 * Lifecycle hooks a view forwards to its presenter: created, started and destroyed.
 */
package cn.velderix.meiliba.activities;

public interface BasePresenter {

    void onViewCreated();

    void onViewStart();

    void onViewDestroy();
}
