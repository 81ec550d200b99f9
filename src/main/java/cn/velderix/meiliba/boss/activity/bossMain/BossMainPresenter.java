/*
 * Presenter for the boss main screen that only hands its view to BasePresenter and adds no
 * behaviour of its own.
 */
package cn.velderix.meiliba.boss.activity.bossMain;

import cn.velderix.meiliba.basemvp.BasePresenter;

class BossMainPresenter extends BasePresenter<IBossMainView> implements IBossMainPresenter {

    public BossMainPresenter(IBossMainView view) {
        super(view);
    }
}
