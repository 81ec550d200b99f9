/*
 * Fragment base that binds views through a view binder and takes its host, cast to BaseActivity,
 * as its context. It unbinds when the view is destroyed and shows toasts through a shared utility.
 */
package cn.velderix.meiliba.basemvp;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.velderix.librarybase.basemvp.BaseLibraryFragment;
import cn.velderix.libraryutils.ToastUtil;

/**
 * Des:
 */

public abstract class BaseFragment<P extends BasePresenter> extends BaseLibraryFragment<P> implements BaseView {

    public BaseActivity mActivity;
    private Unbinder unbinder;

    @Override
    protected void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws if the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns the host activity, which is null until onAttach runs.
        return mActivity;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        // Resolves the string through the host activity, so it needs the fragment to be attached.
        showToast(mActivity.getResources().getString(resId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in bindView, so views are not used after their view is
        // destroyed.
        unbinder.unbind();
    }
}
