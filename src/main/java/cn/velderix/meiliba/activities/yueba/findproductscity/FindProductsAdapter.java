/*
 * Lists a city's services in a RecyclerView, followed by one footer row showing how loading the
 * next page is going. The product list is the one the hosting activity owns and changes; this
 * adapter only reads it, so the activity must notify after each change. The footer always sits at
 * index mProducts.size(), so there is one more row than there are products, even when the list is
 * empty. updateLoadStatus changes the footer's text and refreshes only that row. Tapping a product
 * row passes that product to the listener given to the constructor.
 */
package cn.velderix.meiliba.activities.yueba.findproductscity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.CommonProducts;
import cn.velderix.meiliba.utils.GlideUtils;

/**
 * The city's services, then one footer row telling how loading the next page goes.
 */
public class FindProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Load status: the next page is loading. */
    public static final int LOADING = 0;
    /** Load status: every page is in. */
    public static final int NO_MORE = 2;
    /** Load status: nothing is loading. */
    public static final int IDLE = 3;

    /**
     * View types kept private; getItemViewType chooses between them only by position.
     */
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_FOOTER = 1;

    public interface OnProductClickListener {
        void onProductClick(CommonProducts product);
    }

    private final Context mContext;
    private final List<CommonProducts> mProducts;
    private final OnProductClickListener mListener;
    /**
     * Starts at IDLE, which gives the footer empty text.
     */
    private int mLoadStatus = IDLE;

    public FindProductsAdapter(Context context, List<CommonProducts> products, OnProductClickListener listener) {
        mContext = context;
        mProducts = products;
        mListener = listener;
    }

    public void updateLoadStatus(int status) {
        mLoadStatus = status;
        // The footer's position equals the product count, so only that row is redrawn, not the
        // whole list.
        notifyItemChanged(mProducts.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position below the product count is a product; the one extra position is the
        // footer.
        return position == mProducts.size() ? TYPE_FOOTER : TYPE_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.item_load_status, parent, false));
        }
        return new ProductHolder(inflater.inflate(R.layout.item_find_products, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).tvStatus.setText(mLoadStatus == LOADING ? "正在加载..."
                    : mLoadStatus == NO_MORE ? "没有更多了" : "");
            // The footer row has no product behind it, so it must return before
            // mProducts.get(position), which would be out of range.
            return;
        }
        // Final so the click listener below passes the product bound at this moment, not whatever
        // the holder shows later.
        final CommonProducts product = mProducts.get(position);
        ProductHolder productHolder = (ProductHolder) holder;
        GlideUtils.loadImageView(mContext, product.getCl_Logo(), productHolder.ivLogo);
        productHolder.tvName.setText(product.getCl_Name());
        productHolder.tvTgValue.setText(product.getCl_TgValue());
        productHolder.tvPrice.setText(mContext.getString(R.string.common_money, String.valueOf(product.getCl_Price())));
        productHolder.tvSales.setText(mContext.getString(R.string.yueba_sales, product.getCl_SaleCounts()));
        productHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onProductClick(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The + 1 is the footer row.
        return mProducts.size() + 1;
    }

    private static class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvName;
        final TextView tvTgValue;
        final TextView tvPrice;
        final TextView tvSales;

        ProductHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTgValue = itemView.findViewById(R.id.tv_tg_value);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvSales = itemView.findViewById(R.id.tv_sales);
        }
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        final TextView tvStatus;

        FooterHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_load_status);
        }
    }
}
