/*
 * The two independent requests the health screen can ask its presenter to make.
 */
package cn.velderix.meiliba.activities.mine.healthy;

public interface IHealthyPresenter {
    void getUserHealthyInfo();
    void getConnectionHealthy();
}
