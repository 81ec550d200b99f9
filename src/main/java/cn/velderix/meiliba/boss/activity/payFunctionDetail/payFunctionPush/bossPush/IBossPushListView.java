/*
 * Callbacks the list presenter drives: ending refresh or load animations, binding replaced or
 * appended pages, and reporting a cancellation's outcome by row position.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.payFunction.PushList;

interface IBossPushListView extends BaseView {

    void finishRefresh();

    void finishLoad();

    void bindRefreshData(PushList pushList);

    void bindMoreData(PushList pushList, boolean hasMoreData);
    
    void cancelPushSuccess(int position);
    
    void cancelPushFail();

}
