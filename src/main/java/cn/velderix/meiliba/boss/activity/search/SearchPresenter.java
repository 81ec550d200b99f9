/*
 * Connects the search screen to the remote home search API and to locally stored search history.
 * search sends the keyword through BaseBossModel's home API and reports the result list, or an
 * empty list on failure, back to the view. getAllSearchHistory reads the stored history from
 * LocalDataSource and passes it straight on. deleteAllSearchHistory clears that store without
 * calling the view.
 */
package cn.velderix.meiliba.boss.activity.search;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.SearchBossBean;
import cn.velderix.meiliba.boss.bean.SearchBossHistory;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class SearchPresenter extends BasePresenter<ISearchView> implements ISearchPresenter {
    public SearchPresenter(ISearchView view) {
        super(view);
    }

    @Override
    public void search(String kw) {
        BaseBossModel.get().getHomeApi().homeSearch(kw, new RequestObserver<ArrayList<SearchBossBean>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<SearchBossBean> searchBossBeans) {

                // A null response is replaced by an empty list, so bindSearchGoodsHistory always
                // receives a non-null list.
                if (searchBossBeans == null) {
                    searchBossBeans = new ArrayList<>();
                }

                getView().bindSearchGoodsHistory(searchBossBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Runs RequestObserver's own failure handling first, then tells the view the
                // search failed, giving it an empty list.
                super.onFailure(e, errorMsg);

                getView().bindSearchGoodsHistoryFail(new ArrayList<SearchBossBean>());
            }
        });
    }

    @Override
    public void getAllSearchHistory() {
        ArrayList<SearchBossHistory> searchBossHistories = LocalDataSource.getmInstance().getSearchBossHistory();
        getView().getAllLocalSearchHistory(searchBossHistories);
    }

    @Override
    public void deleteAllSearchHistory() {

        // The view is not told about the deletion, so the caller must refresh or hide the history
        // it shows.
        LocalDataSource.getmInstance().clearSearchBossHistory();
    }
}
