/*
 * Bottom sheet that builds one goods line: a value for each spec, a delivery way when the goods
 * allows both, and an amount. InitView wires the spec list, the amount buttons and the close
 * actions. InitData fills in the photo, price and stock, sets up the confirm button for the cart
 * or for buying now, and shows the delivery row only when the goods' deliver type is 0. Spec
 * choices are kept on the spec beans as positions, with -1 meaning not chosen. confirm checks
 * every spec and the amount limit again, then passes the type, the amount, the specs as JSON and
 * deliverType to the listener.
 */
package cn.velderix.meiliba.mall.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.Utils;
import cn.velderix.meiliba.mall.adapter.GoodsSkuAdapter;
import cn.velderix.meiliba.mall.entity.GoodsDetail;
import cn.velderix.meiliba.utils.JsonUtils;

/**
 * The sheet that makes a goods line before it goes to the cart or is bought: one value of each of
 * the goods' specs, how it comes (when the goods may come either way) and how many, 1 up to 99,
 * its stock and its limit. Confirm hands the line to the listener.
 */
@SuppressLint("ValidFragment")
public class GoodsSkuDialog extends BaseDialogFragment {

    /** What the sheet was opened for: the cart or buying now. */
    public static final int TYPE_CART = 1;
    /**
     * Only TYPE_CART is tested, so any other type value gets the buy-now text and handler.
     */
    public static final int TYPE_BUY = 2;
    /**
     * The amount never goes above this, even when stock and limit would allow more.
     */
    private static final int MAX_AMOUNT = 99;

    /**
     * Only the three-argument constructor fills these; the empty one leaves goodsDetail and
     * formats null.
     */
    private GoodsDetail goodsDetail;
    private int type;
    /**
     * It starts as the value given at construction and changes only through the delivery buttons,
     * which are wired only for goods of deliver type 0.
     */
    private int deliverType;
    /**
     * It starts at 1, and the minus button never takes it below 1.
     */
    private int amount = 1;
    private ArrayList<GoodsDetail.GoodsContent.FormatsBean> formats;
    private GoodsSkuDialogListener goodsSkuDialogListener;

    private TextView tv_goods_sku_chosen;
    private TextView tv_minus;
    private TextView tv_amount;
    private TextView tv_plus;
    private TextView tv_delivery_express;
    private TextView tv_delivery_self_store;

    public GoodsSkuDialog() {
    }

    public GoodsSkuDialog(GoodsDetail goodsDetail, int type, int deliverType) {
        this.goodsDetail = goodsDetail;
        this.type = type;
        this.deliverType = deliverType;
        // The list is new, but its spec beans are the goods detail's own, so positions set here
        // also stay on goodsDetail.
        this.formats = new ArrayList<>(goodsDetail.getGoodsContent().getFormats());
    }

    public void setGoodsSkuDialogListener(GoodsSkuDialogListener goodsSkuDialogListener) {
        this.goodsSkuDialogListener = goodsSkuDialogListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized after super.onStart, once it exists, so the sheet fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_goods_sku;
    }

    @Override
    public void initView(View view) {
        // InitView must run first, because InitData writes to views that InitView looks up.
        InitView(view);
        InitData(view);
    }

    private void InitView(View view) {
        tv_goods_sku_chosen = view.findViewById(R.id.tv_goods_sku_chosen);
        tv_minus = view.findViewById(R.id.tv_minus);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_plus = view.findViewById(R.id.tv_plus);
        tv_delivery_express = view.findViewById(R.id.tv_delivery_express);
        tv_delivery_self_store = view.findViewById(R.id.tv_delivery_self_store);
        view.findViewById(R.id.tv_close).setOnClickListener(new GoodsSkuDialogCloseClickListener(this));
        view.findViewById(R.id.v_outside).setOnClickListener(new GoodsSkuDialogOutsideClickListener(this));
        RecyclerView rv_goods_sku = view.findViewById(R.id.rv_goods_sku);
        rv_goods_sku.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsSkuAdapter goodsSkuAdapter = new GoodsSkuAdapter(getContext(), formats);
        // Each tap on a spec value stores its index on that spec and redraws the summary line.
        goodsSkuAdapter.setOnListenerSkuSelect((skuPosition, selectPosition) -> {
            formats.get(skuPosition).setPosition(selectPosition);
            showChosen();
        });
        rv_goods_sku.setAdapter(goodsSkuAdapter);
        tv_minus.setOnClickListener(new GoodsSkuDialogMinusClickListener(this));
        tv_plus.setOnClickListener(new GoodsSkuDialogPlusClickListener(this));
    }

    private void InitData(View view) {
        Glide.with(this).load(goodsDetail.getCl_ContentPhoto()).into((ImageView) view.findViewById(R.id.riv_goods_photo));
        ((TextView) view.findViewById(R.id.tv_goods_price)).setText(getString(R.string.string_price, Utils.getPrice(goodsDetail.getCl_CurrentPrice())));
        ((TextView) view.findViewById(R.id.tv_goods_stock)).setText(getString(R.string.mall_goods_stock, goodsDetail.getCl_Stock()));
        showChosen();
        tv_amount.setText(String.valueOf(amount));
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setText(type == TYPE_CART ? R.string.mall_add_cart : R.string.mall_buy_now);
        if (type == TYPE_CART) {
            tv_confirm.setOnClickListener(new GoodsSkuDialogAddCartClickListener(this));
        } else {
            tv_confirm.setOnClickListener(new GoodsSkuDialogBuyNowClickListener(this));
        }
        // A goods that may come either way is sent or picked up as chosen here.
        if (goodsDetail.getCl_DeliverType() == 0) {
            view.findViewById(R.id.ll_delivery).setVisibility(View.VISIBLE);
            tv_delivery_express.setOnClickListener(new GoodsSkuDialogExpressClickListener(this));
            tv_delivery_self_store.setOnClickListener(new GoodsSkuDialogSelfStoreClickListener(this));
            // Highlights the button that matches deliverType; a value that is neither 1 nor 2
            // leaves both unselected.
            showDeliverType();
        }
    }

    void onCloseClick(View view) {
        dismiss();
    }

    void onOutsideClick(View view) {
        dismiss();
    }

    /** Minus and plus: the amount stays within 1 and the most the goods can be bought in. */
    void onAmountClick(View view) {
        // Minus is told apart by comparing with tv_minus; any other view counts as plus.
        if (view == tv_minus) {
            if (amount <= 1) {
                return;
            }
            amount--;
        } else {
            // Example: stock 5 and limit 3 give a max of 3, so at amount 3 plus shows the limit
            // toast and keeps the amount. With stock 0 the max is 0, and the toast says sold out.
            if (amount >= maxAmount()) {
                showMaxAmount();
                return;
            }
            amount++;
        }
        tv_amount.setText(String.valueOf(amount));
    }

    void onAddCartClick(View view) {
        confirm();
    }

    void onBuyNowClick(View view) {
        confirm();
    }

    void onExpressClick(View view) {
        deliverType = DeliveryDialog.DELIVER_EXPRESS;
        showDeliverType();
    }

    void onSelfStoreClick(View view) {
        deliverType = DeliveryDialog.DELIVER_SELF_STORE;
        showDeliverType();
    }

    /** 99, or less where the stock or the goods' limit is less. */
    private int maxAmount() {
        int max = Math.min(MAX_AMOUNT, goodsDetail.getCl_Stock());
        // A limit of 0 or below means no limit. Example: stock 120 with limit 0 gives 99, and
        // stock 8 with limit 5 gives 5.
        return goodsDetail.getCl_LimitAmount() > 0 ? Math.min(max, goodsDetail.getCl_LimitAmount()) : max;
    }

    private void showMaxAmount() {
        // A max below 1 means nothing can be bought, so the toast says sold out rather than
        // quoting a limit of 0.
        showToast(maxAmount() < 1 ? getString(R.string.mall_sold_out) : getString(R.string.mall_amount_max, maxAmount()));
    }

    private void showChosen() {
        StringBuilder chosen = new StringBuilder();
        StringBuilder missing = new StringBuilder();
        for (GoodsDetail.GoodsContent.FormatsBean format : formats) {
            // Example: colour chosen as red and size not chosen gives the prompt for size; once
            // size is chosen as M, the line shows red M as chosen.
            if (format.getPosition() == -1) {
                missing.append(' ').append(format.getName());
            } else {
                chosen.append(' ').append(format.getContent().get(format.getPosition()));
            }
        }
        // Any missing spec wins: the prompt names only the missing specs and hides the chosen
        // values.
        tv_goods_sku_chosen.setText(missing.length() > 0 ? getString(R.string.mall_sku_choose, missing.toString().trim())
                : getString(R.string.mall_sku_chosen, chosen.toString().trim()));
    }

    private void showDeliverType() {
        tv_delivery_express.setSelected(deliverType == DeliveryDialog.DELIVER_EXPRESS);
        tv_delivery_self_store.setSelected(deliverType == DeliveryDialog.DELIVER_SELF_STORE);
    }

    /** Every spec chosen and the goods in stock: the line goes to the listener. */
    private void confirm() {
        // LinkedHashMap keeps the specs in their listed order, so the JSON maps each name to its
        // value in the order shown.
        LinkedHashMap<String, String> format = new LinkedHashMap<>();
        for (GoodsDetail.GoodsContent.FormatsBean each : formats) {
            // The check stops at the first spec with no choice and names only that one.
            if (each.getPosition() == -1) {
                showToast(getString(R.string.mall_sku_choose, each.getName()));
                return;
            }
            format.put(each.getName(), each.getContent().get(each.getPosition()));
        }
        // This is checked again because the amount starts at 1 without a check against the max;
        // for example, a max of 0 with amount 1 shows the sold-out toast.
        if (amount > maxAmount()) {
            showMaxAmount();
            return;
        }
        // The listener must be set before confirm is pressed, because it is called here without a
        // check.
        goodsSkuDialogListener.onConfirm(type, amount, JsonUtils.toJson(format), deliverType);
        dismiss();
    }

    private void showToast(String text) {
        ToastUtil.getInstance().showToast(text);
    }

    public interface GoodsSkuDialogListener {
        void onConfirm(int type, int amount, String goodsFormat, int deliverType);
    }
}
