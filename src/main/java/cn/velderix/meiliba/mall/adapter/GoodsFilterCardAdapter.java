/*
 * Shows the options of one side filter condition as a grid of cards and keeps a single choice in
 * that condition bean. The condition's type picks the card layout for all rows: type 0 gives a
 * text-only card whose background also changes with selection, and any other type gives a card
 * that loads the option's logo. Taps on either kind go through clickCard, which toggles the stored
 * position, reports it to the listener and redraws the list.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;
import cn.velderix.meiliba.utils.GlideUtils;

class GoodsFilterCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private SearchGoodsList.SideConditionBean sideCondition;
    private GoodsFilterCardAdapterListener goodsFilterCardAdapterListener;

    GoodsFilterCardAdapter(Context context, SearchGoodsList.SideConditionBean sideCondition) {
        this.context = context;
        this.sideCondition = sideCondition;
    }

    void setGoodsFilterCardAdapterListener(GoodsFilterCardAdapterListener goodsFilterCardAdapterListener) {
        this.goodsFilterCardAdapterListener = goodsFilterCardAdapterListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type is read from the whole condition, not per row, so every holder made by one
        // adapter is of the same kind and viewType is not used.
        if (sideCondition.getType() == 0) {
            return new GoodsFilterNotCardHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_filter_card_not_logo, parent, false));
        } else {
            return new GoodsFilterCardHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_filter_card_logo, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks route each holder to the binder for its layout.
        if (holder instanceof GoodsFilterCardHolder) {
            bindGoodsFilterCardHolder((GoodsFilterCardHolder) holder, position);
        } else if (holder instanceof GoodsFilterNotCardHolder) {
            bindGoodsFilterNotCardHolder((GoodsFilterNotCardHolder) holder, position);
        }
    }

    /**
     * 有LOGO
     */
    private void bindGoodsFilterCardHolder(GoodsFilterCardHolder holder, int position) {
        SearchGoodsList.ListBean listBean = sideCondition.getList().get(position);
        // The card's selected state is taken from the stored position on every bind, so recycled
        // cards drop a stale highlight.
        if (sideCondition.getPosition() == position) {
            holder.card_logo.setSelected(true);
        } else {
            holder.card_logo.setSelected(false);
        }
        holder.card_logo.setOnClickListener(view -> clickCard(position, view));
        holder.tv_card_name.setText(listBean.getName());
        GlideUtils.loadImageView(context, listBean.getLogo(), holder.iv_card_logo);
    }

    /**
     * 没LOGO
     */
    private void bindGoodsFilterNotCardHolder(GoodsFilterNotCardHolder holder, int position) {
        SearchGoodsList.ListBean listBean = sideCondition.getList().get(position);
        if (sideCondition.getPosition() == position) {
            // Besides the selected flag, the background drawable is swapped here by hand: one
            // drawable for the chosen card, another for the rest.
            holder.card_not_logo.setSelected(true);
            holder.card_not_logo.setBackground(context.getDrawable(R.drawable.shape_bg_white_corner_10px));
        } else {
            holder.card_not_logo.setSelected(false);
            holder.card_not_logo.setBackground(context.getDrawable(R.drawable.shape_bg_one_gray_corner_10px));
        }
        holder.card_not_logo.setOnClickListener(view -> clickCard(position, view));
        holder.tv_card_name.setText(listBean.getName());
    }

    private void clickCard(int position, View view) {
        // The card's selected flag still reflects the last bind, so tapping the chosen card clears
        // the choice. With position 1 stored, tapping card 1 stores and reports -1, while tapping
        // card 3 stores and reports 3.
        if (view.isSelected()) {
            position = -1;
        }
        sideCondition.setPosition(position);
        // The listener is called with no null check, so it must be set before cards can be tapped;
        // it receives -1 when the choice is cleared.
        goodsFilterCardAdapterListener.onSelect(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sideCondition.getList().size();
    }

    class GoodsFilterCardHolder extends RecyclerView.ViewHolder {

        CardView card_logo;
        ImageView iv_card_logo;
        TextView tv_card_name;
        ImageView iv_card_tick;

        GoodsFilterCardHolder(@NonNull View itemView) {
            super(itemView);
            card_logo = itemView.findViewById(R.id.card_logo);
            iv_card_logo = itemView.findViewById(R.id.iv_card_logo);
            tv_card_name = itemView.findViewById(R.id.tv_card_name);
            iv_card_tick = itemView.findViewById(R.id.iv_card_tick);
        }
    }

    class GoodsFilterNotCardHolder extends RecyclerView.ViewHolder {

        CardView card_not_logo;
        TextView tv_card_name;
        ImageView iv_card_tick;

        GoodsFilterNotCardHolder(@NonNull View itemView) {
            super(itemView);
            card_not_logo = itemView.findViewById(R.id.card_not_logo);
            tv_card_name = itemView.findViewById(R.id.tv_card_name);
            iv_card_tick = itemView.findViewById(R.id.iv_card_tick);
        }
    }

    public interface GoodsFilterCardAdapterListener {
        void onSelect(int position);
    }
}
