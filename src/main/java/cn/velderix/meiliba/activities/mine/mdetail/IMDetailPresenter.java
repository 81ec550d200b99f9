/*
 * A presenter contract with a single method that starts loading the detail data.
 */
package cn.velderix.meiliba.activities.mine.mdetail;

public interface IMDetailPresenter {

    void getMDtetail();
}
