/*
 * Callbacks a view implements to get the profit hint result: success with the loaded bean, or a
 * bare failure signal with no error detail.
 */
package cn.velderix.meiliba.activities.mine.profit;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.ProfitHintBean;

public interface IProfitView extends BaseView {

    void onGetProfitHintSuccessed(ProfitHintBean bean);

    void onGetProfitHintFailed();
}
