/*
 * Lists the shops found, one row each with name, distance and address. Tapping a row opens that
 * shop's web page by id. The fragment feeds it through setShops, either replacing the rows for a
 * new search or order, or appending the next page.
 */
package cn.velderix.meiliba.activities.others.searchmoreshop;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.YueBaFindShop;

/**
 * The shops found: name, distance and address; a tap opens the shop's page.
 */
public class SearchMoreShopAdapter extends RecyclerView.Adapter<SearchMoreShopAdapter.ShopHolder> {

    /**
     * The rows in display order. The list is owned here and only changed through setShops.
     */
    private final List<YueBaFindShop> mShops = new ArrayList<>();

    /**
     * With more false the old rows are dropped first. For example, 20 rows plus a new page of 10
     * gives 30 with more true, but 10 with more false.
     */
    void setShops(List<YueBaFindShop> shops, boolean more) {
        if (!more) {
            mShops.clear();
        }
        mShops.addAll(shops);
        // The whole list is redrawn, since either a replace or an append can have happened.
        notifyDataSetChanged();
    }

    @Override
    public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopHolder holder, int position) {
        final YueBaFindShop shop = mShops.get(position);
        holder.tvName.setText(shop.getCl_Name());
        // The distance value and the address are joined by two spaces on the second line.
        holder.tvDesc.setText(shop.getCl_JLValue() + "  " + shop.getCl_Address());
        // The listener is set again on every bind, so a recycled holder opens the shop now shown
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the list to live in an Activity context.
                IntentHandler.goShopWebActivity((android.app.Activity) v.getContext(), String.valueOf(shop.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShops.size();
    }

    static class ShopHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDesc;

        ShopHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
