/*
 * Shows a bottom sheet with two three-column grids, one over the filter's type beans and one over
 * its activity beans, and keeps one chosen index per grid in statusSelect and activitySelect,
 * where -1 means none. The indexes start from the position values the beans already carry, change
 * as the adapters report taps, and drop to -1 on reset. They are written back onto the beans and
 * handed to the listener only on confirm. Closing just dismisses, so the beans are left untouched.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.IncomeFilter;

/**
 * The income list's filter: one type and one activity, each picked or left open. The choice is
 * kept on the filter's beans (their position), so the dialog opens again with it.
 */
public class IncomeFilterDialog extends AppCompatDialog {

    interface OnFilterListener {
        /** The chosen type and activity; null where nothing is chosen. */
        void onFilter(IncomeFilter.ClTypeListBean type, IncomeFilter.ClActivityListBean activity);
    }

    /**
     * Shared with the caller: onConfirmClick writes each bean's position into its lists, and
     * InitData reads them back.
     */
    private final IncomeFilter filter;
    private final OnFilterListener listener;
    private IncomeFilterStatusAdapter statusAdapter;
    private IncomeFilterActivityAdapter activityAdapter;
    /**
     * Index into the type list, or -1 for none; activitySelect follows the same rule for the
     * activity list.
     */
    private int statusSelect = -1;
    private int activitySelect = -1;

    IncomeFilterDialog(Context context, IncomeFilter filter, OnFilterListener listener) {
        super(context, R.style.BottomDialog);
        this.filter = filter;
        this.listener = listener;
        // The layout has to be set before InitView and InitData, since both look their views up
        // with findViewById.
        setContentView(R.layout.dialog_income_filter);
        InitView();
        InitData();
    }

    private void InitView() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_filter_close).setOnClickListener(new IncomeFilterDialogInitViewClickListener(this));
    }

    private void InitData() {
        ArrayList<IncomeFilter.ClTypeListBean> types = filter.getCl_TypeList();
        ArrayList<IncomeFilter.ClActivityListBean> activities = filter.getCl_ActivityList();
        // A chosen bean carries its own index as position and every other bean carries -1, so this
        // loop recovers the index; if several carried a value, the last one wins. Example:
        // positions -1, 1, -1 give statusSelect 1.
        for (IncomeFilter.ClTypeListBean type : types) {
            if (type.getPosition() != -1) {
                statusSelect = type.getPosition();
            }
        }
        for (IncomeFilter.ClActivityListBean activity : activities) {
            if (activity.getPosition() != -1) {
                activitySelect = activity.getPosition();
            }
        }
        statusAdapter = new IncomeFilterStatusAdapter(getContext(), types);
        // Only the reported selected index is kept; the first argument is ignored.
        statusAdapter.setOnListenerFilterStatusSelect((position, selectPosition) -> statusSelect = selectPosition);
        RecyclerView rvStatus = findViewById(R.id.rv_filter_status);
        rvStatus.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvStatus.setAdapter(statusAdapter);

        activityAdapter = new IncomeFilterActivityAdapter(getContext(), activities);
        activityAdapter.setOnListenerFilterActivitySelect((position, selectPosition) -> activitySelect = selectPosition);
        RecyclerView rvActivity = findViewById(R.id.rv_filter_activity);
        rvActivity.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvActivity.setAdapter(activityAdapter);

        findViewById(R.id.tv_filter_reset).setOnClickListener(new IncomeFilterDialogInitDataFirstClickListener(this));
        findViewById(R.id.tv_filter_confirm).setOnClickListener(new IncomeFilterDialogInitDataSecondClickListener(this));
    }

    void onCloseClick(View view) {
        dismiss();
    }

    /** Reset: nothing chosen. */
    void onResetClick(View view) {
        // Only the dialog's indexes and the adapters change here; the beans keep the old choice
        // until confirm, so reset followed by close leaves the filter as it was.
        statusSelect = -1;
        activitySelect = -1;
        statusAdapter.setSelectPosition();
        activityAdapter.setSelectPosition();
        statusAdapter.notifyDataSetChanged();
        activityAdapter.notifyDataSetChanged();
    }

    /** Confirm: keeps the choice on the beans and hands it to the list. */
    void onConfirmClick(View view) {
        ArrayList<IncomeFilter.ClTypeListBean> types = filter.getCl_TypeList();
        ArrayList<IncomeFilter.ClActivityListBean> activities = filter.getCl_ActivityList();
        // Example: three types with statusSelect 2 leave positions -1, -1, 2; with statusSelect -1
        // every bean gets -1.
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setPosition(i == statusSelect ? i : -1);
        }
        for (int i = 0; i < activities.size(); i++) {
            activities.get(i).setPosition(i == activitySelect ? i : -1);
        }
        // Both indexes must be valid positions in their lists or -1, which maps to null.
        listener.onFilter(statusSelect == -1 ? null : types.get(statusSelect),
                activitySelect == -1 ? null : activities.get(activitySelect));
        dismiss();
    }
}
