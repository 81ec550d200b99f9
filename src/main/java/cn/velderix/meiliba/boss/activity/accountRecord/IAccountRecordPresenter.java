/*
 * Contract for loading one page of account records per category.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

interface IAccountRecordPresenter {
    void loadData(int page, int pageSize, boolean isRefreshRequest, int category);
}
