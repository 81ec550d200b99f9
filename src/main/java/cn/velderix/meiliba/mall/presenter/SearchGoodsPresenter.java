/*
 * Declares a paged goods search with a category, an extra filter map and a loading flag, plus
 * saving a search term to history.
 */
package cn.velderix.meiliba.mall.presenter;

import java.util.HashMap;

public interface SearchGoodsPresenter {
    void searchGoods(String keyword,int page, int pageSize, int categoryId, HashMap<String, Object> data,boolean showLoading);
    void saveSearchMallHistory(String s);
}
