/*
 * Base class for fragment views that wire a layout to a presenter. A subclass supplies the layout
 * in getLayoutRes and binds it in initView. The fragment then passes its view lifecycle to the
 * presenter given through setPresenter, in order: onViewCreated, onViewStart, then onViewDestroy.
 * Loading, toast and load-more state are handed to the host activity, so the host must be this
 * package's BaseActivity.
 */
package cn.velderix.meiliba.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velderix.libraryutils.ToastUtil;

/**
 * A screen's view, hosted by a BaseMVPActivity (an activities.BaseActivity) that hands it its presenter: the view is inflated
 * from getLayoutRes and given to initView, and the presenter follows the view's lifecycle.
 */
public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseFragment implements BaseView<P> {

    /**
     * Set through setPresenter and must be non-null by onViewCreated, because the lifecycle
     * callbacks below call it without a check.
     */
    protected P mPresenter;

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Runs before onViewCreated, so views are bound before the presenter learns the view
        // exists.
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onViewCreated();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onViewStart();
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before super tears the view down, so the view hierarchy still
        // exists while it reacts.
        mPresenter.onViewDestroy();
        super.onDestroyView();
    }

    public abstract int getLayoutRes();

    public abstract void initView(View view);

    /**
     * Makes the toolbar the activity's action bar, with a back button that closes the activity.
     */
    protected void showToolbarWithBackBtn(Toolbar toolbar) {
        // The host must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        ((BaseActivity) getActivity()).showLoading(msg);
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public Boolean isRecyclerViewLoadMore() {
        // Reads the host's field directly, so the host must be a BaseActivity.
        return ((BaseActivity) getActivity()).isRecyclerviewLoadMore;
    }
}
