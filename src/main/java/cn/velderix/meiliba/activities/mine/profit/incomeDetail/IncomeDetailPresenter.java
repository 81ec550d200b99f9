/*
 * Loads paged detail lists and filter options from the cash-out API and hands the results to an
 * IncomeDetailView. The two list loaders call the same getIncomeAndLayoutDetail endpoint and
 * differ only in the arguments they pass and the view callbacks they use. In each loader a boolean
 * flag chooses between the refresh path and the load-more path. On success the matching indicator
 * is stopped and the data is then bound. On failure only the indicator is stopped. getFilterData
 * forwards its result only on success.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.IncomeAndLayout;
import cn.velderix.meiliba.data.model.IncomeFilter;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

/**
 * 分成明细p
 */

class IncomeDetailPresenter extends BasePresenter<IncomeDetailView> implements IIncomeDetailPresenter {


    /**
     * The view is handed to BasePresenter; every callback below reaches it through getView().
     */
    public IncomeDetailPresenter(IncomeDetailView view) {
        super(view);
    }

    @Override
    public void loadLayoutData(final int page, final int pageSize, final boolean layoutIsRefreshRequest, int cl_ClassificationID, int cl_OrderStatus, int cl_OrderBy) {
        BaseNetModel.get().getCashOutApi()
                .getIncomeAndLayoutDetail(cl_ClassificationID, "0", "", "", cl_OrderStatus, cl_OrderBy, page, pageSize, new RequestObserver<IncomeAndLayout>(getContext(), true, true) {
                    @Override
                    public void onSuccess(IncomeAndLayout model) {
                        // Refresh replaces the list; the other branch appends a page. The flag is
                        // captured when the request is made, so a late response still takes the
                        // path it was asked for.
                        if (layoutIsRefreshRequest) {
                            getView().finishLayoutRefresh();
                            getView().bindLayoutRefreshData(model);
                        } else {
                            // More pages are assumed only when exactly 10 items come back, and
                            // pageSize is not consulted. With pageSize 10, a page of 9 ends paging
                            // and a page of 10 allows another request.
                            boolean isHasMoreData = model.getCl_List().size() == 10;
                            getView().finishLayoutLoad();
                            getView().bindLayoutMoreData(model, isHasMoreData);
                        }
                    }

                    // Failures go to RequestObserver, then the matching indicator is stopped.
                    @Override
                    public void onFailure(Throwable e, int code) {
                        super.onFailure(e, code);
                        if (layoutIsRefreshRequest) {
                            getView().finishLayoutRefresh();
                        } else {
                            getView().finishLayoutLoad();
                        }
                    }
                });
    }

    @Override
    public void loadIncomeData(final int page, final int pageSize, final boolean incomeIsRefreshRequest, int cl_ClassificationID, String cl_OrderStatus, String cl_StartDate, String cl_EndDate, int cl_activityID, int cl_OrderBy) {
        BaseNetModel.get().getCashOutApi()
                .getIncomeAndLayoutDetail(cl_ClassificationID, cl_OrderStatus, cl_StartDate, cl_EndDate, cl_activityID, cl_OrderBy, page, pageSize, new RequestObserver<IncomeAndLayout>(getContext(), true, true) {
                    @Override
                    public void onSuccess(IncomeAndLayout model) {
                        if (incomeIsRefreshRequest) {
                            getView().finishIncomeRefresh();
                            getView().bindIncomeRefreshData(model);
                        } else {
                            // This uses the same fixed 10-item check as the layout list,
                            // independent of pageSize.
                            boolean isHasMoreData = model.getCl_List().size() == 10;
                            getView().finishIncomeLoad();
                            getView().bindIncomeMoreData(model, isHasMoreData);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, int code) {
                        // As in loadLayoutData, RequestObserver handles the error first, then the
                        // income indicator that matches the request kind is stopped.
                        super.onFailure(e, code);
                        if (incomeIsRefreshRequest) {
                            getView().finishIncomeRefresh();
                        } else {
                            getView().finishIncomeLoad();
                        }
                    }
                });
    }

    @Override
    public void getFilterData() {
        // This observer is built with false as its second argument, unlike the list loaders. It
        // has no onFailure override, so on failure RequestObserver handles everything and the view
        // gets no callback.
        BaseNetModel.get().getCashOutApi()
                .getFilterData(new RequestObserver<IncomeFilter>(getContext(), false, true) {
                    @Override
                    public void onSuccess(IncomeFilter model) {
                        getView().getFilterDataSuccess(model);
                    }
                });
    }
}
