/*
 * Renders order cards in a swipe-menu RecyclerView from server-driven beans whose config objects
 * carry text, colors, shapes and jump targets. onBindViewHolder runs four steps per row: header,
 * goods list, purchase-info rows and action buttons. Each step empties its container and inflates
 * fresh children, so a recycled holder keeps no stale rows. All header, goods, image and button
 * taps go to one OnOrderItemClickListener set after construction. The goods list can collapse to a
 * default count, with the state kept in view tags and toggled by a show/hide label.
 */
package cn.velderix.meiliba.activities.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODOrderGoodsConfigBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODOrderGoodsListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOLOrderBuyInfoConfigBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOLOrderListBean;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.utils.ImgUrlUtils;
import cn.velderix.meiliba.utils.ViewBackgroundUtil;
import cn.velderix.meiliba.view.RoundImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class OrderAdapter extends SwipeMenuAdapter<OrderAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so the caller's list changes appear after the usual
     * RecyclerView notify calls.
     */
    private ArrayList<SOLOrderListBean> mList;
    /**
     * Sizes are read in pixels from dimension resources and later applied with COMPLEX_UNIT_PX, so
     * they are not scaled a second time.
     */
    private float bigSize;
    private float smallSize;

    OrderAdapter(Context context, ArrayList<SOLOrderListBean> list) {
        mContext = context;
        mList = list;
        bigSize = mContext.getResources().getDimensionPixelSize(R.dimen.x28);
        smallSize = mContext.getResources().getDimensionPixelSize(R.dimen.x26);
    }

    /**
     * May stay null; every click handler checks it first, so taps do nothing until a listener is
     * set.
     */
    private OnOrderItemClickListener orderItemClickListener;

    void setOnOrderItemClickListener(OnOrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Only the row content is inflated here, with attachToRoot false; the holder is built from
        // this view in onCompatCreateViewHolder.
        return LayoutInflater.from(mContext).inflate(R.layout.item_orderlist, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        SOLOrderListBean bean = mList.get(position);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // color field in the beans must be a valid color such as #RRGGBB.
        holder.cl_item_order.setBackgroundColor(Color.parseColor(bean.getCl_BgColor()));
        headConfig(holder, bean);
        orderGoodsConfig(holder, bean);
        buyInfoConfig(holder, bean);
        buttonListConfig(holder, bean);
    }

    /**
     * <p>描述：订单列表头部渲染</p>
     * 参数：[holder, bean]
     * 返回值：void
     */
    private void headConfig(@NonNull ViewHolder holder, final SOLOrderListBean bean) {
        // With no header config the whole header strip is hidden. Otherwise the logo is loaded,
        // and the description and status labels are each shown only when their own config exists.
        SOLOrderListBean.HeadConfig headConfig = bean.getCl_HeadConfig();

        if (headConfig != null) { //渲染头部区域
            holder.iv_title_logo.loadUrl(headConfig.getCl_Logo());

            SODButtonBean contentConfig = headConfig.getCl_ContextConfig();
            SODButtonBean statusConfig = headConfig.getCl_StatusConfig();
            if (contentConfig != null) {
                holder.tv_title_desc.setText(contentConfig.getCl_Text());
                holder.tv_title_desc.setTextColor(Color.parseColor(contentConfig.getCl_Color()));
                holder.tv_title_desc.setVisibility(View.VISIBLE);
            } else {
                holder.tv_title_desc.setVisibility(View.GONE);
            }

            if (statusConfig != null) {
                holder.tv_order_status.setText(statusConfig.getCl_Text());
                holder.tv_order_status.setTextColor(Color.parseColor(statusConfig.getCl_Color()));
                holder.tv_order_status.setVisibility(View.VISIBLE);
            } else {
                holder.tv_order_status.setVisibility(View.GONE);
            }

            // A new listener capturing this bean is set on every bind, so a recycled row never
            // jumps to a previous order's target.
            holder.ll_order_activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderItemClickListener != null) {
                        orderItemClickListener.onItemClicked(bean.getCl_JumpType(), bean.getCl_AndroidUrl());
                    }
                }
            });
            holder.ll_order_activity.setVisibility(View.VISIBLE);
        } else {
            holder.ll_order_activity.setVisibility(View.GONE);
        }
    }

    /**
     * <p>描述：订单商品列表渲染</p>
     * 参数：[holder, bean]
     * 返回值：void
     */
    private void orderGoodsConfig(@NonNull final ViewHolder holder, SOLOrderListBean bean) {
        // Clears the previous order's goods rows. When goodsConfig is null the container stays
        // empty and the show/hide label is hidden.
        holder.ll_order_goods_config.removeAllViews();
        SODOrderGoodsConfigBean goodsConfig = bean.getCl_GoodsList();
        if (goodsConfig != null) { //渲染订单商品列表
            final boolean isNeddHide = goodsConfig.isCl_NeedHide();
            // An empty goods list adds no rows; a null list makes the for-each loop throw
            // NullPointerException.
            final ArrayList<SODOrderGoodsListBean> goodslist = goodsConfig.getCl_OrderGoodsList();
            holder.ll_order_goods_config.removeAllViews();
            for (SODOrderGoodsListBean child : goodslist) { //生成子View
                addGoodsChild(holder, child);
            }

            //订单商品显示隐藏
            if (isNeddHide) {
                // These values are captured by the click listener below, so every later toggle
                // uses the config of the order bound at that moment.
                final int orderGoodsDefaultShowNums = goodsConfig.getCl_DefaultShowCount();
                final String orderGoodsShowTxt = goodsConfig.getCl_ShowText();
                final String orderGoodsHideTxt = goodsConfig.getCl_HideText();

                // Seeding the tag with true means the first update flips it to false, so the list
                // starts collapsed and shows the show text.
                holder.tv_ordergoods_show_hide.setTag(true);
                updateOrderGoodsShowHide(holder, holder.tv_ordergoods_show_hide,
                        orderGoodsShowTxt, orderGoodsHideTxt, orderGoodsDefaultShowNums);
                // Each tap flips the tag again. Collapsed to expanded shows every row and the hide
                // text; expanded to collapsed hides rows past the default count.
                holder.tv_ordergoods_show_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateOrderGoodsShowHide(holder, holder.tv_ordergoods_show_hide,
                                orderGoodsShowTxt, orderGoodsHideTxt,
                                orderGoodsDefaultShowNums);
                    }
                });
                holder.tv_ordergoods_show_hide.setVisibility(View.VISIBLE);
            } else {
                // Clearing the tag and listener stops a recycled holder from carrying over another
                // order's toggle state.
                holder.tv_ordergoods_show_hide.setTag(null);
                holder.tv_ordergoods_show_hide.setOnClickListener(null);
                holder.tv_ordergoods_show_hide.setVisibility(View.GONE);
            }

        } else {
            holder.tv_ordergoods_show_hide.setVisibility(View.GONE);
        }
    }

    /**
     * The label's Boolean tag holds the expanded state and is negated on each call; a null tag
     * gives false, meaning collapsed. The label is unclickable while the rows are updated and
     * becomes clickable again afterwards.
     */
    private void updateOrderGoodsShowHide(ViewHolder holder, TextView view, String orderGoodsShowTxt, String orderGoodsHideTxt, int orderGoodsDefaultShowNums) {
        view.setClickable(false);
        boolean tag = false;
        if (view.getTag() != null) {
            tag = !((boolean) view.getTag());
        }
        view.setTag(tag);
        if (tag) {
            view.setText(orderGoodsHideTxt);
        } else {
            view.setText(orderGoodsShowTxt);
        }
        // Applies the new state to every goods row. Example: default count 2 and four rows tagged
        // 1 to 4. When collapsed, rows 3 and 4 are GONE; when expanded, all four are VISIBLE.
        for (int i = 0; i < holder.ll_order_goods_config.getChildCount(); i++) {
            View tempView = holder.ll_order_goods_config.getChildAt(i);
            updateOrderGoods(tempView, tag, orderGoodsDefaultShowNums);
        }
        view.setClickable(true);
    }

    /**
     * A row's tag is its 1-based position set in addGoodsChild. Rows without a tag are always
     * visible.
     */
    private void updateOrderGoods(View view, boolean tag, int orderGoodsDefaultShowNums) {
        Object object = view.getTag();
        if (object == null) {
            view.setVisibility(View.VISIBLE);
            return;
        } else {
            int position = (int) object;
            // The strict comparison keeps exactly the first orderGoodsDefaultShowNums rows when
            // collapsed, for example rows 1 and 2 for a count of 2. A count of 0 hides every
            // tagged row.
            if (position > orderGoodsDefaultShowNums) {
                if (tag) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * <p>描述：购买信息列表渲染</p>
     * 参数：[holder, bean]
     * 返回值：void
     */
    private void buyInfoConfig(@NonNull ViewHolder holder, SOLOrderListBean bean) {
        holder.ll_buyinfolist.removeAllViews();
        ArrayList<SOLOrderBuyInfoConfigBean> buyInfoConfigBeans = bean.getCl_OrderBuyInfoConfig();
        // Purchase-info rows are added in the bean's list order; the container was emptied just
        // above, so rebinding does not duplicate them.
        for (SOLOrderBuyInfoConfigBean child : buyInfoConfigBeans) {
            addBuyInfoListChild(holder, child);
        }
    }

    /**
     * <p>描述：按钮列表渲染</p>
     * 参数：[holder, bean]
     * 返回值：void
     */
    private void buttonListConfig(@NonNull ViewHolder holder, final SOLOrderListBean bean) {
        holder.ll_child_button.removeAllViews();
        ArrayList<SODButtonBean> button = bean.getCl_ButtonList();
        // Adds one inflated button per bean, in list order, into the container emptied above.
        for (SODButtonBean child : button) { //生成子View
            addButtonChild(holder, child);
        }
    }

    /**
     * <p>描述：增加订单商品列表子项</p>
     * 参数：[holder, child]
     * 返回值：void
     */
    private void addGoodsChild(@NonNull ViewHolder holder, final SODOrderGoodsListBean child) {
        // Inflated with no parent, so layout attributes declared on the child layout's root are
        // not applied when the view is added below.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.child_orderlist_goodslist, null);
        ConstraintLayout cl_goods_info = itemView.findViewById(R.id.cl_goods_info);
        RoundedImageView iv_goods = itemView.findViewById(R.id.iv_goods);
        TextView tv_goods_type = itemView.findViewById(R.id.tv_goods_type);
        TextView tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
        TextView tv_goods_mark = itemView.findViewById(R.id.tv_goods_mark);
        TextView tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
        TextView tv_goods_line_price = itemView.findViewById(R.id.tv_goods_line_price);
        TextView tv_goods_nums = itemView.findViewById(R.id.tv_goods_nums);

        final SODButtonBean markConfig = child.getCl_MarkConfig();
        final SODButtonBean proTypeConfig = child.getCl_ProTypeConfig();
        final String imgUrl = child.getCl_ImageUrl();
        // Tapping the goods image sends the fixed jump type ViewImage with the image URL, not the
        // goods row's own jump target.
        GlideUtils.loadImageView(mContext,imgUrl,iv_goods);
        iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemClickListener != null) {
                    orderItemClickListener.onItemClicked("ViewImage",imgUrl);
                }
            }
        });

        if (proTypeConfig != null) {
            tv_goods_type.setText(proTypeConfig.getCl_Text());
            tv_goods_type.setTextColor(Color.parseColor(proTypeConfig.getCl_Color()));
            // The type badge gets a rectangle drawable built from the config's border and
            // background colors.
            ViewBackgroundUtil.setViewBackGroundDrawable(tv_goods_type,
                    ViewBackgroundUtil.getButtonDrawable(proTypeConfig.getCl_BorderColor()
                            , proTypeConfig.getCl_BgColor(), "Rectangle"));
            tv_goods_type.setVisibility(View.VISIBLE);
        } else {
            tv_goods_type.setVisibility(View.GONE);
        }
        tv_goods_name.setText(child.getCl_Name());

        if (markConfig != null) {
            tv_goods_mark.setText(markConfig.getCl_Text());
            tv_goods_mark.setTextColor(Color.parseColor(markConfig.getCl_Color()));
            tv_goods_mark.setVisibility(View.VISIBLE);
        } else {
            tv_goods_mark.setVisibility(View.GONE);
        }

        tv_goods_price.setText(child.getCl_Price());
        tv_goods_line_price.setText(child.getCl_OriginalPrice());
        // setFlags replaces the paint's existing flags with only strike-through and anti-aliasing
        // for the original price.
        tv_goods_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        tv_goods_nums.setText(child.getCl_Count());

        //点击跳转
        cl_goods_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderItemClickListener != null) {
                    orderItemClickListener.onItemClicked(child.getCl_JumpType(), child.getCl_AndroidUrl());
                }
            }
        });

        // The tag is read before addView, so it is the row's 1-based position: the first row gets
        // 1, the second 2. updateOrderGoods compares it with the default count.
        itemView.setTag(holder.ll_order_goods_config.getChildCount() + 1);
        holder.ll_order_goods_config.addView(itemView);
    }

    /**
     * <p>描述：增加购买信息列表子项</p>
     * 参数：[holder, bean]
     * 返回值：void
     */
    private void addBuyInfoListChild(@NonNull ViewHolder holder, final SOLOrderBuyInfoConfigBean bean) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.child_orderlist_goodslist_buyinfo, null);
        LinearLayout ll_item_buyinfo = itemView.findViewById(R.id.ll_item_buyinfo);
        TextView tv_context = itemView.findViewById(R.id.tv_context);
        TextView tv_price = itemView.findViewById(R.id.tv_price);

        ll_item_buyinfo.setBackgroundColor(Color.parseColor(bean.getCl_BgColor()));

        SODButtonBean contextConfig = bean.getCl_ContextConfig();
        SODButtonBean priceConfig = bean.getCl_PriceConfig();
        // isBigSize picks one of the two constructor sizes for both the label and the price. Each
        // view is shown only when its own config exists.
        boolean isBigSize = bean.getCl_IsBigSize();

        if (contextConfig != null) {
            tv_context.setText(contextConfig.getCl_Text());
            tv_context.setTextColor(Color.parseColor(contextConfig.getCl_Color()));
            if (isBigSize) {
                tv_context.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigSize);
            } else {
                tv_context.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
            }
            tv_context.setVisibility(View.VISIBLE);
        } else {
            tv_context.setVisibility(View.GONE);
        }

        if (priceConfig != null) {
            tv_price.setText(priceConfig.getCl_Text());
            tv_price.setTextColor(Color.parseColor(priceConfig.getCl_Color()));
            if (isBigSize) {
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigSize);
            } else {
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
            }
            tv_price.setVisibility(View.VISIBLE);
        } else {
            tv_price.setVisibility(View.GONE);
        }
        holder.ll_buyinfolist.addView(itemView);
    }

    /**
     * <p>描述：增加按钮控件</p>
     * 参数：[holder, child]
     * 返回值：void
     */
    private void addButtonChild(@NonNull ViewHolder holder, final SODButtonBean child) {
        // Inflated against the button container with attachToRoot false, so the button layout's
        // root layout attributes are kept, unlike the goods and purchase-info rows.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.child_orderlist_button, holder.ll_child_button, false);
        TextView tv_child_button = itemView.findViewById(R.id.tv_child_button);
        tv_child_button.setText(child.getCl_Text());
        tv_child_button.setTextColor(Color.parseColor(child.getCl_Color()));

        String bgUrl = child.getCl_BgColor();
        // The background field holds either an image URL, loaded as the button background, or a
        // color, which is combined with the border color and shape into a drawable.
        if (ImgUrlUtils.isUrlBg(bgUrl)) {
            ViewBackgroundUtil.setViewBackGroundUrl(mContext,
                    tv_child_button, bgUrl);
        } else {
            ViewBackgroundUtil.setViewBackGroundDrawable(tv_child_button,
                    ViewBackgroundUtil.getButtonDrawable(child.getCl_BorderColor()
                            , bgUrl, child.getCl_ButtonShape()));
        }


        tv_child_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemClickListener != null) {
                    // Buttons use the four-argument callback and pass the jump type, Android URL,
                    // param and the button bean itself.
                    orderItemClickListener.onItemClicked(child.getCl_JumpType(),
                            child.getCl_AndroidUrl(), child.getCl_Param(), child);
                }
            }
        });

        holder.ll_child_button.addView(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no row is ever bound against it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the row containers and header views looked up once per inflated row. Goods,
     * purchase-info and button children are rebuilt on each bind and are not held here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //头部活动信息区域
        ConstraintLayout cl_item_order;
        LinearLayout ll_order_activity;
        LinearLayout ll_order_goods_config;
        LinearLayout ll_buyinfolist;
        LinearLayout ll_child_button;

        //头部活动配置
        RoundImageView iv_title_logo;
        TextView tv_title_desc;
        TextView tv_order_status;

        //订单商品显示隐藏设置
        TextView tv_ordergoods_show_hide;

        public ViewHolder(View itemView) {
            super(itemView);
            cl_item_order = itemView.findViewById(R.id.cl_item_order);
            ll_order_activity = itemView.findViewById(R.id.ll_order_activity);
            ll_order_goods_config = itemView.findViewById(R.id.ll_order_goods_config);
            ll_buyinfolist = itemView.findViewById(R.id.ll_buyinfolist);
            ll_child_button = itemView.findViewById(R.id.ll_child_button);

            iv_title_logo = itemView.findViewById(R.id.iv_title_logo);
            tv_title_desc = itemView.findViewById(R.id.tv_title_desc);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_ordergoods_show_hide = itemView.findViewById(R.id.tv_ordergoods_show_hide);
        }
    }

    /**
     * In this adapter's calls, the jump type is passed first and the target URL second. The
     * two-argument form serves header, goods and goods-image taps; the four-argument form serves
     * action buttons.
     */
    public interface OnOrderItemClickListener {
        void onItemClicked(String androidUrl, String param, String imgUrl, SODButtonBean btn);

        void onItemClicked(String androidUrl, String param);
    }
}
