/*
 * Shows a list of option strings as tappable chips where at most one can be selected at a time.
 * getItemViewType picks the layout: labels of two characters or fewer get a fixed-width item, and
 * longer labels get a wrap-content item. The current choice lives in selectPosition and is applied
 * again on every bind. A tap toggles that choice, reports it through OnListenerSkuSelect together
 * with the skuPosition given at construction, and then redraws the whole list.
 */
package cn.velderix.meiliba.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;

import java.util.List;

public class GoodsSkuTextAdapter extends RecyclerView.Adapter<GoodsSkuTextAdapter.GoodsSkuTextHolder> {
    private List<String> contents;
    private Context context;
    /**
     * -1 means no option is selected, and it is compared against the bound position in
     * onBindViewHolder.
     */
    private int selectPosition = -1;
    private OnListenerSkuSelect onListenerSkuSelect;
    /**
     * Passed back unchanged as the first argument of onSelectFinish, so one listener can tell
     * several of these adapters apart.
     */
    private int skuPosition;
    private int TYPE_WIDTH_100_PX = 1;
    private int TYPE_WIDTH_WRAP_CONTENT = 2;

    public GoodsSkuTextAdapter(Context context, List<String> contents, int skuPosition) {
        this.context = context;
        this.contents = contents;
        this.skuPosition = skuPosition;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    /**
     * The option shown as selected, or -1 for none. Like setContents, it does not refresh.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Must be set before any item is tapped, because the click handler calls it directly.
     */
    public void setOnListenerSkuSelect(OnListenerSkuSelect onListenerSkuSelect) {
        this.onListenerSkuSelect = onListenerSkuSelect;
    }

    @Override
    @NonNull
    public GoodsSkuTextHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any other view type, including the -1 that getItemViewType returns for an empty list,
        // falls through to the wrap-content layout.
        if (i == this.TYPE_WIDTH_WRAP_CONTENT) {
            return new GoodsSkuTextHolder(LayoutInflater.from(this.context).inflate(R.layout.item_goods_sku_text_width_wrap_content, viewGroup, false));
        }
        if (i == this.TYPE_WIDTH_100_PX) {
            return new GoodsSkuTextHolder(LayoutInflater.from(this.context).inflate(R.layout.item_goods_sku_text_width_100px, viewGroup, false));
        }
        return new GoodsSkuTextHolder(LayoutInflater.from(this.context).inflate(R.layout.item_goods_sku_text_width_wrap_content, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsSkuTextHolder goodsSkuTextHolder, @SuppressLint({"RecyclerView"}) int i) {
        String str = this.contents.get(i);
        goodsSkuTextHolder.tv_goods_sku_name.setText(str);
        // Both states are set explicitly because a recycled holder may still show the selected
        // state of an earlier position.
        if (i != this.selectPosition) {
            goodsSkuTextHolder.tv_goods_sku_name.setSelected(false);
        } else {
            goodsSkuTextHolder.tv_goods_sku_name.setSelected(true);
        }
        // Tapping the selected item clears the selection, otherwise selects it
        goodsSkuTextHolder.ll_click_view.setOnClickListener(view -> {
            // The view's selected flag reflects selectPosition from the last bind, so it decides
            // whether this tap clears the choice or sets it.
            if (goodsSkuTextHolder.tv_goods_sku_name.isSelected()) {
                this.selectPosition = -1;
            } else {
                this.selectPosition = i;
            }
            // For example, tapping item 3 while item 1 is selected reports (skuPosition, 3), and
            // tapping item 3 again reports (skuPosition, -1).
            this.onListenerSkuSelect.onSelectFinish(this.skuPosition, this.selectPosition);
            // A full refresh is needed so that the previously selected item also loses its
            // selected state.
            this.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int i) {
        if (this.contents.size() == 0) {
            return -1;
        }
        // For example, "XL" has length 2 and gets the 100px layout, while "Large" has length 5 and
        // gets the wrap-content layout.
        return this.contents.get(i).length() > 2 ? this.TYPE_WIDTH_WRAP_CONTENT : this.TYPE_WIDTH_100_PX;
    }

    @Override
    public int getItemCount() {
        return this.contents.size();
    }

    class GoodsSkuTextHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_click_view;
        TextView tv_goods_sku_name;

        GoodsSkuTextHolder(View view) {
            super(view);
            this.ll_click_view = view.findViewById(R.id.ll_click_view);
            this.tv_goods_sku_name = view.findViewById(R.id.tv_goods_sku_name);
        }
    }
}
