/*
 * Turns a list of interaction records into RecyclerView rows. getItemViewType reads each record's
 * message type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * dispatches on the holder's class to one of three bind methods. Each bind method parses the
 * record's inner JSON into a HuDongInfo_inner and copies its fields into the holder's views. The
 * voucher and reminder rows also build a grid of name/value labels at bind time. Only card rows
 * react to taps, passing the card id to the ShopAllTypeListener, which must be set before the
 * first tap.
 */
package cn.velderix.meiliba.activities.interact.hudongalltype;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.HuDongInfo;
import cn.velderix.meiliba.data.model.HuDongInfo_inner;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.view.RoundImageView;

import java.util.List;

/**
 * Adapter for a mixed list of interaction messages. Each item's Cl_MagType picks one of three
 * layouts, and an unknown type gets an empty row. The list is held by reference, so items the
 * presenter adds to it show up after a notify call.
 */
public class HuDongAllTypeAdapter extends RecyclerView.Adapter {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; the
     * values must stay distinct.
     */
    private final static int TYPE_CARD = 0;
    private final static int TYPE_VOUCHER = 1;
    private final static int TYPE_REMINDER = 2;
    private final static int TYPE_UNKNOWN = 3;

    /**
     * Used to create the grid TextViews and to resolve colors and format strings, while
     * onCreateViewHolder inflates from the parent's context instead.
     */
    private Context mContext;

    /**
     * Shared with the caller, not copied, and may be null, in which case getItemCount reports
     * zero.
     */
    private List<HuDongInfo> mHuDongInfoList;

    /**
     * Receives card taps and stays null until setListener is called.
     */
    private ShopAllTypeListener mListener;

    public void setListener(ShopAllTypeListener listener) {
        mListener = listener;
    }

    public HuDongAllTypeAdapter(Context context, List<HuDongInfo> list) {
        super();
        mContext = context;
        mHuDongInfoList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CARD) {
            View card = inflater.inflate(R.layout.beautifulcard_item, parent, false);
            return new BeautifulCardViewHolder(card);
        } else if (viewType == TYPE_REMINDER) {
            View reminder = inflater.inflate(R.layout.appointmentreminder_item, parent, false);
            return new ReminderViewHolder(reminder);
        } else if(viewType == TYPE_VOUCHER){
            View voucher = inflater.inflate(R.layout.beautifulvoucher_item, parent, false);
            return new BeautifulVoucherViewHolder(voucher);
        }

        // Fallback for TYPE_UNKNOWN or any other id: a bare View with no fields, which
        // onBindViewHolder leaves untouched because it matches none of its instanceof checks.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bind methods append new TextViews to grid_layout without removing old ones, so a
        // holder reused from the recycled pool would keep the previous item's labels; marking it
        // non-recyclable keeps it out of that pool.
        holder.setIsRecyclable(false);
        // Indexes the same list that getItemViewType read, so the holder class and the record
        // agree only while the list is not changed between notify calls.
        final HuDongInfo info = mHuDongInfoList.get(position);

        if (holder instanceof BeautifulCardViewHolder) {
            BeautifulCardViewHolder viewHolder = (BeautifulCardViewHolder) holder;
            bindCardViewHolder(viewHolder, info, position);
        } else if (holder instanceof  BeautifulVoucherViewHolder) {
            BeautifulVoucherViewHolder viewHolder = (BeautifulVoucherViewHolder) holder;
            bindVoucherViewHolder(viewHolder, info, position);
        } else if (holder instanceof ReminderViewHolder) {
            ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
            bindReminderViewHolder(viewHolder, info, position);
        }
    }

    private void bindReminderViewHolder(ReminderViewHolder holder, HuDongInfo info, int position) {
        // The outer record supplies only the creation time; the title, date and name/value list
        // come from the parsed inner object.
        final HuDongInfo_inner info_inner = info.parseInnerJson();
        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(info.getCl_CreateDate()), null));
        holder.tvTitle.setText(info_inner.getTitle());
        holder.tvDate.setText(info_inner.getDate());

        // Each RetData entry adds two children, name then value, so n entries add 2n views, and an
        // empty list leaves the grid as inflated; how the pairs wrap into rows depends on the
        // grid's column count in the layout XML.
        List<HuDongInfo_inner.RetData> list_data = info_inner.getRetData();
        for (int i = 0; i < list_data.size(); i++) {
            TextView tvName = new TextView(mContext);
            TextView tvValue = new TextView(mContext);

            // setTextSize(float) takes scaled pixels, so these labels follow the user's font
            // scale; names and values differ only in color.
            tvName.setTextColor(mContext.getResources().getColor(R.color.chatting_voice_btn_color));
            tvName.setTextSize(13.0f);
            tvValue.setTextColor(mContext.getResources().getColor(R.color.main_toolbat_title_color));
            tvValue.setTextSize(13.0f);
            tvName.setText(list_data.get(i).getName());
            tvValue.setText(list_data.get(i).getValue());

            holder.grid_layout.addView(tvName);
            holder.grid_layout.addView(tvValue);
        }
    }

    private void bindVoucherViewHolder(BeautifulVoucherViewHolder holder, HuDongInfo info, int position) {
        final HuDongInfo_inner info_inner = info.parseInnerJson();
        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(info.getCl_CreateDate()), null));
        holder.tvTitle.setText(info_inner.getTitle());
        holder.tvMoneyNname.setText(info_inner.getPriceName());
        holder.tvDate.setText(info_inner.getDate());
        // The price is formatted through the common_money string resource instead of being shown
        // as the raw value.
        holder.tvMoney.setText(mContext.getString(R.string.common_money, info_inner.getPrice()));

        // This is the same name/value grid as the reminder row, so a change to one loop usually
        // belongs in the other too.
        List<HuDongInfo_inner.RetData> list_data = info_inner.getRetData();
        for (int i = 0; i < list_data.size(); i++) {
            TextView tvName = new TextView(mContext);
            TextView tvValue = new TextView(mContext);

            tvName.setTextColor(mContext.getResources().getColor(R.color.chatting_voice_btn_color));
            tvName.setTextSize(13.0f);
            tvValue.setTextColor(mContext.getResources().getColor(R.color.main_toolbat_title_color));
            tvValue.setTextSize(13.0f);
            tvName.setText(list_data.get(i).getName());
            tvValue.setText(list_data.get(i).getValue());

            holder.grid_layout.addView(tvName);
            holder.grid_layout.addView(tvValue);
        }
    }

    private void bindCardViewHolder(BeautifulCardViewHolder holder, HuDongInfo info, int position) {

        final HuDongInfo_inner info_inner = info.parseInnerJson();
        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(info.getCl_CreateDate()), null));
        holder.tvTitle.setText(info_inner.getTitle());
        holder.tvDate.setText(info_inner.getDate());
        holder.image.loadUrl(info_inner.getImage(), R.drawable.default_image_750x340);
        holder.tvCashCoupon.setText(info_inner.getPriceName());
        // validity_date receives three format arguments in this order: remark, begin date, end
        // date; reordering them changes the displayed text.
        holder.tvValidity.setText(mContext.getString(R.string.validity_date, info_inner.getRemark(), info_inner.getBeginDate(), info_inner.getEndDate()));
        // The listener covers the whole row and captures this bind's info_inner, so a tap sends
        // the id of the item last bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener must be non-null here, and the id is sent as a string, e.g. id 42
                // becomes "42".
                mListener.cardImmediateUse(String.valueOf(info_inner.getId()));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        HuDongInfo info = mHuDongInfoList.get(position);
        // Calls equals on the type string, so Cl_MagType must not be null, and matching is exact:
        // "6" is not "06" and falls through to TYPE_UNKNOWN.
        if (info.getCl_MagType().equals("13")) {
            return TYPE_CARD;
        } else if (info.getCl_MagType().equals("06")) {
            return TYPE_VOUCHER;
        } else if (info.getCl_MagType().equals("09")) {
            return TYPE_REMINDER;
        }
        return TYPE_UNKNOWN;
    }

    @Override
    public int getItemCount() {
        return mHuDongInfoList != null ? mHuDongInfoList.size() : 0;
    }

    /**
     * Holder for card rows; views are looked up once here, and each bind only sets their contents.
     */
    private class BeautifulCardViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView tvTitle;
        private TextView tvDate;
        private RoundImageView image;
        private TextView tvCashCoupon;
        private TextView tvValidity;
        private TextView btnReadDetail;

        public BeautifulCardViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDate = view.findViewById(R.id.tv_date);
            image = view.findViewById(R.id.image);
            tvCashCoupon = view.findViewById(R.id.tv_cash_coupon);
            tvValidity = view.findViewById(R.id.tv_validity);
            btnReadDetail = view.findViewById(R.id.btn_read_detail);
        }
    }

    /**
     * Holder for voucher rows; grid_layout receives the name/value labels added in
     * bindVoucherViewHolder.
     */
    private class BeautifulVoucherViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvMoney;
        private TextView tvMoneyNname;
        private GridLayout grid_layout;

        public BeautifulVoucherViewHolder(View view) {
            super(view);
            grid_layout = view.findViewById(R.id.grid_layout);
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDate = view.findViewById(R.id.tv_date);
            tvMoney = view.findViewById(R.id.tv_money);
            tvMoneyNname = view.findViewById(R.id.tv_money_name);
        }
    }

    /**
     * Holder for reminder rows, with the same views as the voucher holder minus the money fields.
     */
    class ReminderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvTitle;
        private TextView tvDate;
        private GridLayout grid_layout;

        public ReminderViewHolder(View view) {
            super(view);
            grid_layout = view.findViewById(R.id.grid_layout);
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }

    /**
     * Callback for taps on card rows; cardImmediateUse receives the card id taken from the item's
     * inner data.
     */
    public interface ShopAllTypeListener {
        void cardImmediateUse(String cardId);

    }
}
