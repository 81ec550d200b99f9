/*
 * Shows activity filter options as a single-choice list. selectPosition is the one shared piece of
 * selection state: the constructor seeds it, onBindViewHolder reads it to mark rows, and
 * onItemClick toggles it. After a click the listener is told the result and every row is rebound,
 * so at most one row appears selected.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.IncomeFilter;

import java.util.ArrayList;

/**
 * 活动点名
 */

public class IncomeFilterActivityAdapter extends RecyclerView.Adapter<IncomeFilterActivityAdapter.IncomeFilterActivityAdapterHolder> {

    private Context context;
    private ArrayList<IncomeFilter.ClActivityListBean> activityList;
    private int selectPosition = -1;  // -1 means nothing selected
    private OnListenerFilterActivitySelect onListenerFilterActivitySelect;

    /**
     * The seed is the first bean whose getPosition() is not -1, and the bean's own stored value is
     * used, not the loop index. For beans with positions [-1, 3, -1], selectPosition becomes 3. An
     * empty list leaves it at -1.
     */
    IncomeFilterActivityAdapter(Context context, ArrayList<IncomeFilter.ClActivityListBean> activityList) {
        this.context = context;
        this.activityList = activityList;
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i).getPosition() != -1) {
                selectPosition = activityList.get(i).getPosition();
                break;
            }
        }
    }

    /**
     * Replaces the list without notifying the RecyclerView or adjusting selectPosition, so the
     * caller must refresh the list and clear or reseed the selection.
     */
    void setActivityList(ArrayList<IncomeFilter.ClActivityListBean> activityList) {
        this.activityList = activityList;
    }

    /**
     * Despite its name this only clears the selection to -1; no rebind happens until the adapter
     * is notified.
     */
    void setSelectPosition() {
        this.selectPosition = -1;
    }

    /**
     * A listener must be set before the first click, because onItemClick calls it without a null
     * check.
     */
    void setOnListenerFilterActivitySelect(OnListenerFilterActivitySelect onListenerFilterActivitySelect) {
        this.onListenerFilterActivitySelect = onListenerFilterActivitySelect;
    }

    @NonNull
    @Override
    public IncomeFilterActivityAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomeFilterActivityAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_income_filter_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final IncomeFilterActivityAdapterHolder holder, @SuppressLint("RecyclerView") final int position) {
        IncomeFilter.ClActivityListBean model = activityList.get(position);
        holder.tv_income_filter_activity_name.setText(model.getCl_Value());

        // The selected state on the name view drives its look, and onItemClick later reads it back
        // as the current selection.
        if (position != selectPosition) {
            holder.tv_income_filter_activity_name.setSelected(false);
        } else {
            holder.tv_income_filter_activity_name.setSelected(true);
        }

        // A new listener is attached on every bind and captures the position from that bind.
        holder.ll_click_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, position, v);
            }
        });
    }

    // Toggles the selection of the clicked item
    final void onItemClick(@NonNull final IncomeFilterActivityAdapterHolder holder, @SuppressLint("RecyclerView") final int position, View v) {

        // The choice comes from the view's selected flag, which onBindViewHolder set from
        // selectPosition. With selectPosition 2, tapping row 2 sets -1 and tapping row 5 sets 5.
        if (holder.tv_income_filter_activity_name.isSelected()) {
            selectPosition = -1;
        } else {
            selectPosition = position;
        }

        // The listener gets the tapped position and the new selection, which is -1 when the tap
        // cleared it.
        onListenerFilterActivitySelect.onSelectFinish(position, selectPosition);
        // A full rebind is needed because the previously selected row must also lose its
        // highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return activityList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills both annotated fields from the row view.
     */
    class IncomeFilterActivityAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_click_view)
        LinearLayout ll_click_view;
        @BindView(R.id.tv_income_filter_activity_name)
        TextView tv_income_filter_activity_name;

        IncomeFilterActivityAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnListenerFilterActivitySelect {
        /**
         * selectPosition equals position when the row became selected and is -1 when it was
         * deselected.
         */
        void onSelectFinish(int position, int selectPosition);
    }
}
