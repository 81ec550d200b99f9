/*
 * Shows account records in a RecyclerView as a vertical timeline of rows. The adapter keeps a
 * reference to the caller's list of record entries and reads it on every count and every bind, so
 * later calls see changes made to that list. Each row takes its date, type name and coloured
 * amount from one entry. Its connector lines depend on where the row sits in the list.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.AccountRecord;

import java.util.ArrayList;

public class AccountRecordAdapter extends RecyclerView.Adapter<AccountRecordAdapter.AccountRecordAdapterHolder> {

    private Context context;
    private ArrayList<AccountRecord.ClListBean> accountRecords;

    AccountRecordAdapter(Context context , ArrayList<AccountRecord.ClListBean> accountRecords) {
        this.context = context;
        this.accountRecords = accountRecords;
    }

    /**
     * Swaps in another list reference; the list is used as given, not copied.
     */
    public void setAccountRecords(ArrayList<AccountRecord.ClListBean> accountRecords) {
        this.accountRecords = accountRecords;
    }

    @NonNull
    @Override
    public AccountRecordAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountRecordAdapterHolder(LayoutInflater.from(context).inflate(R.layout.wode_hongbao_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountRecordAdapterHolder holder, int position) {
        AccountRecord.ClListBean orderHongbao = accountRecords.get(position);
        // The first row hides the line above its marker and uses a different marker image. For
        // example, with three rows, row 0 has no top line and row 2 has no bottom line; a single
        // row has neither.
        if (position == 0) {
            holder.tagTop.setVisibility(View.GONE);
            holder.tag.setImageResource(R.drawable.earnings_time_48x40);
        } else {
            holder.tagTop.setVisibility(View.VISIBLE);
            holder.tag.setImageResource(R.drawable.wode_shouyi_item_tag);
        }
        holder.tagBottom.setVisibility(position == (getItemCount()-1) ? View.GONE : View.VISIBLE);
        holder.tvDate.setText(orderHongbao.getCl_CreateDate());
        holder.tvContent.setText(orderHongbao.getCl_TypeName());
        // Color.parseColor throws IllegalArgumentException when the entry's colour string is not
        // in a recognised format, so each entry must carry a valid colour.
        holder.tvMoney.setTextColor(Color.parseColor(orderHongbao.getCl_Color()));
        holder.tvMoney.setText(orderHongbao.getCl_Money());
    }

    @Override
    public int getItemCount() {
        return this.accountRecords.size();
    }

    class AccountRecordAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_top)
        View tagTop;
        @BindView(R.id.tag)
        ImageView tag;
        @BindView(R.id.tag_bottom)
        View tagBottom;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.hint_bg)
        View hintBg;

        AccountRecordAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
