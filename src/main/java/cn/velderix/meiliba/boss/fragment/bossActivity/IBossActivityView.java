/*
 * Lets the presenter read the current query (page, search text and status) and report each
 * request's success or failure back.
 */
package cn.velderix.meiliba.boss.fragment.bossActivity;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.action.ActionListBean;

interface IBossActivityView extends BaseView {

    int getPageIndex();

    String getSearchContent();

    String getStatus();

    boolean isShowLoading();

    void onGetActionListSuccessed(ActionListBean bean);

    void onGetActionListFailed();
}
