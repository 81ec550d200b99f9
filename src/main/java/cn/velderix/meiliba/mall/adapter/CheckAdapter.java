/*
 * Shows one row per Check on an order confirmation screen, each row either a delivery order or a
 * self-pick-up order chosen by the check's delivery type. Binding a row fills its goods list,
 * points, prices, optional coupon discount, remark box and subtotal from the Check at that
 * position. Remark edits are written straight back into that Check, so the list passed in doubles
 * as the form state. Coupon rows open a coupon picker through the hosting Activity with the row
 * and goods index. Store selection is handed to the registered CheckAdapterListener.
 */
package cn.velderix.meiliba.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.mall.Utils;
import cn.velderix.meiliba.mall.dialog.IdealMoneyHintDialog;
import cn.velderix.meiliba.mall.entity.Check;
import cn.velderix.meiliba.mall.entity.GoodsDetail;
import cn.velderix.meiliba.utils.IntentUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A delivery type of 1 maps to this row type, and every other value maps to the self-pick-up
     * row.
     */
    private static final int TYPE_DELIVER = 1;
    private static final int TYPE_SELF_STORE = 2;

    private Context context;
    /**
     * Shared with the caller: remark edits mutate these Check objects in place, and getItemCount
     * reads the size straight from this list.
     */
    private ArrayList<Check> checks;
    /**
     * Read when a coupon row is clicked, not when the row is bound, so a later setExcludeIds call
     * affects rows already on screen.
     */
    private String excludeIds;
    private CheckAdapterListener checkAdapterListener;
    /**
     * Used only to show the points hint dialog.
     */
    private FragmentManager supportFragmentManager;

    public CheckAdapter(Context context, FragmentManager supportFragmentManager, ArrayList<Check> checks, String excludeIds) {
        this.supportFragmentManager = supportFragmentManager;
        this.context = context;
        this.checks = checks;
        this.excludeIds = excludeIds;
    }

    /**
     * Only swaps the reference; the rows on screen refresh only when the adapter is told to
     * rebind.
     */
    public void setChecks(ArrayList<Check> checks) {
        this.checks = checks;
    }

    public void setExcludeIds(String excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setCheckAdapterListener(CheckAdapterListener checkAdapterListener) {
        this.checkAdapterListener = checkAdapterListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_DELIVER gets the self-pick-up layout, which matches
        // getItemViewType returning TYPE_SELF_STORE for every non-1 delivery type.
        if (viewType == TYPE_DELIVER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_deliver, parent, false);
            return new DeliverHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_self_store, parent, false);
            return new SelfStoreHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Check check = checks.get(position);
        // Example: a Check with delivery type 1 gets the delivery layout, while types 0, 2 or any
        // other value get the store layout.
        if (check.getCl_DeliverType() == 1) {
            return TYPE_DELIVER;
        } else {
            return TYPE_SELF_STORE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class chosen in onCreateViewHolder decides which bind routine runs, so the
        // two layouts never share a bind path.
        if (viewHolder instanceof DeliverHolder) {
            DeliverHolder deliverHolder = (DeliverHolder) viewHolder;
            bindDeliverHolder(deliverHolder, position);
        } else if (viewHolder instanceof SelfStoreHolder) {
            SelfStoreHolder selfStoreHolder = (SelfStoreHolder) viewHolder;
            bindSelfStoreHolder(selfStoreHolder, position);
        }
    }

    /**
     * Rebuilds the goods list, then fills points, goods total, delivery fee, optional coupon
     * discount, the remark and the subtotal from the Check at this position.
     */
    private void bindDeliverHolder(DeliverHolder holder, int position) {
        Check check = checks.get(position);
        addGoodsView(holder, check, position);
        holder.tv_ideal_money.setText(String.format(context.getString(R.string.string_ideal_money), String.valueOf(check.getCl_IncomeIntegral())));
        holder.iv_hint.setOnClickListener(v -> startIdealMoneyHintDialog());
        holder.tv_goods_price.setText(String.format(context.getString(R.string.string_price), Utils.getPrice(check.getCl_CurrentPrice())));
        holder.tv_delivery_price.setText(String.format(context.getString(R.string.string_price), Utils.getPrice(check.getCl_ShippingFee())));
        // The discount row is hidden when the Check has no coupon info. Both branches set
        // visibility explicitly because a recycled holder may still show the previous row's state.
        if (check.getEvipInfo() == null) {
            holder.rl_goods_e_price.setVisibility(View.GONE);
        } else {
            holder.rl_goods_e_price.setVisibility(View.VISIBLE);
            holder.tv_goods_e_price.setText(context.getString(R.string.string_coupon_price, Utils.getPrice(check.getEvipInfo().getCl_DiscountMoney())));
        }
        // A recycled holder still carries the watcher of the row it showed before. Removing that
        // watcher first stops the setText below from writing this row's remark into the previous
        // row's Check.
        if (holder.remarkWatcher != null) {
            holder.et_remark.removeTextChangedListener(holder.remarkWatcher);
        }
        // The new watcher is attached only after this setText, so restoring the saved remark does
        // not fire a write-back.
        holder.et_remark.setText(check.getCl_Remark());
        // The watcher is kept on the holder so the next bind of this holder can detach it.
        holder.et_remark.addTextChangedListener(holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the full current text as the remark of the Check at the
                // position captured when this row was bound.
                checks.get(position).setCl_Remark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.tv_subtotal_price.setText(String.format(context.getString(R.string.string_price), Utils.getPrice(check.getAllPrice())));
    }

    /**
     * Same flow as the delivery row, without a delivery fee and with a store block that depends on
     * whether a store has been chosen.
     */
    private void bindSelfStoreHolder(SelfStoreHolder holder, int position) {
        Check check = checks.get(position);

        // Choosing a store is left to the listener with this row's position, so
        // setCheckAdapterListener must be called before the row can be tapped.
        holder.rl_select_self_store.setOnClickListener(v -> checkAdapterListener.onSelectSelfStore(position));
        // A store id above 0 counts as a chosen store. At 0 or below, the address block is hidden
        // and only the select row remains.
        if (check.getStoreId() > 0) {
            holder.rl_store_address.setVisibility(View.VISIBLE);
            holder.tv_self_store_name.setText(check.getStoreName());
            holder.tv_self_store_tel.setText(check.getStoreTel());
            holder.tv_self_store_address.setText(check.getStoreAddress());
            // Dials the number of the store shown in this row, read from the Check captured at
            // bind time.
            holder.rl_phone.setOnClickListener(v -> {
                IntentUtils.call(context, check.getStoreTel());
            });
        } else {
            holder.rl_store_address.setVisibility(View.GONE);
        }

        addGoodsView(holder, check, position);
        holder.tv_ideal_money.setText(String.format(context.getString(R.string.string_ideal_money), String.valueOf(check.getCl_IncomeIntegral())));
        holder.iv_hint.setOnClickListener(v -> startIdealMoneyHintDialog());
        holder.tv_goods_price.setText(String.format(context.getString(R.string.string_price), Utils.getPrice(check.getCl_CurrentPrice())));
        if (check.getEvipInfo() == null) {
            holder.rl_goods_e_price.setVisibility(View.GONE);
        } else {
            holder.rl_goods_e_price.setVisibility(View.VISIBLE);
            holder.tv_goods_e_price.setText(context.getString(R.string.string_coupon_price, Utils.getPrice(check.getEvipInfo().getCl_DiscountMoney())));
        }
        // Detaching the previous watcher before setText keeps a recycled holder from copying this
        // text into the Check it showed before.
        if (holder.remarkWatcher != null) {
            holder.et_remark.removeTextChangedListener(holder.remarkWatcher);
        }
        holder.et_remark.setText(check.getCl_Remark());
        holder.et_remark.addTextChangedListener(holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checks.get(position).setCl_Remark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.tv_subtotal_price.setText(String.format(context.getString(R.string.string_price), Utils.getPrice(check.getAllPrice())));
    }

    /**
     * Clears the row's goods container and inflates one goods view per entry of the check's goods
     * info. Each view shows a photo, name, unit price, amount, the spec text and the coupon state.
     * Amount and spec come from the select entry at the same index i. That entry is used only if
     * its goods id equals the id of some goods info entry; otherwise an empty GoodsSelectBean
     * supplies them.
     */
    private void addGoodsView(DeliverHolder holder, Check payTreatment, int position) {
        List<GoodsDetail> goodsDetails = payTreatment.getGoodsInfo();
        List<Check.GoodsSelectBean> goodsSelect = payTreatment.getGoodsSelect();

        // Removing the old child views first keeps a recycled row from listing goods twice.
        holder.ll_goods_list.removeAllViews();
        for (int i = 0; i < goodsDetails.size(); i++) {
            Check.GoodsSelectBean goodsSelectBean = new Check.GoodsSelectBean();
            for (int j = 0; j < goodsDetails.size(); j++) {
                if (goodsSelect.get(i).getCl_GoodsId() == goodsDetails.get(j).getId()) {
                    goodsSelectBean = goodsSelect.get(i);
                    break;
                }
            }
            // Effectively final copy so the click lambda below can read the amount.
            Check.GoodsSelectBean finalBean = goodsSelectBean;
            GoodsDetail goods = goodsDetails.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_check_goods, holder.ll_goods_list, false);
            RoundedImageView riv_goods_photo = linearLayout.findViewById(R.id.riv_goods_photo);
            TextView tv_goods_name = linearLayout.findViewById(R.id.tv_goods_name);
            TextView tv_goods_sku = linearLayout.findViewById(R.id.tv_goods_sku);
            TextView tv_goods_price = linearLayout.findViewById(R.id.tv_goods_price);
            TextView tv_goods_amount = linearLayout.findViewById(R.id.tv_goods_amount);
            RelativeLayout rl_coupon_select = linearLayout.findViewById(R.id.rl_coupon_select);
            TextView tv_how_much_coupon = linearLayout.findViewById(R.id.tv_how_much_coupon);
            Glide.with(context).load(goods.getCl_ContentPhoto()).into(riv_goods_photo);
            tv_goods_name.setText(goods.getCl_Name());
            tv_goods_price.setText(String.format(context.getString(R.string.string_price), Utils.getPrice(goods.getCl_CurrentPrice())));
            tv_goods_amount.setText(String.format(context.getString(R.string.string_amount), String.valueOf(goodsSelectBean.getCl_Amount())));
            // Spec pairs are joined as key, full-width colon, value and three spaces. Example:
            // {color=red} gives "color：red   ". HashMap order decides the order of the pairs. When
            // the map is null, the freshly inflated spec view keeps its layout text.
            HashMap<String, String> cl_goodsFormat = goodsSelectBean.getCl_GoodsFormat();
            if (cl_goodsFormat != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : cl_goodsFormat.entrySet()) {
                    String key = entry.getKey() + "：";
                    String value = entry.getValue() + "   ";
                    stringBuilder.append(key).append(value);
                }
                tv_goods_sku.setText(stringBuilder);
            }
            // Coupon flag 0 shows the no-coupon text. Flag 1 shows the chosen coupon name if there
            // is one, else the empty-coupon text when the coupon count is 0, else the count.
            // Example: count 3 with no name formats "3" into string_how_much_coupon. Any other
            // flag leaves the layout text.
            if (goods.getCl_IsUseCoupon() == 0) {
                tv_how_much_coupon.setText(R.string.text_goods_not_use_coupon);
            } else if (goods.getCl_IsUseCoupon() == 1) {
                if (!TextUtils.isEmpty(goods.getCouponName())) {
                    tv_how_much_coupon.setText(goods.getCouponName());
                } else {
                    if (goods.getCl_CouponNum() == 0) {
                        tv_how_much_coupon.setText(R.string.text_empty_coupon);
                    } else {
                        tv_how_much_coupon.setText(String.format(context.getString(R.string.string_how_much_coupon), String.valueOf(goods.getCl_CouponNum())));
                    }
                }
            }
            // Flag 0 disables the coupon row, flag 1 makes it open the picker, and other flags
            // leave it enabled but without a click listener.
            if (goods.getCl_IsUseCoupon() == 0) {
                rl_coupon_select.setEnabled(false);
            } else if (goods.getCl_IsUseCoupon() == 1) {
                // The loop index is copied so the lambda can report which goods entry in this row
                // the coupon is for.
                int index = i;
                rl_coupon_select.setOnClickListener(v -> {
                    CouponDTO couponDTO = new CouponDTO();
                    couponDTO.setReadType("1");
                    // Ids in excludeIds are passed to the coupon picker along with a single item
                    // for this goods entry.
                    couponDTO.setExcludeIds(excludeIds);
                    ArrayList<CouponDTO.ItemListBean> itemListBeans = new ArrayList<>();
                    CouponDTO.ItemListBean itemListBean = new CouponDTO.ItemListBean();
                    // The goods id is turned into an int through its string form, so an id that
                    // does not fit an int makes parseInt throw.
                    itemListBean.setCl_ProId(Integer.parseInt(String.valueOf(goods.getId())));
                    // The coupon amount is unit price times selected amount, formatted by
                    // Utils.getPrice. Example: a unit price of 50 and an amount of 2 pass
                    // getPrice(100).
                    itemListBean.setCl_Money(Utils.getPrice(goods.getCl_CurrentPrice() * finalBean.getCl_Amount()));
                    itemListBean.setCl_TreatmentId("");
                    itemListBeans.add(itemListBean);
                    couponDTO.setItemList(itemListBeans);
                    // context must be an Activity or this cast throws. The result later comes back
                    // to that Activity tagged with the row position and goods index.
                    IntentHandler.goSelectCouponForResult((Activity) context, couponDTO, position, index);
                });
            }
            holder.ll_goods_list.addView(linearLayout);
        }
    }

    /**
     * Same goods list rendering and coupon handling as the delivery overload, applied to the
     * self-pick-up holder's container.
     */
    private void addGoodsView(SelfStoreHolder holder, Check payTreatment, int position) {
        List<GoodsDetail> goodsDetails = payTreatment.getGoodsInfo();
        List<Check.GoodsSelectBean> goodsSelect = payTreatment.getGoodsSelect();

        holder.ll_goods_list.removeAllViews();
        for (int i = 0; i < goodsDetails.size(); i++) {
            Check.GoodsSelectBean goodsSelectBean = new Check.GoodsSelectBean();
            for (int j = 0; j < goodsDetails.size(); j++) {
                if (goodsSelect.get(i).getCl_GoodsId() == goodsDetails.get(j).getId()) {
                    goodsSelectBean = goodsSelect.get(i);
                    break;
                }
            }
            Check.GoodsSelectBean finalBean = goodsSelectBean;
            GoodsDetail goods = goodsDetails.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_check_goods, holder.ll_goods_list, false);
            RoundedImageView riv_goods_photo = linearLayout.findViewById(R.id.riv_goods_photo);
            TextView tv_goods_name = linearLayout.findViewById(R.id.tv_goods_name);
            TextView tv_goods_sku = linearLayout.findViewById(R.id.tv_goods_sku);
            TextView tv_goods_price = linearLayout.findViewById(R.id.tv_goods_price);
            TextView tv_goods_amount = linearLayout.findViewById(R.id.tv_goods_amount);
            RelativeLayout rl_coupon_select = linearLayout.findViewById(R.id.rl_coupon_select);
            TextView tv_how_much_coupon = linearLayout.findViewById(R.id.tv_how_much_coupon);
            Glide.with(context).load(goods.getCl_ContentPhoto()).into(riv_goods_photo);
            tv_goods_name.setText(goods.getCl_Name());
            tv_goods_price.setText(String.format(context.getString(R.string.string_price), Utils.getPrice(goods.getCl_CurrentPrice())));
            tv_goods_amount.setText(String.format(context.getString(R.string.string_amount), String.valueOf(goodsSelectBean.getCl_Amount())));
            HashMap<String, String> cl_goodsFormat = goodsSelectBean.getCl_GoodsFormat();
            if (cl_goodsFormat != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : cl_goodsFormat.entrySet()) {
                    String key = entry.getKey() + "：";
                    String value = entry.getValue() + "   ";
                    stringBuilder.append(key).append(value);
                }
                tv_goods_sku.setText(stringBuilder);
            }
            if (goods.getCl_IsUseCoupon() == 0) {
                tv_how_much_coupon.setText(R.string.text_goods_not_use_coupon);
            } else if (goods.getCl_IsUseCoupon() == 1) {
                if (!TextUtils.isEmpty(goods.getCouponName())) {
                    tv_how_much_coupon.setText(goods.getCouponName());
                } else {
                    if (goods.getCl_CouponNum() == 0) {
                        tv_how_much_coupon.setText(R.string.text_empty_coupon);
                    } else {
                        tv_how_much_coupon.setText(String.format(context.getString(R.string.string_how_much_coupon), String.valueOf(goods.getCl_CouponNum())));
                    }
                }
            }
            if (goods.getCl_IsUseCoupon() == 0) {
                rl_coupon_select.setEnabled(false);
            } else if (goods.getCl_IsUseCoupon() == 1) {
                int index = i;
                rl_coupon_select.setOnClickListener(v -> {
                    CouponDTO couponDTO = new CouponDTO();
                    couponDTO.setReadType("1");
                    couponDTO.setExcludeIds(excludeIds);
                    ArrayList<CouponDTO.ItemListBean> itemListBeans = new ArrayList<>();
                    CouponDTO.ItemListBean itemListBean = new CouponDTO.ItemListBean();
                    itemListBean.setCl_ProId(Integer.parseInt(String.valueOf(goods.getId())));
                    itemListBean.setCl_Money(Utils.getPrice(goods.getCl_CurrentPrice() * finalBean.getCl_Amount()));
                    itemListBean.setCl_TreatmentId("");
                    itemListBeans.add(itemListBean);
                    couponDTO.setItemList(itemListBeans);
                    IntentHandler.goSelectCouponForResult((Activity) context, couponDTO, position, index);
                });
            }
            holder.ll_goods_list.addView(linearLayout);
        }
    }

    /**
     * Each tap on the hint icon shows a new dialog instance with an empty tag through the fragment
     * manager given to the constructor.
     */
    private void startIdealMoneyHintDialog() {
        new IdealMoneyHintDialog().show(supportFragmentManager, "");
    }

    @Override
    public int getItemCount() {
        return checks.size();
    }

    /**
     * Row holder for delivery checks; ButterKnife.bind fills the annotated fields from the item
     * view in the constructor.
     */
    class DeliverHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_goods_list)
        LinearLayout ll_goods_list;
        @BindView(R.id.tv_ideal_money)
        TextView tv_ideal_money;
        @BindView(R.id.iv_hint)
        ImageView iv_hint;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_delivery_price)
        TextView tv_delivery_price;
        @BindView(R.id.rl_goods_e_price)
        RelativeLayout rl_goods_e_price;
        @BindView(R.id.tv_goods_e_price)
        TextView tv_goods_e_price;
        @BindView(R.id.et_remark)
        EditText et_remark;
        @BindView(R.id.tv_subtotal_price)
        TextView tv_subtotal_price;
        /**
         * The remark watcher currently attached to et_remark. It is null until the first bind and
         * replaced on every bind.
         */
        TextWatcher remarkWatcher;

        DeliverHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for self-pick-up checks, with the store block views added to the shared order
     * fields.
     */
    class SelfStoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_select_self_store)
        RelativeLayout rl_select_self_store;
        @BindView(R.id.rl_store_address)
        RelativeLayout rl_store_address;
        @BindView(R.id.tv_self_store_name)
        TextView tv_self_store_name;
        @BindView(R.id.tv_self_store_tel)
        TextView tv_self_store_tel;
        @BindView(R.id.tv_self_store_address)
        TextView tv_self_store_address;
        @BindView(R.id.rl_phone)
        RelativeLayout rl_phone;
        @BindView(R.id.ll_goods_list)
        LinearLayout ll_goods_list;
        @BindView(R.id.tv_ideal_money)
        TextView tv_ideal_money;
        @BindView(R.id.iv_hint)
        ImageView iv_hint;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.rl_goods_e_price)
        RelativeLayout rl_goods_e_price;
        @BindView(R.id.tv_goods_e_price)
        TextView tv_goods_e_price;
        @BindView(R.id.et_remark)
        EditText et_remark;
        @BindView(R.id.tv_subtotal_price)
        TextView tv_subtotal_price;
        /**
         * Tracks the attached remark watcher so a rebind can detach it before restoring text.
         */
        TextWatcher remarkWatcher;

        SelfStoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host screen to pick a store for the check at the given adapter position.
     */
    public interface CheckAdapterListener {
        void onSelectSelfStore(int position);
    }

}
