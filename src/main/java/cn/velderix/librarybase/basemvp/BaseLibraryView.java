package cn.velderix.librarybase.basemvp;

import android.content.Context;

/**
 * What every screen offers its presenter.
 */
public interface BaseLibraryView {

    Context getContext();

    void showToast(String msg);

    void showToast(int resId);
}
