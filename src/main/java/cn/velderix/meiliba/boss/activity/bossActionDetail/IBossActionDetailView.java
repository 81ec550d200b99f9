/*
 * Supplies the action id that both requests use, and receives a success or failure callback for
 * each request, with the success callback carrying the parsed response.
 */
package cn.velderix.meiliba.boss.activity.bossActionDetail;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.action.ActionDetailBean;
import cn.velderix.meiliba.boss.bean.action.PushActionResponseBean;

public interface IBossActionDetailView extends BaseView {
    String getActionId();
    void onGetActionDetailSuccessed(ActionDetailBean actionDetailBean);
    void onGetActionDetailFailed();
    void onPushActionSuccessed(PushActionResponseBean pushActionResponseBean);
    void onPushActionFailed();
}
