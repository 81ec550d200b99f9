package cn.velderix.meiliba.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base of the card screens (BasePFragment): inflates the layout given to the constructor,
 * then, with the view in place, attaches the presenter, sets the views up and loads the data.
 * Fragments take clicks themselves.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private final int mLayoutId;

    public BaseFragment(int layoutId) {
        mLayoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(mLayoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachPresenter();
        initUI();
        initData();
    }

    protected abstract void attachPresenter();

    protected abstract void initUI();

    protected abstract void initData();
}
