/*
 * Shows type filter options as a single-choice list and works the same way as the activity
 * adapter. selectPosition is seeded from the data, read when rows are bound, and toggled by
 * clicks. Each click reports the result to the listener and rebinds every row, so the old
 * highlight is removed.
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
 * 类型
 */
public class IncomeFilterStatusAdapter extends RecyclerView.Adapter<IncomeFilterStatusAdapter.IncomeFilterStatusAdapterHolder> {

    private Context context;
    private ArrayList<IncomeFilter.ClTypeListBean> statusList;
    private int selectPosition = -1;
    private OnListenerFilterStatusSelect onListenerFilterStatusSelect;


    /**
     * The seed comes from the first bean whose getPosition() is not -1, using that stored value
     * rather than the index. For positions [-1, -1, 0], selection starts at row 0. An empty list
     * keeps -1.
     */
    IncomeFilterStatusAdapter(Context context, ArrayList<IncomeFilter.ClTypeListBean> statusList) {
        this.context = context;
        this.statusList = statusList;
        for (int i = 0; i < statusList.size(); i++) {
            if (statusList.get(i).getPosition() != -1) {
                selectPosition = statusList.get(i).getPosition();
                break;
            }
        }
    }

    /**
     * The list is swapped without any notify call and selectPosition is kept, so callers must
     * refresh and reset the selection themselves.
     */
    void setStatusList(ArrayList<IncomeFilter.ClTypeListBean> statusList) {
        this.statusList = statusList;
    }

    /**
     * Only resets the selection to -1; rows keep their look until the adapter is notified.
     */
    void setSelectPosition() {
        this.selectPosition = -1;
    }

    /**
     * A listener must be set before any click, because onItemClick calls it unconditionally.
     */
    void setOnListenerFilterStatusSelect(OnListenerFilterStatusSelect onListenerFilterStatusSelect) {
        this.onListenerFilterStatusSelect = onListenerFilterStatusSelect;
    }

    @NonNull
    @Override
    public IncomeFilterStatusAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomeFilterStatusAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_income_filter_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final IncomeFilterStatusAdapterHolder holder, @SuppressLint("RecyclerView") final int position) {
        IncomeFilter.ClTypeListBean model = statusList.get(position);
        holder.tv_income_filter_status_name.setText(model.getCl_Value());

        // The name view's selected flag is both the visual state and the value onItemClick reads.
        if (position != selectPosition) {
            holder.tv_income_filter_status_name.setSelected(false);
        } else {
            holder.tv_income_filter_status_name.setSelected(true);
        }

        holder.ll_click_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, position, v);
            }
        });
    }

    // Toggles the selection of the clicked item
    final void onItemClick(@NonNull final IncomeFilterStatusAdapterHolder holder, @SuppressLint("RecyclerView") final int position, View v) {

        // Tapping a selected row clears the selection to -1; tapping any other row selects it.
        // With selectPosition 1, tapping row 1 gives -1 and tapping row 4 gives 4.
        if (holder.tv_income_filter_status_name.isSelected()) {
            selectPosition = -1;
        } else {
            selectPosition = position;
        }

        // The listener receives the tapped position and the new selection, which is -1 after a
        // deselect.
        onListenerFilterStatusSelect.onSelectFinish(position, selectPosition);
        // Rebinding every row clears the highlight left on the previously selected row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor.
     */
    class IncomeFilterStatusAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_click_view)
        LinearLayout ll_click_view;
        @BindView(R.id.tv_income_filter_status_name)
        TextView tv_income_filter_status_name;

        IncomeFilterStatusAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnListenerFilterStatusSelect {
        /**
         * selectPosition is either the tapped position or -1 when that row was deselected.
         */
        void onSelectFinish(int position, int selectPosition);
    }
}
