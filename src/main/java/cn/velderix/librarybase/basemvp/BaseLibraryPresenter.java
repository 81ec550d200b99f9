/*
 * Presenter base that keeps the view given at construction; getContext is read through that view,
 * so no context is stored here.
 */
package cn.velderix.librarybase.basemvp;

import android.content.Context;

/**
 * Presenter base: holds the view it drives.
 */
public class BaseLibraryPresenter<V extends BaseLibraryView> {

    private V mView;

    public BaseLibraryPresenter(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    public Context getContext() {
        return mView.getContext();
    }
}
