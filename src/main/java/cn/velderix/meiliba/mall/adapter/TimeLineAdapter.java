/*
 * Feeds a RecyclerView with delivery tracking entries, one row per entry in the adapter's list.
 * Row 0 is drawn as the receiving-address header, with no date, time or status text and an address
 * icon chosen by status. Later rows show a date and time taken from the entry's time. When the
 * entry has a status name they also show a status icon and label, and a connecting line appears on
 * every row except the last. Every row shows the entry's context text with phone numbers
 * highlighted, and tapping a number passes it to IntentUtils.call.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.entity.DeliveryInfo;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.utils.IntentUtils;

import com.luseen.autolinklibrary.AutoLinkMode;
import com.luseen.autolinklibrary.AutoLinkTextView;

import java.util.ArrayList;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineHolder> {
    private Context context;
    /**
     * Backing list for every position. getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private ArrayList<DeliveryInfo.ClDetailBean> deliveryDetails;

    public TimeLineAdapter(Context context, ArrayList<DeliveryInfo.ClDetailBean> deliveryDetails) {
        this.context = context;
        this.deliveryDetails = deliveryDetails;
    }

    /**
     * Only swaps the list and does not notify the RecyclerView, so the caller must trigger a
     * refresh for the new rows to appear.
     */
    public void setDeliveryDetails(ArrayList<DeliveryInfo.ClDetailBean> deliveryDetails) {
        this.deliveryDetails = deliveryDetails;
    }

    @NonNull
    @Override
    public TimeLineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeLineHolder(LayoutInflater.from(context).inflate(R.layout.item_time_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeLineHolder holder, int position) {
        DeliveryInfo.ClDetailBean deliveryDetail = deliveryDetails.get(position);

        // Visibilities are set in both branches because holders are recycled. A holder last used
        // for a later row would otherwise still show its date, time or label.
        if (position == 0) {
            holder.tv_date.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
            holder.ll_line.setVisibility(View.VISIBLE);

            holder.tv_text_status.setVisibility(View.GONE);
            holder.iv_time_line_status.setVisibility(View.VISIBLE);
            holder.iv_time_line_status_normal.setVisibility(View.GONE);

            // Status 1 picks the normal address icon; any other value picks the other one.
            if (deliveryDetail.getCl_Status() == 1) {
                holder.iv_time_line_status.setImageResource(R.mipmap.mall_icon_delivery_receiving_address_normal);
            } else {
                holder.iv_time_line_status.setImageResource(R.mipmap.mall_icon_delivery_receiving_address_unnormal);
            }
        } else {

            // The last row hides the line below its dot. With 5 entries, position 4 hides it while
            // positions 1 to 3 keep it.
            if (position == deliveryDetails.size() - 1) {
                holder.ll_line.setVisibility(View.GONE);
            } else {
                holder.ll_line.setVisibility(View.VISIBLE);
            }

            // Without a status name the row shows the plain dot and hides both the label and the
            // status icon.
            if (TextUtils.isEmpty(deliveryDetail.getCl_StatusName())) {
                holder.tv_text_status.setVisibility(View.GONE);
                holder.iv_time_line_status.setVisibility(View.GONE);
                holder.iv_time_line_status_normal.setVisibility(View.VISIBLE);
            } else {
                holder.tv_text_status.setVisibility(View.VISIBLE);
                holder.iv_time_line_status.setVisibility(View.VISIBLE);
                holder.iv_time_line_status_normal.setVisibility(View.GONE);

                String statusName = "";
                // Codes 0 to 4 map to a label (in transit, out for delivery, signed for, shipped,
                // picked up) and a matching icon. Any other code sets an empty label and keeps
                // whatever icon the holder already had.
                switch (deliveryDetail.getCl_Status()) {
                    case 0:
                        statusName = "运输中";
                        holder.iv_time_line_status.setImageResource(R.mipmap.mall_icon_delivery_on_the_way);
                        break;
                    case 1:
                        statusName = "派送中";
                        holder.iv_time_line_status.setImageResource(R.mipmap.mall_icon_delivery_dispatch);
                        break;
                    case 2:
                        statusName = "已签收";
                        holder.iv_time_line_status.setImageResource(R.mipmap.mall_icon_delivery_sign_in);
                        break;
                    case 3:
                        statusName = "已发货";
                        holder.iv_time_line_status.setImageResource(R.mipmap.mall_icon_delivery_delivered);
                        break;
                    case 4:
                        statusName = "已揽件";
                        holder.iv_time_line_status.setImageResource(R.mipmap.mall_icon_delivery_consignee);
                        break;
                }
                holder.tv_text_status.setText(statusName);
            }

            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_date.setText(DateUtils.getDate(deliveryDetail.getCl_Time()));
            holder.tv_time.setText(DateUtils.getTime(deliveryDetail.getCl_Time()));
        }

        // Phone mode and colour are applied before the text is set, so that the text is scanned
        // for phone numbers.
        holder.auto_link_tv.addAutoLinkMode(AutoLinkMode.MODE_PHONE);
        holder.auto_link_tv.setPhoneModeColor(ContextCompat.getColor(context, R.color.text_red));
        holder.auto_link_tv.setAutoLinkText(deliveryDetail.getCl_Context());

        // Only phone matches are acted on. matchedText is the number exactly as it was found in
        // the text.
        holder.auto_link_tv.setAutoLinkOnClickListener((autoLinkMode, matchedText) -> {
            if (autoLinkMode == AutoLinkMode.MODE_PHONE) {
                IntentUtils.call(context, matchedText);
            }
        });
    }

    @Override
    public int getItemCount() {
        return deliveryDetails.size();
    }

    class TimeLineHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_time_line_status)
        ImageView iv_time_line_status;
        @BindView(R.id.iv_time_line_status_normal)
        ImageView iv_time_line_status_normal;
        @BindView(R.id.ll_line)
        LinearLayout ll_line;
        @BindView(R.id.tv_text_status)
        TextView tv_text_status;
        @BindView(R.id.auto_link_tv)
        AutoLinkTextView auto_link_tv;

        TimeLineHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
