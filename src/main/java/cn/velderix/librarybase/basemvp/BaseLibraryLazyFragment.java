package cn.velderix.librarybase.basemvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Fragment base whose content is built only when it is first visible to the user (a page of a
 * ViewPager once selected, any other fragment at once). beforeView and createPresenter run once,
 * when the content is first built, so a presenter exists only where its views do.
 */
public abstract class BaseLibraryLazyFragment<P extends BaseLibraryPresenter> extends Fragment implements BaseLibraryView {

    protected P mPresenter;
    private FrameLayout mRootView;
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = new FrameLayout(inflater.getContext());
        if (getUserVisibleHint()) {
            createViewLazy();
        }
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRootView != null) {
            createViewLazy();
        }
    }

    private void createViewLazy() {
        if (isViewCreated) {
            return;
        }
        isViewCreated = true;
        if (mPresenter == null) {
            beforeView();
            mPresenter = createPresenter();
        }
        View view = LayoutInflater.from(mRootView.getContext()).inflate(layoutRes(), mRootView, false);
        mRootView.addView(view);
        bindView(view);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isViewCreated) {
            isViewCreated = false;
            onDestroyViewLazy();
        }
        mRootView = null;
    }

    /**
     * A view of the content built so far (null before it is built).
     */
    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /**
     * Runs when a view that was built lazily is destroyed.
     */
    public void onDestroyViewLazy() {
    }

    protected void beforeView() {
    }

    protected abstract void bindView(View view);

    protected abstract int layoutRes();

    protected abstract P createPresenter();

    protected abstract void initView(View view);
}
