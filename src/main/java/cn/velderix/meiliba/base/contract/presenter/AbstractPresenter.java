/*
 * Keeps the view only through a weak reference, so the presenter never keeps it alive on its own.
 */
package cn.velderix.meiliba.base.contract.presenter;

import cn.velderix.meiliba.base.contract.BaseContract;

import java.lang.ref.WeakReference;

/**
*
* * 没有data的presenter抽象类
*
*/
public abstract class AbstractPresenter<V extends BaseContract.BaseView> {
        /**
         * The view is held weakly, so getView returns null once the view has been
         * garbage-collected.
         */
        protected WeakReference<V> mView;

    public AbstractPresenter(V view) {
        mView = new WeakReference<V>(view);
    }

    public V getView() {
        return mView.get();
    }
}
