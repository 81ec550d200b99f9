/*
 * Adds a data slot and two empty callback hooks, for data and for errors, that subclasses may
 * override.
 */
package cn.velderix.meiliba.base.contract.presenter;

import cn.velderix.meiliba.base.contract.BaseContract;

/**
 * Des: data的包装类
 */
public abstract class PresenterDataWrapper<R,V extends BaseContract.BaseView> extends AbstractPresenter<V> {
    /**
     * The data slot is never assigned here, so it stays null until a subclass sets it.
     */
    protected R mData;

    public PresenterDataWrapper(V view) {
        super(view);
    }
    protected void processData(R data){

    }
    protected void errorData(Throwable throwable){

    }
}
