/*
 * Actions the yueba view asks of its presenter; YueBaPresenter implements them.
 */
package cn.velderix.meiliba.activities.yueba;

public interface IYuebaPresenter {
    void loadData();
    void loadHistoryRange();
    void getEmpInfo();
    String getShouYeWebUrl();
}
