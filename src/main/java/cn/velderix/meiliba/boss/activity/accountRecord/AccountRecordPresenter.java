/*
 * Loads pages of account records and hands them to the view, keeping pull-to-refresh apart from
 * load-more. loadData maps the tab category to a type string and requests that page. On success it
 * stops the matching indicator and then binds the data. On failure it only stops the indicator.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.AccountRecord;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

class AccountRecordPresenter extends BasePresenter<IAccountRecordView> implements IAccountRecordPresenter {

    public AccountRecordPresenter(IAccountRecordView view) {
        super(view);
    }

    @Override
    public void loadData(int page, int pageSize, final boolean isRefreshRequest, int category) {
        // Category 0 and any unknown category both send the empty type; category 1 sends
        // orderrebate and category 2 sends drawmoney.
        String type = "";
        switch (category) {
            case 0 :
                type = "";
                break;
            case 1 :
                type = "orderrebate";
                break;
            case 2 :
                type = "drawmoney";
                break;
            default:break;
        }
        BaseBossModel.get().getHomeApi().getAccountRecordList(type, page, pageSize, new RequestObserver<AccountRecord>(getContext(), true, true) {
            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // The refresh path binds the whole result without a has-more check.
                if (isRefreshRequest) {
                    getView().finishRefresh();
                    getView().bindRefreshData(accountRecord);
                } else {
                    boolean hasMore;
                    hasMore = accountRecord.getCl_List().size() == 10; //上拉加载，是看返回的条目是否等于每页10条。如果等于则回调可以加载更多，否则没有更多数据。
                    getView().finishLoad();
                    getView().bindMoreData(accountRecord, hasMore);
                }
            }

            @Override
            public void onFailure(Throwable e, int code) {
                // On failure the base observer handling runs and the matching indicator is stopped.
                super.onFailure(e, code);
                if (isRefreshRequest) {
                    getView().finishRefresh();
                } else {
                    getView().finishLoad();
                }
            }
        });
    }
}
