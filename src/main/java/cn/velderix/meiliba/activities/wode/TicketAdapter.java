/*
 * Binds each coupon in the list to an item_ticket row, reading the same list objects the activity
 * refills. Discount coupons show a 折 figure, and the others show a money string. The type's name
 * comes from the dictionary list. A row is clickable only while a listener is set.
 */
package cn.velderix.meiliba.activities.wode;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.WodeCouponlist;
import cn.velderix.meiliba.utils.ApiUtils;

/**
 * A coupon per row: its money (or discount), name, condition and type, and whether it was used.
 */
class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.Holder> {

    /**
     * Receives the coupon of the tapped row.
     */
    interface OnItemClickListener {
        void onItemClick(WodeCouponlist.CouponList coupon);
    }

    private final List<WodeCouponlist.CouponList> mCoupons;
    private final List<CommonDicList> mDicList;
    private OnItemClickListener mListener;

    TicketAdapter(List<WodeCouponlist.CouponList> coupons, List<CommonDicList> dicList) {
        mCoupons = coupons;
        mDicList = dicList;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WodeCouponlist.CouponList coupon = mCoupons.get(position);
        // Missing money counts as 0.
        double money = coupon.getCl_Money() == null ? 0 : coupon.getCl_Money();
        // A discount is shown as tenths rounded to one decimal: 0.85 becomes 85, then 8.5折, and
        // 0.8 becomes 8.0折. Other types put the money, such as "30.0", into the common_money
        // string.
        holder.money.setText("02".equals(coupon.getCl_Type())
                ? (Math.round(money * 100) / 10.0) + "折"
                : holder.itemView.getContext().getString(R.string.common_money, money + ""));
        holder.name.setText(coupon.getCl_Name());
        // The type code is looked up in the dictionary entries of kind "mlb_coupontype" and
        // followed by the use condition.
        holder.condition.setText(ApiUtils.getDicName(mDicList, coupon.getCl_Type(), "mlb_coupontype")
                + "  " + coupon.getCl_UseCondition());
        // Only state "1" is labelled as used; every other state shows nothing.
        holder.state.setText("1".equals(coupon.getCl_State()) ? "已使用" : "");
        // Set on every bind, so a recycled row never keeps an old click handler, and it is cleared
        // when no listener is set.
        holder.itemView.setOnClickListener(mListener == null ? null : v -> mListener.onItemClick(coupon));
    }

    @Override
    public int getItemCount() {
        return mCoupons.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView money;
        final TextView name;
        final TextView condition;
        final TextView state;

        Holder(View view) {
            super(view);
            money = view.findViewById(R.id.tv_ticket_money);
            name = view.findViewById(R.id.tv_ticket_name);
            condition = view.findViewById(R.id.tv_ticket_condition);
            state = view.findViewById(R.id.tv_ticket_state);
        }
    }
}
