/*
 * Callbacks receiving a SearchGoodsList on refresh and for later pages with an end flag, plus
 * load-finished and failure signals.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;

public interface SearchGoodsView extends BaseView {
    void bindRefreshSearchGoodsList(SearchGoodsList searchGoodsList);

    void bindMoreData(SearchGoodsList searchGoodsList, boolean isEnd);

    void finishLoad();

    void bindSearchGoodsListFail();
}
