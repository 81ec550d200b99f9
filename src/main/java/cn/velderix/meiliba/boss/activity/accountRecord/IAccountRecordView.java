/*
 * Callbacks the presenter uses to hand over record pages and to stop the refresh or load
 * indicators.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.AccountRecord;

interface IAccountRecordView extends BaseView {
    void bindRefreshData(AccountRecord accountRecord);
    void bindMoreData(AccountRecord orderHongbao, boolean hasMore);
    void finishRefresh();
    void finishLoad();
}
