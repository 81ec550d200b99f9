/*
 * Runs paged goods searches against the search API and saves typed search text through the
 * injected DataRepository. The caller's ifFirstRequest flag decides both how onSuccess binds the
 * result and whether onFinish ends the load-more state. A first request replaces the view's list,
 * while later pages are appended with a has-more flag.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;
import cn.velderix.meiliba.mall.presenter.SearchGoodsPresenter;
import cn.velderix.meiliba.mall.view.SearchGoodsView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.HashMap;

public class SearchGoodsPresenterImpl extends BasePresenter<SearchGoodsView> implements SearchGoodsPresenter {
    private DataRepository dataRepository;

    public SearchGoodsPresenterImpl(SearchGoodsView view, DataRepository dataRepository) {
        super(view);
        this.dataRepository = dataRepository;
    }

    // 商品查询
    public void searchGoods(String word, int type, int page, int sort, HashMap<String, Object> param, final boolean ifFirstRequest) {
        BaseJavaModel.get().getSearchMallApi().searchGoods(word, type, page, sort, param, new RequestObserver<SearchGoodsList>(getContext()) {
            @Override
            public void onSuccess(SearchGoodsList list) {
                if (ifFirstRequest) {
                    getView().bindRefreshSearchGoodsList(list);
                } else {
                    // A page counts as full at exactly 10 goods: 10 items gives ifHasMore true, 7
                    // gives false and marks the end of the results.
                    boolean ifHasMore = list.getGoods().size() == 10;
                    getView().finishLoad();
                    getView().bindMoreData(list, ifHasMore);
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindSearchGoodsListFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // For load-more requests the loading state is ended here too, which also covers
                // the failure path, since bindSearchGoodsListFail does not end it.
                if (!ifFirstRequest) {
                    getView().finishLoad();
                }
            }
        });
    }

    // 保存商城历史搜索
    public void saveSearchMallHistory(String text) {
        dataRepository.saveSearchMallText(text);
    }
}
