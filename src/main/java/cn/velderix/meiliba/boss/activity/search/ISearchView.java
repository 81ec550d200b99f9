/*
 * Callbacks through which the search presenter hands results to the screen: remote results on
 * success, an empty list on failure, and the locally stored history entries.
 */
package cn.velderix.meiliba.boss.activity.search;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.SearchBossBean;
import cn.velderix.meiliba.boss.bean.SearchBossHistory;

import java.util.ArrayList;

public interface ISearchView extends BaseView {

    void bindSearchGoodsHistory(ArrayList<SearchBossBean> searchBossBeans);

    void bindSearchGoodsHistoryFail(ArrayList<SearchBossBean> searchBossBeans);

    void getAllLocalSearchHistory(ArrayList<SearchBossHistory> searchBossHistoryList);
}
