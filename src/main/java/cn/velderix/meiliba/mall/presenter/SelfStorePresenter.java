/*
 * Declares one paged query by latitude, longitude and city id, each passed as a string, with a
 * loading flag.
 */
package cn.velderix.meiliba.mall.presenter;

public interface SelfStorePresenter {
    void loadData(String cl_Latitude, String cl_Longitude, String cl_CityId,int page, int pageSize,boolean showLoading);
}
