/*
 * Loads one classify tab's goods page by page from the self-mall fragment API. The caller's
 * ifFirstRequest flag chooses whether the result replaces the tab list or is appended with a
 * has-more flag. onFinish closes the load-more state for appended pages.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;
import cn.velderix.meiliba.mall.presenter.SelfMallFragmentPresenter;
import cn.velderix.meiliba.mall.view.SelfMallFragmentView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.HashMap;

public class SelfMallFragmentPresenterImpl extends BasePresenter<SelfMallFragmentView> implements SelfMallFragmentPresenter {
    public SelfMallFragmentPresenterImpl(SelfMallFragmentView view) {
        super(view);
    }

    // 加载商品数据
    public void loadGoodsList(int classifyId, int page, int sort, HashMap<String, Object> param, final boolean ifFirstRequest) {
        BaseJavaModel.get().getSelfMallFragmentApi().getClassifyGoods(classifyId, page, sort, param, new RequestObserver<SearchGoodsList>(getContext()) {
            @Override
            public void onSuccess(SearchGoodsList searchGoodsList) {
                if (ifFirstRequest) {
                    getView().bindRefreshTabGoodsList(searchGoodsList);
                } else {
                    // Exactly 10 goods counts as a full page, so has-more is true only then; 4
                    // items returned means the list has ended.
                    boolean ifHasMore = searchGoodsList.getGoods().size() == 10;
                    getView().finishLoad();
                    getView().bindMoreData(searchGoodsList, ifHasMore);
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindTabGoodsListFail();
            }

            @Override
            public void onFinish() {
                // Non-first requests end loading here as well, which covers the failure path,
                // since bindTabGoodsListFail does not end it.
                super.onFinish();
                if (!ifFirstRequest) {
                    getView().finishLoad();
                }
            }
        });
    }
}
