/*
 * Drives the cash-out list screen: it loads the status tabs, loads a filtered page of records and
 * cancels an application. Each call routes to the boss or the general network model by the view's
 * user type. Every call reads its inputs from the view when the request is built and reports back
 * through the matching view callback, so filter changes made later apply only to the next call.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutList;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.cashout.CashOutListBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutStatusBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class CashOutListPresenter extends BasePresenter<ICashOutListView> implements ICashOutListPresenter {

    public CashOutListPresenter(ICashOutListView view) {
        super(view);
    }

    @Override
    public void getCashOutStatusList() {
        // Comparing from the constant means a null user type falls to the general model instead of
        // throwing.
        if (ICashOutListView.boss.equals(getView().getCashOutUserType())) {
            BaseBossModel.get().getCashOutApi().getCashOutStatusList(new RequestObserver<ArrayList<CashOutStatusBean>>(getContext()) {
                @Override
                public void onSuccess(ArrayList<CashOutStatusBean> dataBeans){
                    // An empty list replaces null, so the view never receives null from this
                    // callback.
                    if (dataBeans == null){
                        dataBeans = new ArrayList<>();
                    }
                    getView().onGetCashOutStatusListSuccessed(dataBeans);
                }
            });
        }else {
            BaseNetModel.get().getCashOutApi().getCashOutStatusList(new RequestObserver<ArrayList<CashOutStatusBean>>(getContext()) {
                @Override
                public void onSuccess(ArrayList<CashOutStatusBean> dataBeans){
                    if (dataBeans == null){
                        dataBeans = new ArrayList<>();
                    }
                    getView().onGetCashOutStatusListSuccessed(dataBeans);
                }
            });
        }
    }

    @Override
    public void getCashOutList() {
        if (ICashOutListView.boss.equals(getView().getCashOutUserType())) {
            // Page size is fixed at 5 per request. The view supplies page index, status, search
            // text, year and month in that argument order, plus whether a loading dialog shows.
            BaseBossModel.get().getCashOutApi().getCashOutList(getView().getPageIndex(),5,getView().getStatus(),getView().getSearchContent(),getView().getYear(),getView().getMonth(),new RequestObserver<CashOutListBean>(getContext(),getView().isShowLoading()){
                @Override
                public void onSuccess(CashOutListBean dataBean){
                    // Unlike the status list, the bean is passed on with no null replacement.
                    getView().onGetCashOutListSuccessed(dataBean);
                }

                @Override
                public void onFailure(Throwable throwable, int status){
                    // The observer's own failure handling runs first, then the view is told that
                    // the page request failed.
                    super.onFailure(throwable, status);
                    getView().onGetCashOutListFailed();
                }
            });
        }else {
            BaseNetModel.get().getCashOutApi().getCashOutList(getView().getPageIndex(),5,getView().getStatus(),getView().getSearchContent(),getView().getYear(),getView().getMonth(),new RequestObserver<CashOutListBean>(getContext(),getView().isShowLoading()){
                @Override
                public void onSuccess(CashOutListBean dataBean){
                    getView().onGetCashOutListSuccessed(dataBean);
                }

                @Override
                public void onFailure(Throwable throwable, int status) {
                    super.onFailure(throwable, status);
                    getView().onGetCashOutListFailed();
                }
            });
        }
    }

    @Override
    public void cancelCashOutApply(String id) {
        if (ICashOutListView.boss.equals(getView().getCashOutUserType())) {
            // Only success is overridden, so a failed cancel gets just the observer's default
            // handling and no view callback.
            BaseBossModel.get().getCashOutApi().cancelCashOutApply(id,new RequestObserver<BaseResponse>(getContext()) {
                @Override
                public void onSuccess(BaseResponse baseResponse){
                    getView().onCancelCashOutApplySuccessed();
                }
            });
        }else {
            BaseNetModel.get().getCashOutApi().cancelCashOutApply(id,new RequestObserver<BaseResponse>(getContext()) {
                @Override
                public void onSuccess(BaseResponse baseResponse){
                    getView().onCancelCashOutApplySuccessed();
                }
            });
        }
    }
}
