/*
 * Profile view contract that adds nothing to BaseView.
 */
package cn.velderix.meiliba.boss.fragment.bossMine;

import cn.velderix.meiliba.basemvp.BaseView;

interface IBossMineView extends BaseView {
}
