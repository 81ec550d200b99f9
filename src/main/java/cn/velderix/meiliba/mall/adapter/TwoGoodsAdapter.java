/*
 * Lists brand goods in a RecyclerView. Each row has an image loaded by Glide, the name, the
 * current price and the original price with a strike-through line. Both prices go through
 * Utils.getPrice and are placed into the shared price string format. Tapping a row opens the goods
 * screen with that item's id.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.Utils;
import cn.velderix.meiliba.mall.entity.BrandGoods;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class TwoGoodsAdapter extends RecyclerView.Adapter<TwoGoodsAdapter.TwoGoodsHolder> {
    private Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder, so it must be non-null.
     */
    private ArrayList<BrandGoods> brandGoodsList;

    public TwoGoodsAdapter(Context context, ArrayList<BrandGoods> brandGoodsList) {
        this.context = context;
        this.brandGoodsList = brandGoodsList;
    }

    /**
     * Replaces the list without notifying the RecyclerView; the caller has to trigger the refresh.
     */
    public void setBrandGoodsList(ArrayList<BrandGoods> brandGoodsList) {
        this.brandGoodsList = brandGoodsList;
    }

    @NonNull
    @Override
    public TwoGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new TwoGoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TwoGoodsHolder holder, int position) {
        BrandGoods brandGoodsResult = brandGoodsList.get(position);

        Glide.with(context).load(brandGoodsResult.getCl_ContentPhoto()).into(holder.riv_popular_goods);

        holder.tv_goods_name.setText(brandGoodsResult.getCl_Name());

        // Both price lines use the same format string, filled with the value returned by
        // Utils.getPrice for the current or the original price.
        holder.tv_goods_sale_price.setText(String.format(context.getResources().getString(R.string.string_price), Utils.getPrice(brandGoodsResult.getCl_CurrentPrice())));

        holder.tv_goods_price.setText(String.format(context.getResources().getString(R.string.string_price), Utils.getPrice(brandGoodsResult.getCl_OriginalPrice())));
        // OR-ing keeps the paint's existing flags and adds strike-through, so repeating it on a
        // recycled holder changes nothing.
        holder.tv_goods_price.getPaint().setFlags(holder.tv_goods_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Each bind sets a new listener that captures the item bound now. A recycled holder
        // therefore opens the goods it currently shows.
        holder.ll_root_view.setOnClickListener(view -> {
            IntentHandler.startGoodsActivity(context, brandGoodsResult.getId());
        });
    }

    @Override
    public int getItemCount() {
        return brandGoodsList.size();
    }

    class TwoGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_popular_goods)
        RoundedImageView riv_popular_goods;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_sale_price)
        TextView tv_goods_sale_price;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.ll_root_view)
        LinearLayout ll_root_view;

        TwoGoodsHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
