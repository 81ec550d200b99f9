/*
 * Feeds a swipeable cart list. Each Cart in the list becomes a normal row, with selection and
 * quantity controls, or an invalid row that only displays the item; getItemViewType picks which,
 * based on the goods status. The swipe library asks onCreateContentView for the row layout and
 * onCompatCreateViewHolder for the matching holder, and onBindViewHolder then fills it. A
 * selection tap flips the Cart's flag and reports the row through OnListenerCartGoods, while
 * quantity taps are only reported, so the listener must be set before rows are tapped.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.Utils;
import cn.velderix.meiliba.mall.entity.Cart;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CartAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds the same list object the caller passed in, not a copy, so changes made to it outside
     * the adapter show up on the next bind.
     */
    private ArrayList<Cart> carts;
    private static final int TYPE_CART_NORMAL = 1;
    private static final int TYPE_CART_INVALID = 2;
    /**
     * Together with MIN_CART_GOODS_NUMBER, this bounds the quantity buttons to 1..99 per row.
     */
    private static final int MAX_CART_GOODS_NUMBER = 99;
    private static final int MIN_CART_GOODS_NUMBER = 1;
    private OnListenerCartGoods onListenerCartGoods;


    public void setOnSelectCartGoods(OnListenerCartGoods onListenerCartGoods) {
        this.onListenerCartGoods = onListenerCartGoods;
    }

    /**
     * Besides storing its arguments, the constructor installs the swipe menu on the given list
     * view, so that view must be the one this adapter serves.
     */
    public CartAdapter(Context context, ArrayList<Cart> carts, SwipeMenuRecyclerView mMenuRecyclerView) {

        this.context = context;
        this.carts = carts;

        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        // Width comes from a dimension resource, so it scales with the screen configuration rather
        // than being fixed pixels.
        int width = (int) context.getResources().getDimension(R.dimen.x160);
        // 设置菜单创建器。
        mMenuRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.drawable.main_hudong_item_delete) // 背景。
                    .setHeight(height) // 菜单的高度。设置你想设置的高度整个item的高度，如果设置height=-1（MATCH_PARENT）就和item一样高了。
                    .setWidth(width) // 菜单的宽度。
                    .setText(context.getString(R.string.text_delete)) // 文字，删除。
                    .setTextColor(Color.WHITE);

            // Every row, normal or invalid, gets the same single delete item on its right side,
            // because viewType is ignored here.
            swipeRightMenu.addMenuItem(deleteItem);
        });
    }

    /**
     * Only swaps the list reference; rows change once the adapter is next notified.
     */
    public void setCarts(ArrayList<Cart> carts) {
        this.carts = carts;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_CART_NORMAL gets the invalid layout.
        if(viewType == TYPE_CART_NORMAL) {
            return LayoutInflater.from(context).inflate(R.layout.item_normal_cart, parent, false);
        }
        else {
            return LayoutInflater.from(context).inflate(R.layout.item_invalid_cart, parent, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Must pick the same branch as onCreateContentView so each holder finds the ids its
        // ButterKnife binding needs.
        if(viewType == TYPE_CART_NORMAL) {
            return new CartNormalHolder(realContentView);
        }
        else {
            return new CartInvalidHolder(realContentView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Status 1 means a normal row; any other value, for example 0, gives an invalid row.
        if(carts.get(position).getCl_GoodsStatus() == 1 )//此处判断商品是否突然下架！
            return TYPE_CART_NORMAL;
        else
            return TYPE_CART_INVALID;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class rather than view type, so the two bind methods stay tied to
        // the layouts that were inflated.
        if (holder instanceof CartNormalHolder) {
            bindCartNormalHolder((CartNormalHolder) holder, position);
        } else if (holder instanceof CartInvalidHolder) {
            bindCartInvalidHolder((CartInvalidHolder) holder, position);
        }

    }

    private void bindCartNormalHolder(CartNormalHolder holder, final int position) {
        Cart cart = carts.get(position);
        // Re-applied on every bind because holders are recycled and may still show another cart's
        // state.
        if(cart.isSelect()) {
            holder.iv_select.setSelected(true);
        }
        else {
            holder.iv_select.setSelected(false);
        }

        // The click listeners are re-set on every bind, so a recycled holder acts on the current
        // cart and position.
        holder.ll_select.setOnClickListener(view -> {
            if(cart.isSelect()) {
                cart.setSelect(false);
                holder.iv_select.setSelected(false);
                // The Cart flag and the icon are updated first, and the listener is told
                // afterwards, so it sees the new state.
                onListenerCartGoods.onCancelSelect(position);

            }
            else {
                cart.setSelect(true);
                holder.iv_select.setSelected(true);
                onListenerCartGoods.onSelect(position);
            }
        });
        // Tapping the goods area opens that goods' page by its goods id.
        holder.ll_goods.setOnClickListener(view -> {
            IntentHandler.startGoodsActivity(context, cart.getCl_GoodsId());
        });

        holder.tv_brand.setText(cart.getCl_BrandName());
        // Deliver type 1 shows the delivery label; every other value shows the self-help store
        // label.
        String deliveryType = cart.getCl_DeliverType() == 1 ?
                context.getResources().getString(R.string.text_delivery) :
                context.getResources().getString(R.string.text_self_help_store);
        holder.tv_delivery_type.setText(deliveryType);
        Glide.with(context).load(cart.getCl_ContentPhoto()).into(holder.riv_goods);
        holder.tv_goods_name.setText(cart.getCl_Name());

        // Each entry becomes "key：value   " with a full-width colon and three spaces, so
        // {color=red, size=M} renders as "color：red   size：M   ", in the map's iteration order.
        HashMap<String, String> goodsSku = cart.getGoodsFormat();
        if(goodsSku != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : goodsSku.entrySet()) {
                String key = entry.getKey() + "：";
                String value = entry.getValue() + "   ";
                sb.append(key).append(value);
            }
            holder.tv_goods_sku.setText(sb);
        }
        else {
            // Cleared explicitly, otherwise a recycled row would keep the previous cart's spec
            // text.
            holder.tv_goods_sku.setText("");
        }


        // The price resource is a format pattern, filled with the two-decimal string from
        // Utils.getPrice.
        String price = String.format(context.getResources().getString(R.string.string_price) , Utils.getPrice(cart.getCl_CurrentPrice()));
        holder.tv_goods_price.setText(price);
        holder.tv_goods_number.setText(String.valueOf(cart.getCl_Amount()));
        holder.tv_goods_plus.setOnClickListener((view) -> {
            // The count is read back from the displayed text, not from the Cart, so the row's text
            // is the value incremented.
            int number = Integer.parseInt(holder.tv_goods_number.getText().toString());
            // At 98 a plus tap reports 99; at 99 nothing happens. The text itself is not changed
            // here and waits for the listener's update.
            if(number < MAX_CART_GOODS_NUMBER) {
                onListenerCartGoods.onChangeCartNumber(position, ++number);
            }
        });
        holder.tv_goods_minus.setOnClickListener((view) -> {
            int number = Integer.parseInt(holder.tv_goods_number.getText().toString());
            // At 2 a minus tap reports 1; at 1 nothing happens, so quantity never drops below one
            // through this button.
            if(number > MIN_CART_GOODS_NUMBER) {
                onListenerCartGoods.onChangeCartNumber(position, --number);
            }
        });
    }

    /**
     * Invalid rows show the same item details as normal rows but get no listeners, so they offer
     * no selecting, quantity change or navigation.
     */
    private void bindCartInvalidHolder(CartInvalidHolder holder, final int position) {
        Cart cart = carts.get(position);
        holder.tv_brand.setText(cart.getCl_BrandName());
        String deliveryType = cart.getCl_DeliverType() == 1 ?
                context.getResources().getString(R.string.text_delivery) :
                context.getResources().getString(R.string.text_self_help_store);
        holder.tv_delivery_type.setText(deliveryType);
        Glide.with(context).load(cart.getCl_ContentPhoto()).into(holder.riv_goods);
        holder.tv_goods_name.setText(cart.getCl_Name());

        HashMap<String, String> goodsSku = cart.getGoodsFormat();
        if(goodsSku != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : goodsSku.entrySet()) {
                String key = entry.getKey() + "：";
                String value = entry.getValue() + "   ";
                sb.append(key).append(value);
            }
            holder.tv_goods_sku.setText(sb);
        }
        else {
            holder.tv_goods_sku.setText("");
        }
        String price = String.format(context.getResources().getString(R.string.string_price) , Utils.getPrice(cart.getCl_CurrentPrice()));
        holder.tv_goods_price.setText(price);
    }


    @Override
    public int getItemCount() {
        // The row count follows the current list, so a list replaced by setCarts is counted once
        // the view refreshes.
        return carts.size();
    }

    class CartNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_normal_cart)
        LinearLayout ll_normal_cart;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_delivery_type)
        TextView tv_delivery_type;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.ll_select)
        LinearLayout ll_select;
        @BindView(R.id.riv_goods)
        RoundedImageView riv_goods;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_sku)
        TextView tv_goods_sku;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_goods_minus)
        TextView tv_goods_minus;
        @BindView(R.id.tv_goods_number)
        TextView tv_goods_number;
        @BindView(R.id.tv_goods_plus)
        TextView tv_goods_plus;
        @BindView(R.id.ll_goods)
        LinearLayout ll_goods;
        CartNormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CartInvalidHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_invalid_cart)
        LinearLayout ll_invalid_cart;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_delivery_type)
        TextView tv_delivery_type;
        @BindView(R.id.riv_goods)
        RoundedImageView riv_goods;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_sku)
        TextView tv_goods_sku;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        CartInvalidHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
