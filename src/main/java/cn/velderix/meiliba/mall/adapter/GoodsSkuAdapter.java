/*
 * Lists the format groups of a goods item by name, and inside each row shows a flowing set of
 * option chips handled by a GoodsSkuTextAdapter. The outer adapter only builds rows. Each row's
 * starting choice comes from its format bean's position, and the listener set here is handed to
 * every chip adapter.
 */
package cn.velderix.meiliba.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.FlowLayoutManager;
import cn.velderix.meiliba.mall.entity.GoodsDetail;

import java.util.ArrayList;

public class GoodsSkuAdapter extends RecyclerView.Adapter<GoodsSkuAdapter.GoodsSkuHolder> {

    private ArrayList<GoodsDetail.GoodsContent.FormatsBean> goodsSku;
    private Context context;
    private OnListenerSkuSelect onListenerSkuSelect;

    public GoodsSkuAdapter(Context context, ArrayList<GoodsDetail.GoodsContent.FormatsBean> goodsSku) {
        this.context = context;
        this.goodsSku = goodsSku;
    }

    /**
     * Must be called before rows are bound, because each chip adapter receives the listener
     * reference at bind time and a later change does not reach rows already shown.
     */
    public void setOnListenerSkuSelect(OnListenerSkuSelect onListenerSkuSelect) {
        this.onListenerSkuSelect = onListenerSkuSelect;
    }

    /**
     * Only swaps the list; notifyDataSetChanged is needed afterwards for the rows to reflect it.
     */
    public void setGoodsSku(ArrayList<GoodsDetail.GoodsContent.FormatsBean> goodsSku) {
        this.goodsSku = goodsSku;
    }

    @NonNull
    @Override
    public GoodsSkuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsSkuHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_sku, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsSkuHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodsDetail.GoodsContent.FormatsBean formatsBean = goodsSku.get(position);
        holder.tv_goods_sku_title.setText(formatsBean.getName());
        // A new flow layout manager and chip adapter are set on every bind, so a recycled row
        // never keeps the chips of its previous format.
        holder.rv_goods_sku_text.setLayoutManager(new FlowLayoutManager());
        // Each format row has its own chips, which tell the listener the row's position.
        GoodsSkuTextAdapter goodsSkuTextAdapter = new GoodsSkuTextAdapter(context, formatsBean.getContent(), position);
        // The chips start at the format's chosen option, so a rebound row or a reopened sheet
        // shows the choice the listener holds.
        goodsSkuTextAdapter.setSelectPosition(formatsBean.getPosition());
        goodsSkuTextAdapter.setOnListenerSkuSelect(onListenerSkuSelect);
        holder.rv_goods_sku_text.setAdapter(goodsSkuTextAdapter);
    }

    @Override
    public int getItemCount() {
        return goodsSku.size();
    }

    class GoodsSkuHolder extends RecyclerView.ViewHolder {

        TextView tv_goods_sku_title;
        RecyclerView rv_goods_sku_text;

        GoodsSkuHolder(@NonNull View itemView) {
            super(itemView);
            tv_goods_sku_title = itemView.findViewById(R.id.tv_goods_sku_title);
            rv_goods_sku_text = itemView.findViewById(R.id.rv_goods_sku_text);
        }
    }
}
