/*
 * Loads the detail entries for one cash-out and hands them to the view. The view's user type
 * decides which of two network models serves the request.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.cashout.CashOutDetailBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class CashOutDetailPresenter extends BasePresenter<ICashOutDetailView> implements ICashOutDetailPresenter {

    public CashOutDetailPresenter(ICashOutDetailView view) {
        super(view);
    }

    @Override
    public void getCashOutDetail() {
        // The literal matches ICashOutListView.boss. Calling equals on the literal means any other
        // value, including null, takes the general model branch instead of throwing.
        if ("boss".equals(getView().getCashOutUserType())) {
            BaseBossModel.get().getCashOutApi().getCashOutDetail(getView().getId(),new RequestObserver<ArrayList<CashOutDetailBean>>(getContext()) {
                @Override
                public void onSuccess(ArrayList<CashOutDetailBean> dataBeans){
                    // A null payload becomes an empty list, so the view always gets a list from
                    // onSuccess.
                    if (dataBeans == null){
                        dataBeans = new ArrayList<>();
                    }
                    getView().onGetCashOutDetailSuccessed(dataBeans);
                }
            });
        }else {
            BaseNetModel.get().getCashOutApi().getCashOutDetail(getView().getId(),new RequestObserver<ArrayList<CashOutDetailBean>>(getContext()) {
                @Override
                public void onSuccess(ArrayList<CashOutDetailBean> dataBeans){
                    // Same null substitution as the boss branch, so both paths give the view
                    // identical input.
                    if (dataBeans == null){
                        dataBeans = new ArrayList<>();
                    }
                    getView().onGetCashOutDetailSuccessed(dataBeans);
                }
            });
        }
    }
}
