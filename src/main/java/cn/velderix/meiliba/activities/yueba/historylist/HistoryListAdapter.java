/*
 * Binds the user's records into rows. Appointments ("02") show their time and a live countdown to
 * the shop visit; other types show their creation date and hide the countdown. Each appointment
 * row runs one CountDownTimer, kept both on its holder and in mTimers. The holder's copy lets a
 * recycled row stop its old count before it is rebound. mTimers lets the host stop every count at
 * once. When a count reaches the end of the grace period, the host's onTimerFinsh is called. The
 * countdown text comes from BespeakDetailsActivity.goShopText.
 */
package cn.velderix.meiliba.activities.yueba.historylist;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.yueba.bespeakdetails.BespeakDetailsActivity;
import cn.velderix.meiliba.data.model.CommonFdList;
import cn.velderix.meiliba.utils.DateUtils;

/**
 * The user's records: advice ("01"), appointments ("02", counting down to the shop visit) and
 * history ("03"). When an appointment's count runs out the host hears of it (onTimerFinsh).
 */
class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.Holder> {

    interface OnRecordClickListener {
        void onRecordClick(CommonFdList record);
    }

    private final Context mContext;
    private final List<CommonFdList> mRecords;
    private final HistoryListCallBacks mCallBacks;
    private final OnRecordClickListener mListener;
    /**
     * Every timer started, so cancelTimers can stop them all, including ones whose rows have
     * scrolled off.
     */
    private final List<CountDownTimer> mTimers = new ArrayList<>();

    HistoryListAdapter(Context context, List<CommonFdList> records, HistoryListCallBacks callBacks,
                       OnRecordClickListener listener) {
        mContext = context;
        mRecords = records;
        mCallBacks = callBacks;
        mListener = listener;
    }

    /** Stops every row's count, as before new records come in and when the screen goes. */
    void cancelTimers() {
        for (CountDownTimer timer : mTimers) {
            timer.cancel();
        }
        // Emptied after cancelling, so cancelled timers are not held on to across reloads.
        mTimers.clear();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yueba_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final CommonFdList record = mRecords.get(position);
        holder.tvTitle.setText(record.getCl_ProName());
        holder.tvAddress.setText(mContext.getString(R.string.yueba_shop_address, record.getCl_ShopName()));
        // Holders are reused for other positions, so the previous record's timer is stopped first;
        // otherwise it would keep writing its text into this row.
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
        if ("02".equals(record.getType())) {
            holder.tvEvent.setText("已预约");
            holder.tvDate.setText(mContext.getString(R.string.yueba_goshop_time_des,
                    DateUtils.time2Date(String.valueOf(record.getCl_BespeakDate()), "yyyy-MM-dd HH:mm")));
            holder.tvGoShopTime.setVisibility(View.VISIBLE);
            // Seconds to milliseconds, matching System.currentTimeMillis() inside countDown.
            countDown(holder, record.getCl_BespeakDate() * 1000L);
        } else {
            holder.tvEvent.setText("01".equals(record.getType()) ? "建议" : "历史");
            holder.tvDate.setText(DateUtils.time2Date(String.valueOf(record.getCl_CreateDate()), "yyyy-MM-dd"));
            holder.tvGoShopTime.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onRecordClick(record);
            }
        });
    }

    /**
     * A single timer covers both the wait before the appointment and the grace period. goShopText
     * switches its text at the appointment time, so there is no restart here as in the details
     * screen.
     */
    private void countDown(final Holder holder, final long bespeak) {
        long now = System.currentTimeMillis();
        holder.tvGoShopTime.setText(BespeakDetailsActivity.goShopText(mContext, bespeak, now));
        long end = bespeak + Config.Intent.DELAYED_TIME;
        if (now >= end) {
            // Already past the grace period: the row keeps the expired text and no timer is
            // started.
            return;
        }
        holder.timer = new CountDownTimer(end - now, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                holder.tvGoShopTime.setText(BespeakDetailsActivity.goShopText(mContext, bespeak, System.currentTimeMillis()));
            }

            @Override
            public void onFinish() {
                // Tells the host that this appointment's grace period is over; the host reloads
                // the list, which cancels every timer.
                mCallBacks.onTimerFinsh();
            }
        }.start();
        mTimers.add(holder.timer);
    }

    @Override
    public int getItemCount() {
        return mRecords.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvEvent;
        final TextView tvAddress;
        final TextView tvDate;
        final TextView tvGoShopTime;
        /**
         * The running count for the record currently bound here, or null; not final, because
         * onBindViewHolder replaces it.
         */
        CountDownTimer timer;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvEvent = itemView.findViewById(R.id.tv_event);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvGoShopTime = itemView.findViewById(R.id.tv_goshop_time);
        }
    }
}
