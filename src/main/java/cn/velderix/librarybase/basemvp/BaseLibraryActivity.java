package cn.velderix.librarybase.basemvp;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.librarynetwork.utils.DisposableUtil;

/**
 * Activity base: the hooks run in the order baseBeforeView, beforeView, setContentView(layoutRes),
 * baseAfterView, createPresenter, initView.
 */
public abstract class BaseLibraryActivity<P extends BaseLibraryPresenter> extends AppCompatActivity implements BaseLibraryView {

    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBeforeView();
        beforeView();
        setContentView(layoutRes());
        baseAfterView();
        mPresenter = createPresenter();
        initView();
    }

    protected void baseBeforeView() {
    }

    protected void beforeView() {
    }

    protected void baseAfterView() {
    }

    protected abstract int layoutRes();

    protected abstract P createPresenter();

    protected abstract void initView();

    /**
     * Dark status bar icons for a light bar (true), light icons for a dark one (false); API 23 up.
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are registered under the context's simple class name (BaseObserver).
        DisposableUtil.getInstance().clear(getClass().getSimpleName());
    }
}
