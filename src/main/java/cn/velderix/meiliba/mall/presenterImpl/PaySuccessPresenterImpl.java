/*
 * Claims a prize for a paid order through the prize API and hands the returned Prize to the view
 * along with the requested type.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.Prize;
import cn.velderix.meiliba.mall.presenter.PaySuccessPresenter;
import cn.velderix.meiliba.mall.view.PaySuccessView;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class PaySuccessPresenterImpl extends BasePresenter<PaySuccessView> implements PaySuccessPresenter {
    public PaySuccessPresenterImpl(PaySuccessView view) {
        super(view);
    }

    // 领奖
    public void receivePrize(String orderId, final int type, int prizeId) {
        BaseNetModel.get().getPrizeApi().receivePrize(orderId, type, prizeId, new RequestObserver<Prize>(getContext()) {
            @Override
            public void onSuccess(Prize prize) {
                // The type comes from the method argument, captured as final, not from the
                // response; on failure only the base handling runs and the view is not told.
                getView().receivePrizeSuccess(prize, type);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
            }
        });
    }
}
