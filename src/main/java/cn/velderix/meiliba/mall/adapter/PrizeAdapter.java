/*
 * Shows a list of Prize items, each with its name and icon, and lets one prize be claimed. Before
 * any claim, every row shows its icon and a receive button that calls PrizeListener.onClickReceive
 * with the prize type and records the row in receivePosition. After a claim, that row swaps to its
 * money amount and a detail link that calls onClickScan. Every other row then shows a grey receive
 * button that is not clickable.
 */
package cn.velderix.meiliba.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import cn.velderix.meiliba.mall.entity.Prize;

import java.util.ArrayList;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeHolder> {
    private ArrayList<Prize> prizes;
    private Context context;
    /**
     * -1 until a receive button is tapped, and nothing in this class resets it afterwards.
     */
    private int receivePosition = -1;
    private PrizeListener prizeListener;

    public interface PrizeListener {
        /**
         * 领取
         */
        void onClickReceive(int type);

        void onClickScan(int type);
    }

    public PrizeAdapter(Context context, ArrayList<Prize> prizes) {
        this.context = context;
        this.prizes = prizes;
    }

    /**
     * Must be set before any tap, because both click handlers call it directly.
     */
    public void setPrizeListener(PrizeListener prizeListener) {
        this.prizeListener = prizeListener;
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh after replacing the list.
     */
    public void setPrizes(ArrayList<Prize> prizes) {
        this.prizes = prizes;
    }

    @Override
    @NonNull
    public PrizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrizeHolder(LayoutInflater.from(context).inflate(R.layout.item_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        Prize prize = prizes.get(position);
        holder.tv_prize_name.setText(prize.getName());
        holder.iv_prize.setImageResource(prize.getIcon());
        // The receive click sets receivePosition without notifying, so rows switch to these
        // layouts only when they are bound again.
        if (receivePosition != -1) {
            if (receivePosition == position) {
                holder.iv_prize.setVisibility(View.GONE);
                holder.tv_receive.setVisibility(View.GONE);
                holder.tv_prize_detail.setVisibility(View.VISIBLE);
                holder.tv_scan_detail.setVisibility(View.VISIBLE);
                // The amount from getCl_Money is inserted into the string_price resource.
                holder.tv_prize_detail.setText(context.getString(R.string.string_price, prize.getCl_Money()));
                holder.tv_scan_detail.setOnClickListener(view -> prizeListener.onClickScan(prize.getType()));
            } else {
                holder.iv_prize.setVisibility(View.VISIBLE);
                holder.tv_receive.setVisibility(View.VISIBLE);
                holder.tv_prize_detail.setVisibility(View.GONE);
                holder.tv_scan_detail.setVisibility(View.GONE);
                // Rows other than the claimed one get a grey background and are made unclickable.
                holder.tv_receive.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_gray_tv_delivery_type));
                holder.tv_receive.setClickable(false);
            }
        } else {
            holder.iv_prize.setVisibility(View.VISIBLE);
            holder.tv_receive.setVisibility(View.VISIBLE);
            holder.tv_prize_detail.setVisibility(View.GONE);
            holder.tv_scan_detail.setVisibility(View.GONE);
            // The position is captured at bind time, and receivePosition is recorded after the
            // listener call returns.
            holder.tv_receive.setOnClickListener(view -> {
                prizeListener.onClickReceive(prize.getType());
                receivePosition = position;
            });
        }
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    class PrizeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prize)
        ImageView iv_prize;
        @BindView(R.id.tv_prize_detail)
        TextView tv_prize_detail;
        @BindView(R.id.tv_prize_name)
        TextView tv_prize_name;
        @BindView(R.id.tv_receive)
        TextView tv_receive;
        @BindView(R.id.tv_scan_detail)
        TextView tv_scan_detail;

        PrizeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
