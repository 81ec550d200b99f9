/*
 * Fragment base that splits setup by lifecycle: onCreate runs beforeView, then createPresenter,
 * once per fragment instance, while onCreateView runs on every view creation, inflating layoutRes
 * and calling bindView before initView.
 */
package cn.velderix.librarybase.basemvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base: beforeView and createPresenter run once in onCreate; each view is inflated from
 * layoutRes, bound and then handed to initView.
 */
public abstract class BaseLibraryFragment<P extends BaseLibraryPresenter> extends Fragment implements BaseLibraryView {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeView();
        // The presenter exists before any view is built, so bindView and initView can already use
        // mPresenter.
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(layoutRes(), container, false);
        bindView(view);
        initView(view);
        return view;
    }

    protected void beforeView() {
    }

    protected abstract void bindView(View view);

    protected abstract int layoutRes();

    protected abstract P createPresenter();

    protected abstract void initView(View view);
}
