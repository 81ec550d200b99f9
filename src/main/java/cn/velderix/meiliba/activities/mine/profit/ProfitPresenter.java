/*
 * Requests the profit hint detail through the cash-out API of the shared network model, and
 * reports the outcome to the attached IProfitView. A success passes the bean through unchanged; a
 * failure runs the observer's default handling and then signals the view.
 */
package cn.velderix.meiliba.activities.mine.profit;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.ProfitHintBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class ProfitPresenter extends BasePresenter<IProfitView> implements IProfitPresenter {

    public ProfitPresenter(IProfitView view) {
        super(view);
    }

    @Override
    public void getProfitHintDetail() {
        // The observer is created with the presenter's context taken from BasePresenter.
        BaseNetModel.get().getCashOutApi().getProfitHintDetail(new RequestObserver<ProfitHintBean>(getContext()) {
            @Override
            public void onSuccess(ProfitHintBean bean) {
                ProfitPresenter.this.getView().onGetProfitHintSuccessed(bean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                // The inherited failure handling runs first; the view's callback then gets neither
                // the error nor the message.
                super.onFailure(e, message);
                ProfitPresenter.this.getView().onGetProfitHintFailed();
            }
        });
    }
}
