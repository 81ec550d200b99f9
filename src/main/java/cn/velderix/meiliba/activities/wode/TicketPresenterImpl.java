/*
 * Loads coupons for TicketActivity by one of two requests, chosen by whether the screen is picking
 * a coupon for a price. Both pass the coupon list and the dictionary list to bindData.
 */
package cn.velderix.meiliba.activities.wode;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.WodeCouponlist;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Loads the user's coupons, or, when a coupon is being picked for a price, those that serve it.
 */
class TicketPresenterImpl extends BasePresenter<TicketActivity> implements TicketPressenter {

    TicketPresenterImpl(TicketActivity view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Pick mode asks only for the coupons that suit the price, service and treatment the
        // screen was opened with.
        if (getView().isSelect()) {
            APP.getContext().getDataRepository().getUserCouponList(getView().getMoney(), getView().getServiceId(),
                    getView().getTreatmentId(), new DisposableSingleObserver<WodeCouponlist>() {
                        @Override
                        public void onSuccess(WodeCouponlist list) {
                            getView().bindData(list.getCouponList(), list.getDicList());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure shows its message as a toast and leaves the lists as they
                            // were.
                            getView().showToast(e.getMessage());
                        }
                    });
        } else {
            // The plain list comes from the coupon API, and only success is handled here.
            BaseNetModel.get().getCouponApi().getCouponList(new RequestObserver<WodeCouponlist>(getContext()) {
                @Override
                public void onSuccess(WodeCouponlist list) {
                    getView().bindData(list.getCouponList(), list.getDicList());
                }
            });
        }
    }
}
