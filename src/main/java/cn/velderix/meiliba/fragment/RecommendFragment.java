/*
 * Inflates a fixed layout as the fragment's view and declares that the fragment has options menu
 * items.
 */
package cn.velderix.meiliba.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseFragment;

public class RecommendFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers for options menu callbacks before the view is returned.
        setHasOptionsMenu(true);
        return inflater.inflate(getLayoutRes(),container,false);
    }

    private int getLayoutRes() {
        return R.layout.meirong_recomment_fragment;
    }
}
