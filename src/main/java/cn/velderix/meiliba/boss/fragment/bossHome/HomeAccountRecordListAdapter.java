/*
 * Shows the shop's account records as a RecyclerView list, one row per entry with its text and
 * creation date. Rows are inflated from a single layout, and each holder binds its two text views
 * once when it is created.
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

class HomeAccountRecordListAdapter extends RecyclerView.Adapter<HomeAccountRecordListAdapter.HomeAccountRecordListHolder> {
    private Context context;
    /**
     * Held by reference, not copied; it must be non-null, and changes to it appear on screen only
     * after the adapter is notified of them.
     */
    private ArrayList<HomeInfo.ClShopAccountListBean> accountList;

    HomeAccountRecordListAdapter(Context context, ArrayList<HomeInfo.ClShopAccountListBean> accountList) {
        this.context = context;
        this.accountList = accountList;
    }

    @NonNull
    @Override
    public HomeAccountRecordListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        return new HomeAccountRecordListHolder(LayoutInflater.from(context).inflate(R.layout.boss_item_home_account_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAccountRecordListHolder holder, int position) {
        // position comes from RecyclerView in the range 0 to getItemCount minus one, so this get
        // stays in range as long as the list is not changed without notifying.
        HomeInfo.ClShopAccountListBean accountListBean = accountList.get(position);

        holder.tv_text.setText(accountListBean.getCl_Text());
        holder.tv_text_timestamp.setText(accountListBean.getCl_CreateDate());
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    class HomeAccountRecordListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.tv_text_timestamp)
        TextView tv_text_timestamp;

        HomeAccountRecordListHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(HomeAccountRecordListHolder.this, itemView);
        }
    }
}
