/*
 * Declares one paged goods query by classify id, with an extra data map and a loading flag.
 */
package cn.velderix.meiliba.mall.presenter;

import java.util.HashMap;

public interface SelfMallFragmentPresenter {
    void loadGoodsList(int classifyId, int paging, int page, HashMap<String,Object> data,boolean showLoading);
}
