/*
 * Presenter contract for the income detail screen: paged loads of two lists, filtered by type,
 * year and month, one also by time range and user name, plus a filter data fetch.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

interface IIncomeDetailPresenter {

    void loadLayoutData(int pageNum, int pageSize, boolean isSr, int type, int year, int month);

    void loadIncomeData(int pageNum, int pageSize, boolean isSr, int type, String searchStarTime, String searchEndTime, String userName, int year, int month);

    void getFilterData();

}
