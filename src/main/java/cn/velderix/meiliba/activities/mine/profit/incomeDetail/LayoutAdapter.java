/*
 * Shows a list of IncomeAndLayout.ClListBean rows in a RecyclerView. Each row inflates
 * item_layout, and the holder binds its four TextViews through ButterKnife. onBindViewHolder
 * copies a bean's type name, creation time, balance and amount into them, tinting the amount with
 * the bean's own color string. The list comes in through the constructor and can be swapped by
 * setLayoutList; binding and getItemCount both read whichever list is current.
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

public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.LayoutAdapterHolder> {

    private Context context;
    private ArrayList<IncomeAndLayout.ClListBean> layoutList;

    LayoutAdapter(Context context, ArrayList<IncomeAndLayout.ClListBean> layoutList) {

        this.context = context;
        this.layoutList = layoutList;
    }

    /**
     * 刷新layoutList
     *
     * @param layoutList 新layoutList
     */
    void setLayoutList(ArrayList<IncomeAndLayout.ClListBean> layoutList) {
        // Only the reference is replaced; nothing here notifies RecyclerView, so rows already on
        // screen keep their old text until the adapter is notified.
        this.layoutList = layoutList;
    }

    @NonNull
    @Override
    public LayoutAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LayoutAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LayoutAdapterHolder holder, int position) {
        IncomeAndLayout.ClListBean bean = layoutList.get(position);
        holder.tv_layout_name.setText(bean.getCl_TypeName());
        holder.tv_layout_create_date.setText(bean.getCl_CreateTime());
        holder.tv_layout_balance.setText(bean.getCl_Balance());
        holder.tv_layout_money.setText(bean.getCl_Money());
        // parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws on anything else from
        // getCl_Color; for example "#FF0000" gives red amount text.
        holder.tv_layout_money.setTextColor(Color.parseColor(bean.getCl_Color()));
    }

    @Override
    public int getItemCount() {
        // layoutList must be non-null here; an empty list shows no rows.
        return layoutList.size();
    }

    class LayoutAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_layout_name)
        TextView tv_layout_name;
        @BindView(R.id.tv_layout_create_date)
        TextView tv_layout_create_date;
        @BindView(R.id.tv_layout_balance)
        TextView tv_layout_balance;
        @BindView(R.id.tv_layout_money)
        TextView tv_layout_money;

        LayoutAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
