/*
 * Abstract fragment that holds a presenter field for subclasses and passes its layout id up to its
 * parent.
 */
package cn.velderix.meiliba.base.fragment;

import cn.velderix.meiliba.base.contract.BaseContract;

public abstract class BasePFragment<P extends BaseContract.BasePresenter<?>> extends BaseFragment{

    protected P mPersenter;

    public BasePFragment(int layoutId) {
        super(layoutId);
    }


}
