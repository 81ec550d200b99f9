/*
 * Loads shops page by page from the find-shop API for a city and a pair of coordinates. Depending
 * on isRefresh, the result either replaces the view's data after the refresh ends, or is appended
 * after the load-more state ends.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.mall.presenter.SelfStorePresenter;
import cn.velderix.meiliba.mall.view.SelfStoreView;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.List;

public class SelfStorePresenterImpl extends BasePresenter<SelfStoreView> implements SelfStorePresenter {
    public SelfStorePresenterImpl(SelfStoreView view) {
        super(view);
    }

    // 加载数据
    public void loadData(String lon, String lat, String cityId, int page, int pageSize, final boolean isRefresh) {
        // The arguments reach the API in a different order from this method's parameters (cityId,
        // lat, lon, then pageSize before page), and both numbers are sent as strings.
        BaseNetModel.get().getYueBaApi().getFindShopList(cityId, lat, lon, String.valueOf(pageSize), String.valueOf(page), new RequestObserver<List<YueBaFindShop>>(getContext()) {
            @Override
            public void onSuccess(List<YueBaFindShop> yueBaFindShopList) {
                if (isRefresh) {
                    getView().finishRefresh();
                    getView().bindRefreshData(yueBaFindShopList);
                } else {
                    // Has-more is true only when exactly 10 shops came back, for example false
                    // when 6 are returned.
                    boolean ifHasMore = yueBaFindShopList.size() == 10;
                    getView().finishLoad();
                    getView().bindMoreData(yueBaFindShopList, ifHasMore);
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // Unlike the success path, failure calls neither finishRefresh nor finishLoad
                // here, only bindDataFail.
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }
}
