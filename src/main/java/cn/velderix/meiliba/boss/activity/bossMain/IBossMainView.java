/*
 * Empty view contract for the boss main screen; it adds nothing to BaseView.
 */
package cn.velderix.meiliba.boss.activity.bossMain;

import cn.velderix.meiliba.basemvp.BaseView;

interface IBossMainView extends BaseView{

}
