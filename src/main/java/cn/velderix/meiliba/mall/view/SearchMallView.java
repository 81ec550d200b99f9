/*
 * Callbacks that each carry a SearchMallHistory list: one binds history, one takes a list named as
 * local history, and the failure callback still passes a list.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;

import java.util.ArrayList;

public interface SearchMallView extends BaseView {
    void bindSearchGoodsHistory(ArrayList<SearchMallHistory> searchGoodHistory);

    void getAllLocalSearchMallHistory(ArrayList<SearchMallHistory> searchMallHistory);

    void bindSearchGoodsHistoryFail(ArrayList<SearchMallHistory> searchGoodHistory);
}
