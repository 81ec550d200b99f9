/*
 * The contract MDetailPresenter needs from its view. It supplies paging values for the request and
 * receives the success or failure result.
 */
package cn.velderix.meiliba.activities.mine.mdetail;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.AccountsDetail;

public interface MDetailView extends BaseView {

    int getPageSize();

    int getPageIndex();

    void onGetMDetailSuccessed(AccountsDetail accountsDetail);

    void onGetMDetailFailed();
}
