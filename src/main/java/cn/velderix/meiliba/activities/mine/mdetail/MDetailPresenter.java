/*
 * Presenter that requests the detail data from the user API, using paging values read from its
 * MDetailView. It passes the result to onGetMDetailSuccessed. On failure, the base observer's
 * handling runs first and then onGetMDetailFailed.
 */
package cn.velderix.meiliba.activities.mine.mdetail;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.AccountsDetail;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class MDetailPresenter extends BasePresenter<MDetailView> implements IMDetailPresenter {

    public MDetailPresenter(MDetailView view) {
        super(view);
    }

    @Override
    public void getMDtetail() {
        // The arguments go page size first, then page index, matching getMDetail's parameter
        // order.
        BaseNetModel.get().getUserApi().getMDetail(this.getView().getPageSize(),
                this.getView().getPageIndex(), new RequestObserver<AccountsDetail>
                (this.getContext()) {
            @Override
            public void onSuccess(AccountsDetail accountsDetail) {
                getView().onGetMDetailSuccessed(accountsDetail);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().onGetMDetailFailed();
            }
        });
    }
}
