/*
 * Fetches a brand's goods list over the network and hands it to a BrandView, either replacing the
 * list on refresh or appending a page on load-more. A failure reaches the view as bindDataFail
 * after the observer's own failure handling.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.Brand;
import cn.velderix.meiliba.mall.presenter.BrandPresenter;
import cn.velderix.meiliba.mall.view.BrandView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.RequestObserver;

public class BrandPresenterImpl extends BasePresenter<BrandView> implements BrandPresenter {
    public BrandPresenterImpl(BrandView view) {
        super(view);
    }

    @Override
    public void loadData(int id, int rows, boolean isRefreshRequest) {
        BaseJavaModel.get().getBrandApi().getBrandGoodsList(2, id, rows, new RequestObserver<Brand>(getContext()) {
            @Override
            public void onSuccess(Brand brand) {
                if (isRefreshRequest) {
                    getView().finishRefresh();
                    getView().bindRefreshData(brand);
                } else {
                    // A full page is taken as exactly 10 items whatever rows is: 10 items gives
                    // hasMore true, 7 gives false, and so does 11.
                    boolean hasMore = brand.getBrandGoodsList().size() == 10;
                    getView().finishLoad();
                    getView().bindMoreData(brand.getBrandGoodsList(), hasMore);
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }
}
