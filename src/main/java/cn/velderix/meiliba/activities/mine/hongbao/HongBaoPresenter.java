/*
 * Presenter that loads two kinds of HongBao data for an IHongBaoView and hands the results back to
 * it. Each method reads the paging values from the view and issues a request through the shared
 * user API. It then routes the result to the matching view callback. Both requests report failure
 * through the same onGetHongBaoFailed callback.
 */
package cn.velderix.meiliba.activities.mine.hongbao;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.HongBaoMainBean;
import cn.velderix.meiliba.data.model.HongBaoSecondBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class HongBaoPresenter extends BasePresenter<IHongBaoView> implements IHongBaoPresenter {

    public HongBaoPresenter(IHongBaoView view) {
        super(view);
    }

    /**
     * The main request sends only the page size, with no page index.
     */
    public void getHongBaoMain() {
        BaseNetModel
                .get()
                .getUserApi()
                .getHongbaoMain(this.getView().getPageSize(),
                        new RequestObserver<HongBaoMainBean>(this.getContext(), false, false) {
                    @Override
                    public void onSuccess(HongBaoMainBean hongBaoMainBean) {
                        getView().onGetHongBaoMainSuccessed(hongBaoMainBean);
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        // The base observer handles the failure first, and only then is the view
                        // told about it.
                        super.onFailure(e, errorCode);
                        getView().onGetHongBaoFailed();
                    }
                });
    }

    /**
     * Sends the page index and page size, in that order, so the view's current paging state
     * decides which page is fetched.
     */
    public void getHongBaoSecond() {
        BaseNetModel
                .get()
                .getUserApi()
                .getHongbaoSecond(this.getView().getPageIndex(), this.getView().getPageSize(),
                        new RequestObserver<HongBaoSecondBean>(this.getContext(), false, false) {
                    @Override
                    public void onSuccess(HongBaoSecondBean hongBaoSecondBean) {
                        getView().onGetHongBaoSecondSuccessed(hongBaoSecondBean);
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode) {
                        super.onFailure(e, errorCode);
                        getView().onGetHongBaoFailed();
                    }
                });
    }
}
