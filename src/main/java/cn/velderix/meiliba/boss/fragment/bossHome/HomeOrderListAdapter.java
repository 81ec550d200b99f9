/*
 * Lists the shop's orders in a RecyclerView, showing each order's text with its pay date. Unlike
 * the account-record adapter, the backing list can be swapped through setOrderList, so the rows
 * come from whichever list reference was set last.
 */
package cn.velderix.meiliba.boss.fragment.bossHome;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.HomeInfo;

import java.util.ArrayList;

class HomeOrderListAdapter extends RecyclerView.Adapter<HomeOrderListAdapter.HomeOrderListHolder> {
    private Context context;
    private ArrayList<HomeInfo.ClOrderListBean> orderList;

    HomeOrderListAdapter(Context context, ArrayList<HomeInfo.ClOrderListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView, so callers must call a
     * notify method afterwards or rows keep their old data and count. The list must not be null,
     * since getItemCount reads its size.
     */
    void setOrderList(ArrayList<HomeInfo.ClOrderListBean> orderList) {
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public HomeOrderListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeOrderListHolder(LayoutInflater.from(context).inflate(R.layout.boss_item_home_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeOrderListHolder holder, int position) {
        HomeInfo.ClOrderListBean orderListBean = orderList.get(position);

        holder.tv_text.setText(orderListBean.getCl_Text());
        // The timestamp column shows the pay date, whereas the account-record rows show the
        // creation date.
        holder.tv_text_timestamp.setText(orderListBean.getCl_PayDate());
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    class HomeOrderListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.tv_text_timestamp)
        TextView tv_text_timestamp;

        HomeOrderListHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(HomeOrderListHolder.this, itemView);
        }
    }
}
