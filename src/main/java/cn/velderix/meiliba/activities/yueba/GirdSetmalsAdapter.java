/*
 * Shows a list of set-meal items as RecyclerView rows, each with a round image loaded from a URL
 * and a two-line label of product name and remaining count. The owner supplies the list through
 * setItemListList and a click listener through setIOnClickListener. Tapping a row reports its shop
 * and product to that listener.
 */
package cn.velderix.meiliba.activities.yueba;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.YueBaSetmeal;
import cn.velderix.meiliba.view.RoundImageView;

import java.util.List;

public class GirdSetmalsAdapter extends RecyclerView.Adapter<GirdSetmalsAdapter.ViewHolder> {
    /**
     * Scratch holder for the label text. Every bind overwrites it with the part of the name before
     * the first X, since split never yields a null first element.
     */
    String clProName;
    private Context mContext;
    private List<YueBaSetmeal.ItemList> mItemListList;
    private IOnYuebaClickListener mIOnClickListener;

    public void setIOnClickListener(IOnYuebaClickListener listener){
        mIOnClickListener = listener;
    }

    public GirdSetmalsAdapter(Context context){
        mContext = context;
    }

    /**
     * Stores the list without notifying the RecyclerView, so a list set after layout appears only
     * once the caller triggers a refresh.
     */
    public void setItemListList(List<YueBaSetmeal.ItemList> itemListList) {
        mItemListList = itemListList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yueba_item_common_setmeal_child, parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        YueBaSetmeal.ItemList item = mItemListList.get(position);
        // split takes a regex, here the literal X. For "Facial X3" the first part is "Facial ",
        // and a name with no X stays whole.
        String[] nameKV = item.getCl_ProName().split("X");
        if (nameKV[0] != null){
            clProName = nameKV[0];
        }
        holder.tvChild.setText(clProName + "\n" + "X" + item.getCl_SurCount());
        holder.image.loadUrl(item.getCl_ProImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full unsplit product name, not the trimmed label.
                mIOnClickListener.onClickSetMeal(item.getCl_ShopId(),item.getCl_ShopName(),item.getCl_ProName(),item.getCl_ProId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before any list arrives.
        return mItemListList != null ? mItemListList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        TextView tvChild;
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvChild = itemView.findViewById(R.id.tv_child);
        }
    }
}
