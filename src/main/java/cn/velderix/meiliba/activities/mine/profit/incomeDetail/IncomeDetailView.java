/*
 * Callbacks the presenter drives for two lists, "layout" and "income". Each list has a refresh
 * bind, a load-more bind with a has-more flag, and two indicator stops; filter options arrive
 * through getFilterDataSuccess.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.IncomeAndLayout;
import cn.velderix.meiliba.data.model.IncomeFilter;

/**
 * 分成明细v
 */

interface IncomeDetailView extends BaseView {

    void bindLayoutRefreshData(IncomeAndLayout model);

    /**
     * isHasMoreData is true only when the returned page held exactly 10 items.
     */
    void bindLayoutMoreData(IncomeAndLayout model, boolean isHasMoreData);

    /**
     * On success this is called before the bind; on failure it is the only call.
     */
    void finishLayoutRefresh();

    void finishLayoutLoad();

    void bindIncomeRefreshData(IncomeAndLayout model);

    void bindIncomeMoreData(IncomeAndLayout model, boolean isHasMoreData);

    void finishIncomeRefresh();

    void finishIncomeLoad();

    void getFilterDataSuccess(IncomeFilter IncomeFilterBean);
}
