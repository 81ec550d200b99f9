/*
 * Lists the goods of one order, one row per OrderGoodsDTOBean, showing a photo, the name, spec
 * pairs, price, quantity and a refund-status label. encodeStatus supplies the label text, status
 * -4 hides the label, and status 1 turns it orange. The holder caches the label's original colors
 * and background so that recycled rows can be restored. Tapping the label opens the refund web
 * page with the user's token and name from LocalDataSource plus the goods, order and order-ext
 * ids.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.mall.Utils;
import cn.velderix.meiliba.mall.entity.OrderDetail;
import cn.velderix.meiliba.utils.GlideUtils;

import java.util.ArrayList;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.OrderGoodsHolder> {
    private ArrayList<OrderDetail.OrderGoodsDTOBean> orderGoodsList;
    private Context context;

    public OrderGoodsAdapter(Context context, ArrayList<OrderDetail.OrderGoodsDTOBean> orderGoodsList) {
        this.context = context;
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh after replacing the list.
     */
    public void setOrderGoodsList(ArrayList<OrderDetail.OrderGoodsDTOBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    @Override
    @NonNull
    public OrderGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderGoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_order_goods_dimens, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsHolder holder, int position) {
        OrderDetail.OrderGoodsDTOBean orderGoodsDTOBean = orderGoodsList.get(position);
        GlideUtils.loadImageView(context, orderGoodsDTOBean.getCl_ContentPhoto(), holder.iv_goods_photo);
        holder.tv_title.setText(orderGoodsDTOBean.getCl_Name());
        StringBuilder sb = new StringBuilder();
        ArrayList<OrderDetail.OrderGoodsDTOBean.CategoryDTO> categoryDTOList = orderGoodsDTOBean.getCategoryDTOList();
        // Each pair becomes name, a full-width colon, value and three spaces; for example,
        // Color/Red gives "Color：Red   ". An empty list gives empty text.
        for (int i = 0; i < categoryDTOList.size(); i++) {
            sb.append(categoryDTOList.get(i).getName() + "：");
            sb.append(categoryDTOList.get(i).getValue() + "   ");
        }
        holder.tv_goods_sku.setText(sb);
        holder.tv_price.setText(context.getResources().getString(R.string.string_price, Utils.getPrice(orderGoodsDTOBean.getCl_CurrentPrice())));
        holder.tv_number.setText(context.getResources().getString(R.string.string_amount, String.valueOf(orderGoodsDTOBean.getCl_Amount())));
        // Only status -4 hides the label; every other status shows it, including codes for which
        // encodeStatus returns "".
        if (orderGoodsDTOBean.getCl_BackStatus() == -4) {
            holder.tv_drawback.setVisibility(View.GONE);
        } else {
            holder.tv_drawback.setVisibility(View.VISIBLE);
        }
        holder.tv_drawback.setText(encodeStatus(orderGoodsDTOBean.getCl_BackStatus()));
        // Every status other than 1 restores the cached defaults, because a recycled holder may
        // still carry the orange styling.
        if (orderGoodsDTOBean.getCl_BackStatus() == 1) {
            holder.tv_drawback.setTextColor(context.getResources().getColor(R.color.text_orange));
            holder.tv_drawback.setBackground(context.getResources().getDrawable(R.drawable.shape_box_orange_1px));
        } else {
            holder.tv_drawback.setTextColor(holder.defaultTextColors);
            holder.tv_drawback.setBackground(holder.defaultBackground);
        }
        // The listener is attached again on each bind so it captures this row's bean, and the
        // token and user name are read at click time.
        holder.tv_drawback.setOnClickListener(view ->
                IntentHandler.startDrawBackWebActivity(context, LocalDataSource.getmInstance().getUserToken(),
                        orderGoodsDTOBean.getCl_GoodsId(), orderGoodsDTOBean.getCl_OrderId(), LocalDataSource.getmInstance().getUserName(),
                        orderGoodsDTOBean.getCl_OrderExtId()));
    }

    @Override
    public int getItemCount() {
        return orderGoodsList.size();
    }

    /**
     * Maps -3 and -1 to "refund", -2 to "refund failed", 0 and 1 to "refunding", and 2 and 3 to
     * "refund complete"; any other code maps to an empty string.
     */
    private String encodeStatus(int cl_Status) {
        switch (cl_Status) {
            case -3:
            case -1:
                return "退款";
            case -2:
                return "退款失败";
            case 0:
            case 1:
                return "退款中";
            case 2:
            case 3:
                return "退款完成";
            default:
                return "";
        }
    }

    class OrderGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_photo)
        ImageView iv_goods_photo;
        @BindView(R.id.tv_drawback)
        TextView tv_drawback;
        @BindView(R.id.tv_goods_sku)
        TextView tv_goods_sku;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_title)
        TextView tv_title;
        ColorStateList defaultTextColors;
        Drawable defaultBackground;

        OrderGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captured once, before any bind has styled the label, so these hold the layout's own
            // values.
            defaultTextColors = tv_drawback.getTextColors();
            defaultBackground = tv_drawback.getBackground();
        }
    }
}
