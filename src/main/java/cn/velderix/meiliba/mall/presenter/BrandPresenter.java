/*
 * Declares one call to load a sorted, paged list, with a flag for refreshing.
 */
package cn.velderix.meiliba.mall.presenter;

public interface BrandPresenter {
    void loadData(int sortType, int page, boolean refresh);
}
