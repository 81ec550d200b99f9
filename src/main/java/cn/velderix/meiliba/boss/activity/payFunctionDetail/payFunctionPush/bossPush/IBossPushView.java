/*
 * Callback telling the push screen that the server accepted a push.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import cn.velderix.meiliba.basemvp.BaseView;

interface IBossPushView extends BaseView {
    void doPushSuccess();
}
