/*
 * Backs the mall search screen with two sources: the search API for word suggestions and the
 * injected DataRepository for stored search history. Suggestions arrive asynchronously through a
 * RequestObserver. History is read from the repository and handed to the view straight from its
 * return value.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;
import cn.velderix.meiliba.mall.presenter.SearchMallPresenter;
import cn.velderix.meiliba.mall.view.SearchMallView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class SearchMallPresenterImpl extends BasePresenter<SearchMallView> implements SearchMallPresenter {
    private DataRepository dataRepository;

    public SearchMallPresenterImpl(SearchMallView view, DataRepository dataRepository) {
        super(view);
        this.dataRepository = dataRepository;
    }

    // 商城搜索候词
    public void searchMallWord(String word) {
        BaseJavaModel.get().getSearchMallApi().searchWord(word, new RequestObserver<ArrayList<SearchMallHistory>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<SearchMallHistory> searchMallHistoryList) {
                getView().bindSearchGoodsHistory(searchMallHistoryList);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                // On failure the view still receives a list, an empty one, so it can show no
                // suggestions without handling null.
                ArrayList<SearchMallHistory> ArrayList = new ArrayList<>();
                getView().bindSearchGoodsHistoryFail(ArrayList);
            }
        });
    }

    // 获取历史搜索（本地）
    public void getAllSearchMallHistory() {
        // The view receives the repository's return value directly, with no filtering here.
        getView().getAllLocalSearchMallHistory(dataRepository.getSearchMallHistory());
    }

    // 删除所有历史搜索数据
    public void deleteAllSearchMallHistory() {
        // Only the stored history is cleared; the view gets no callback, so the caller must update
        // its own displayed list.
        dataRepository.clearSearchMallHistory();
    }
}
