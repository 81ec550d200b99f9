/*
 * Shows the options of one across-the-top filter condition as a single-choice list, where the
 * condition bean itself stores which row is chosen. Each bound row draws its tick from the bean's
 * position. A tap on a row writes the new position back into that bean, hands the bean to the
 * listener and redraws every row, so at most one tick is shown.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;

public class GoodsFilterAcrossAdapter extends RecyclerView.Adapter<GoodsFilterAcrossAdapter.GoodsFilterAcrossHolder> {

    private Context context;
    private SearchGoodsList.AcrossConditionBean acrossCondition;
    /**
     * Must be set before the first tap, because the row click handler calls it without checking
     * for null.
     */
    private GoodsFilterAcrossAdapterListener goodsFilterAcrossAdapterListener;

    public GoodsFilterAcrossAdapter(Context context, SearchGoodsList.AcrossConditionBean acrossCondition) {
        this.context = context;
        this.acrossCondition = acrossCondition;
    }

    public void setGoodsFilterAcrossAdapterListener(GoodsFilterAcrossAdapterListener goodsFilterAcrossAdapterListener) {
        this.goodsFilterAcrossAdapterListener = goodsFilterAcrossAdapterListener;
    }

    @NonNull
    @Override
    public GoodsFilterAcrossHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsFilterAcrossHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_filter_across, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsFilterAcrossHolder holder, int position) {
        SearchGoodsList.ListBean listBean = acrossCondition.getList().get(position);
        // The tick's selected state comes only from the stored position, so a recycled holder
        // never keeps the tick of the row it showed before.
        if (acrossCondition.getPosition() == position) {
            holder.iv_across_tick.setSelected(true);
        } else {
            holder.iv_across_tick.setSelected(false);
        }
        holder.tv_across_name.setText(listBean.getName());
        holder.rl_across.setOnClickListener((view) -> {
            // Tapping the already selected item clears the selection
            int selectedPosition = holder.iv_across_tick.isSelected() ? -1 : position;
            acrossCondition.setPosition(selectedPosition);
            goodsFilterAcrossAdapterListener.select(acrossCondition);
            // Redraws all rows rather than just the old and new ones, since the previously ticked
            // row is not tracked here.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return acrossCondition.getList().size();
    }

    class GoodsFilterAcrossHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_across_name)
        TextView tv_across_name;
        @BindView(R.id.iv_across_tick)
        ImageView iv_across_tick;
        @BindView(R.id.rl_across)
        RelativeLayout rl_across;
        @BindView(R.id.line)
        LinearLayout line;

        GoodsFilterAcrossHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodsFilterAcrossAdapterListener {
        void select(SearchGoodsList.AcrossConditionBean acrossCondition);
    }
}
