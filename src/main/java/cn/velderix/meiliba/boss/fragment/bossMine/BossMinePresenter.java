/*
 * Presenter for the profile screen; it passes the view to BasePresenter and defines no behaviour
 * of its own.
 */
package cn.velderix.meiliba.boss.fragment.bossMine;

import cn.velderix.meiliba.basemvp.BasePresenter;

class BossMinePresenter extends BasePresenter<IBossMineView> implements IBossMinePresenter {
    public BossMinePresenter(IBossMineView view) {
        super(view);
    }
}
