/*
 * Binds statement rows from the list the activity passes in, so the activity's appends show after
 * notifyDataSetChanged. Row type codes are turned into names through the dictionary set by
 * setDicList, and amounts are coloured and signed by direction.
 */
package cn.velderix.meiliba.activities.mine.mdetail;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.AccountsDetail;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.utils.DateUtils;

/**
 * One row per balance movement: its kind (named by the server's dictionary), date, amount and the
 * balance after it.
 */
public class MDetailAdapter extends RecyclerView.Adapter<MDetailAdapter.MDetailViewHolder> {

    /**
     * The same list object the activity fills, not a copy.
     */
    private final List<AccountsDetail.AccountsDetailsBean> mList;
    /**
     * Null until the first page arrives; until then typeName shows the raw type code.
     */
    private List<CommonDicList> mDicList;

    MDetailAdapter(List<AccountsDetail.AccountsDetailsBean> list) {
        mList = list;
    }

    void setDicList(List<CommonDicList> dicList) {
        mDicList = dicList;
    }

    @Override
    public MDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mdetail, parent, false));
    }

    @Override
    public void onBindViewHolder(MDetailViewHolder holder, int position) {
        AccountsDetail.AccountsDetailsBean bean = mList.get(position);
        holder.tvType.setText(typeName(bean.getCl_Type()));
        // The create timestamp is turned into a string and formatted by DateUtils.time2Date to the
        // minute.
        holder.tvDate.setText(DateUtils.time2Date(String.valueOf(bean.getCl_CreateDate()), "yyyy-MM-dd HH:mm"));
        // Zero counts as income, shown in red with a plus sign, so 5 shows as +5.00; negatives are
        // black and keep their own minus sign, so -3.2 shows as -3.20.
        if (bean.getCl_Money() >= 0) {
            holder.tvMoney.setTextColor(Color.RED);
            holder.tvMoney.setText(new DecimalFormat("+0.00").format(bean.getCl_Money()));
        } else {
            holder.tvMoney.setTextColor(Color.BLACK);
            holder.tvMoney.setText(new DecimalFormat("0.00").format(bean.getCl_Money()));
        }
        // The balance after the movement goes into the mdetail_balance string with two decimals.
        holder.tvBalance.setText(holder.itemView.getContext().getString(R.string.mdetail_balance, new DecimalFormat("0.00").format(bean.getCl_EndMoney())));
    }

    /**
     * A linear search where the first entry whose code equals type wins; entries with a null code
     * are skipped, and with no match the code itself is returned.
     */
    private String typeName(String type) {
        if (mDicList != null) {
            for (CommonDicList dic : mDicList) {
                if (dic.getCode() != null && dic.getCode().equals(type)) {
                    return dic.getName();
                }
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MDetailViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvType;
        private final TextView tvDate;
        private final TextView tvMoney;
        private final TextView tvBalance;

        MDetailViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvBalance = itemView.findViewById(R.id.tv_balance);
        }
    }
}
