/*
 * RecyclerView adapter that shows each ClListBean of a list as one item_income row. Each row shows
 * the type name, an amount in the text color the bean supplies, the create and into-account times,
 * and the belong text. Rows are inflated in onCreateViewHolder and filled by position in
 * onBindViewHolder. The list is held by reference, and setIncomeList swaps it without notifying
 * the RecyclerView, so the caller has to request a refresh after changing it.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.IncomeAndLayout;

import java.util.ArrayList;

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.IncomeAdapterHolder> {

    private Context context;
    /**
     * Not copied, so changes made by the caller to this same list show up on the next bind.
     */
    private ArrayList<IncomeAndLayout.ClListBean> incomeList;

    IncomeAdapter(Context context, ArrayList<IncomeAndLayout.ClListBean> incomeList) {
        this.context = context;
        this.incomeList = incomeList;
    }

    /**
     * Only replaces the reference; the displayed rows stay stale until a notify call is made on
     * the adapter.
     */
    void setIncomeList(ArrayList<IncomeAndLayout.ClListBean> incomeList) {
        this.incomeList = incomeList;
    }

    @NonNull
    @Override
    public IncomeAdapterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for correct layout params, but not attached, as RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_income, viewGroup, false);
        return new IncomeAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeAdapterHolder holder, int position) {
        // Position comes from RecyclerView and stays within getItemCount, which reads the same
        // list.
        IncomeAndLayout.ClListBean bean = incomeList.get(position);
        holder.tv_income_name.setText(bean.getCl_TypeName());
        holder.tv_income_money.setText(bean.getCl_Money());
        // Color.parseColor throws IllegalArgumentException for an unrecognised color string, so
        // each bean must carry a parseable value; for example "#FF0000" gives opaque red.
        holder.tv_income_money.setTextColor(Color.parseColor(bean.getCl_Color()));
        holder.tv_income_create_date.setText(bean.getCl_CreateTime());
        holder.tv_income_finish_date.setText(bean.getCl_IntoAccountTime());
        holder.tv_income_remark.setText(bean.getCl_Belong());
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if a null list was passed in, since neither the constructor
        // nor the setter checks it.
        return incomeList.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class IncomeAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_income_name)
        TextView tv_income_name;
        @BindView(R.id.tv_income_money)
        TextView tv_income_money;
        @BindView(R.id.tv_income_create_date)
        TextView tv_income_create_date;
        @BindView(R.id.tv_income_finish_date)
        TextView tv_income_finish_date;
        @BindView(R.id.tv_income_remark)
        TextView tv_income_remark;

        IncomeAdapterHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; this must run before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
