/*
 * Builds the order confirmation screen and turns it into order requests through
 * CheckPresenterImpl. initView asks for either the buy-now goods or the chosen cart lines, plus
 * the default address. bindData then builds the per-block adapter, sums the block prices and asks
 * for coupon counts. Address, pickup store and coupon choices come back through onActivityResult
 * and are written onto the address field or onto the Check and GoodsDetail objects; a coupon
 * change then has the server price the orders again. Submitting checks each block, builds the
 * orders from those same objects and, on success, leaves for the payment screen.
 */
package cn.velderix.meiliba.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.data.model.CouponListBean;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.mall.adapter.CheckAdapter;
import cn.velderix.meiliba.mall.entity.Check;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.GoodsDetail;
import cn.velderix.meiliba.mall.entity.SelectCouponOrderPrice;
import cn.velderix.meiliba.mall.entity.dto.CheckCartDTO;
import cn.velderix.meiliba.mall.entity.dto.OrderDTO;
import cn.velderix.meiliba.mall.presenterImpl.CheckPresenterImpl;
import cn.velderix.meiliba.mall.view.CheckView;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.JsonUtils;

/**
 * 确认订单: the cart lines chosen in the cart (their ids in INTENT_CART_IDS) or the goods bought now
 * (INTENT_NOW_BUY_*), one block per shop and delivery type, with the address, a pickup store for
 * pickup blocks, a coupon per goods, a remark, and the price the server works out; submitting
 * places the orders and goes on to /payment.
 */
public class CheckActivity extends BaseActivity<CheckPresenterImpl> implements CheckView {

    /** The cart's selection: an ArrayList of cart line ids. */
    public static final String INTENT_CART_IDS = "intent_cart_ids";
    /** Buy now, from the goods page: the goods (long), how many, how it comes and its spec (JSON). */
    public static final String INTENT_NOW_BUY_GOODS_ID = "intent_now_buy_goods_id";
    public static final String INTENT_NOW_BUY_AMOUNT = "intent_now_buy_amount";
    public static final String INTENT_NOW_BUY_DELIVER_TYPE = "intent_now_buy_deliver_type";
    public static final String INTENT_NOW_BUY_FORMAT = "intent_now_buy_format";
    /**
     * Request codes for the screens started from here, told apart in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_SELF_STORE = 2;
    /** The coupon screen's answer (IntentHandler.goSelectCouponForResult). */
    private static final int REQUEST_COUPON = 100;

    TextView tv_address_username;
    TextView tv_address_phone;
    TextView tv_address_detail;
    RelativeLayout rl_address;
    LinearLayout ll_address_info;
    LinearLayout ll_address_empty;
    RecyclerView rv_order_list;
    TextView tv_total_price;
    TextView tv_submit_order;
    NestedScrollView sv_content;
    CardView cv_confirm_submit;
    LinearLayout ll_empty_view;

    private ArrayList<Check> checks = new ArrayList<>();
    private CheckAdapter checkAdapter;
    /**
     * The address that type-1 blocks ship to. It is null until one is loaded or chosen, and
     * submitting is refused while it is null and any block is type 1.
     */
    private WodeAddress address;
    /** The coupons chosen so far, comma separated, so that one coupon serves one goods. */
    private String excludeIds = "";
    /**
     * The block whose pickup store is being chosen, stored before SelfStoreActivity starts so that
     * the answer lands on that block.
     */
    private int selfStorePosition;

    @Override
    protected int layoutRes() {
        return R.layout.activity_check;
    }

    @Override
    protected CheckPresenterImpl createPresenter() {
        return new CheckPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_check_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The buy-now extra decides the path. Without it, the intent must carry the cart id list,
        // which becomes one CheckCartDTO per line. A missing amount or deliver type defaults to 1.
        if (getIntent().hasExtra(INTENT_NOW_BUY_GOODS_ID)) {
            mPresenter.loadNowBuyData(getIntent().getLongExtra(INTENT_NOW_BUY_GOODS_ID, 0), getIntent().getIntExtra(INTENT_NOW_BUY_AMOUNT, 1),
                    getIntent().getIntExtra(INTENT_NOW_BUY_DELIVER_TYPE, 1), getIntent().getStringExtra(INTENT_NOW_BUY_FORMAT));
        } else {
            ArrayList<CheckCartDTO> dtos = new ArrayList<>();
            for (Integer cartId : getIntent().getIntegerArrayListExtra(INTENT_CART_IDS)) {
                CheckCartDTO dto = new CheckCartDTO();
                dto.setCl_ShoppingCardId(cartId);
                dtos.add(dto);
            }
            mPresenter.loadCarBuyData(dtos);
        }
        // The address request is separate from the goods request; bindDefaultAddress only touches
        // the address field and its views.
        mPresenter.loadDefaultAddress();
    }

    @Override
    public void bindData(ArrayList<Check> checkList) {
        checks = checkList;
        // An empty result shows the empty view, as a failed load does, and sets none of the
        // listeners.
        if (checks.isEmpty()) {
            bindDataFail();
            return;
        }
        rl_address.setOnClickListener(new CheckAddressClickListener(this));
        // A new adapter is created on each bind and is given the coupons chosen so far
        // (excludeIds).
        checkAdapter = new CheckAdapter(this, getSupportFragmentManager(), checks, excludeIds);
        checkAdapter.setCheckAdapterListener(position -> {
            selfStorePosition = position;
            Intent intent = new Intent(this, SelfStoreActivity.class);
            intent.putExtra(SelfStoreActivity.INTENT_SELECT_STORE_ID, checks.get(position).getStoreId());
            startActivityForResult(intent, REQUEST_SELF_STORE);
        });
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setNestedScrollingEnabled(false);
        rv_order_list.setAdapter(checkAdapter);
        tv_submit_order.setOnClickListener(new CheckSubmitOrderClickListener(this));
        // The first total is the sum of the blocks' own prices; it is replaced by the server's pay
        // price once a coupon is chosen.
        int total = 0;
        for (Check check : checks) {
            total += check.getAllPrice();
        }
        tv_total_price.setText(getString(R.string.string_price, Utils.getPrice(total)));
        // Coupon counts are fetched only after the blocks are known, since the request lists every
        // goods in them.
        mPresenter.loadCouponNumber(couponDTO());
    }

    /** Every goods of the blocks with its money, to count the coupons each can use. */
    private CouponDTO couponDTO() {
        CouponDTO dto = new CouponDTO();
        dto.setReadType("1");
        dto.setExcludeIds(excludeIds);
        ArrayList<CouponDTO.ItemListBean> items = new ArrayList<>();
        for (Check check : checks) {
            // getGoodsInfo and getGoodsSelect are indexed together: the amount for goods i is
            // taken from selection i, so the two lists must line up.
            for (int i = 0; i < check.getGoodsInfo().size(); i++) {
                GoodsDetail goods = check.getGoodsInfo().get(i);
                CouponDTO.ItemListBean item = new CouponDTO.ItemListBean();
                // The goods id is a long but the DTO takes an int, so the id is narrowed.
                item.setCl_ProId((int) goods.getId());
                // Line money is unit price times amount; for example, 1500 times 3 gives 4500
                // before Utils.getPrice formats it.
                item.setCl_Money(Utils.getPrice(goods.getCl_CurrentPrice() * check.getGoodsSelect().get(i).getCl_Amount()));
                item.setCl_TreatmentId("");
                items.add(item);
            }
        }
        dto.setItemList(items);
        return dto;
    }

    @Override
    public void bindDataFail() {
        ll_empty_view.setVisibility(View.VISIBLE);
        sv_content.setVisibility(View.GONE);
        cv_confirm_submit.setVisibility(View.GONE);
    }

    @Override
    public void bindDefaultAddress(WodeAddress address) {
        this.address = address;
        if (address == null) {
            ll_address_info.setVisibility(View.GONE);
            ll_address_empty.setVisibility(View.VISIBLE);
        } else {
            ll_address_info.setVisibility(View.VISIBLE);
            ll_address_empty.setVisibility(View.GONE);
            tv_address_username.setText(address.getCl_ReceivePer());
            tv_address_phone.setText(address.getCl_Tel());
            tv_address_detail.setText(getString(R.string.wode_address, address.getCl_City(), address.getCl_Address()));
        }
    }

    /** The address: chosen from the user's addresses. */
    void onAddressClick(View view) {
        IntentHandler.goSelectAddress(this, REQUEST_ADDRESS);
    }

    /** Submit: every express block needs the address and every pickup block its store. */
    void onSubmitOrderClick(View view) {
        for (Check check : checks) {
            // Checking stops at the first failing block. A type-1 block with no address, or any
            // other block whose store id is 0 or less, shows a toast and nothing is sent.
            if (check.getCl_DeliverType() == 1 && address == null) {
                showToast(R.string.mall_choose_address);
                return;
            }
            if (check.getCl_DeliverType() != 1 && check.getStoreId() <= 0) {
                showToast(R.string.mall_choose_self_store);
                return;
            }
        }
        // Disabled so the order is not sent twice; bindOrderFail turns it back on, and success
        // closes the screen.
        tv_submit_order.setEnabled(false);
        mPresenter.loadOrder(orders());
    }

    /** The blocks as orders, with their goods, coupons and where they go. */
    private ArrayList<OrderDTO> orders() {
        ArrayList<OrderDTO> orders = new ArrayList<>();
        for (Check check : checks) {
            OrderDTO order = new OrderDTO();
            order.setCl_DeliverType(check.getCl_DeliverType());
            order.setCl_DeliverJson(deliverJson(check));
            order.setCl_Amount(check.getCl_Amount());
            order.setCl_Remark(check.getCl_Remark());
            order.setCl_IncomeIntegral(check.getCl_IncomeIntegral());
            order.setCl_CurrentPrice(check.getCl_CurrentPrice());
            order.setCl_IntegralCurrentFee(check.getCl_IntegralCurrentFee());
            order.setCl_ShippingFee(check.getCl_ShippingFee());
            order.setAllPrice(check.getAllPrice());
            ArrayList<OrderDTO.OrderSubmitGoodsDTOsBean> goodsList = new ArrayList<>();
            for (int i = 0; i < check.getGoodsInfo().size(); i++) {
                GoodsDetail goods = check.getGoodsInfo().get(i);
                Check.GoodsSelectBean select = check.getGoodsSelect().get(i);
                OrderDTO.OrderSubmitGoodsDTOsBean bean = new OrderDTO.OrderSubmitGoodsDTOsBean();
                bean.setCl_ShoppingCardId(select.getCl_ShoppingCardId());
                bean.setCl_GoodsId(select.getCl_GoodsId());
                bean.setCl_GoodsFormat(JsonUtils.toJson(select.getCl_GoodsFormat()));
                bean.setCl_Amount(select.getCl_Amount());
                // Coupon fields are sent only when the coupon id is above 0, so a goods reset to
                // none (-1 in selectCoupon) goes without them.
                if (goods.getCouponId() > 0) {
                    bean.setCl_CouponId(goods.getCouponId());
                    bean.setCl_CouponType(goods.getCouponType());
                    bean.setCl_CouponMoney(goods.getCouponMoney());
                    bean.setCl_CouId(goods.getCl_CouId());
                }
                goodsList.add(bean);
            }
            order.setOrderSubmitGoodsDTOs(goodsList);
            orders.add(order);
        }
        return orders;
    }

    private String deliverJson(Check check) {
        // Type-1 blocks send the address as JSON, or an empty string when none is set.
        if (check.getCl_DeliverType() == 1) {
            return address == null ? "" : JsonUtils.toJson(address);
        }
        // Other blocks send the chosen pickup store, built from the fields that onActivityResult
        // copied onto the block.
        HashMap<String, Object> store = new HashMap<>();
        store.put("id", check.getStoreId());
        store.put("cl_Name", check.getStoreName());
        store.put("cl_Tel", check.getStoreTel());
        store.put("cl_LinkTel", check.getStoreLinkTel());
        store.put("cl_Address", check.getStoreAddress());
        store.put("cl_Coordinate", check.getStoreCoordinate());
        store.put("cl_City", check.getStoreCity());
        return JsonUtils.toJson(store);
    }

    @Override
    public void bindOrderSuccess(CheckResult result) {
        // The payment order id is passed along before the jump to the payment path, and this
        // screen closes so that Back does not return to an order already placed.
        addParam(ARouterJumpKey.PAY_ORDER_ID, result.getPayOrderId());
        jump2Path(ARouterJumpPath.payPath);
        finish();
    }

    @Override
    public void bindOrderFail() {
        tv_submit_order.setEnabled(true);
    }

    @Override
    public void bindCouponNumberSuccess(ArrayList<CouponNumber> couponNumber) {
        for (CouponNumber number : couponNumber) {
            for (Check check : checks) {
                for (GoodsDetail goods : check.getGoodsInfo()) {
                    // The long id is compared as text with the entry's product id; goods with no
                    // matching entry keep their previous count.
                    if (String.valueOf(goods.getId()).equals(number.getCl_ProId())) {
                        goods.setCl_CouponNum(number.getCl_CanUseCounponCount());
                    }
                }
            }
        }
        checkAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindCouponNumberFail() {
    }

    @Override
    public void bindSelectCouponOrderPriceSuccess(SelectCouponOrderPrice price) {
        tv_total_price.setText(getString(R.string.string_price, Utils.getPrice(price.getPayPrice())));
        // Subtotals are matched to blocks by position, in the order orders() built them, so the
        // answer needs one subtotal per block.
        for (int i = 0; i < checks.size(); i++) {
            checks.get(i).setAllPrice(price.getSubTotals().get(i));
        }
        checkAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindSelectCouponOrderPriceFail() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS) {
            // The chosen address replaces the current one and updates its views, as the default
            // address did.
            bindDefaultAddress(data.getParcelableExtra("address"));
        } else if (requestCode == REQUEST_SELF_STORE) {
            // The store comes back as JSON. Its fields are copied onto the block saved in
            // selfStorePosition, and only that row is redrawn.
            YueBaFindShop store = JsonUtils.fromJson(data.getStringExtra(SelfStoreActivity.INTENT_STORE), YueBaFindShop.class);
            Check check = checks.get(selfStorePosition);
            check.setStoreId(store.getId());
            check.setStoreName(store.getCl_Name());
            check.setStoreTel(store.getCl_Tel());
            check.setStoreLinkTel(store.getCl_LinkTel());
            check.setStoreAddress(store.getCl_Address());
            check.setStoreCoordinate(store.getCl_Coordinate());
            check.setStoreCity(store.getCl_City());
            checkAdapter.notifyItemChanged(selfStorePosition);
        } else if (requestCode == REQUEST_COUPON) {
            // The block and goods positions are read from this screen's own intent extras, and the
            // chosen coupon is read from the result.
            selectCoupon(getIntent().getIntExtra(IntentHandler.MALL_COUPON_POSITION, 0),
                    getIntent().getIntExtra(IntentHandler.MALL_COUPON_INDEX, 0), IntentHandler.getSelectCouponResult(data));
        }
    }

    /**
     * The coupon chosen for a goods of a block (id 0: none): kept on the goods, then the server
     * prices the orders again.
     */
    private void selectCoupon(int position, int index, CouponListBean coupon) {
        Check check = checks.get(position);
        GoodsDetail goods = check.getGoodsInfo().get(index);
        // Unit price times amount divided by 100, e.g. 1500 times 3 over 100 gives 45.0; the
        // result is used only for a type "02" coupon.
        double money = goods.getCl_CurrentPrice() * check.getGoodsSelect().get(index).getCl_Amount() / 100d;
        // Coupon id 0 means none and is stored as -1, so the goods drops out of excludeIds and
        // orders() sends no coupon for it; cl_CouId keeps the raw id.
        goods.setCouponId(coupon.getId() == 0 ? -1 : coupon.getId());
        goods.setCl_CouId(coupon.getId());
        goods.setCouponName(coupon.getCl_Name());
        goods.setCouponType(coupon.getCl_Type());
        // For a type "02" coupon the money kept is the line's money minus the coupon's
        // cl_ResMoney, e.g. 45.0 minus 30 gives 15.0; other types keep the coupon's own money.
        goods.setCouponMoney("02".equals(coupon.getCl_Type()) ? money - coupon.getCl_ResMoney() : coupon.getCl_Money());
        // excludeIds is rebuilt from scratch out of every goods holding a coupon id above 0, comma
        // separated; coupons 7 and 9 on two goods give "7,9".
        StringBuilder ids = new StringBuilder();
        for (Check each : checks) {
            for (GoodsDetail chosen : each.getGoodsInfo()) {
                if (chosen.getCouponId() > 0) {
                    ids.append(ids.length() == 0 ? "" : ",").append(chosen.getCouponId());
                }
            }
        }
        excludeIds = ids.toString();
        checkAdapter.setExcludeIds(excludeIds);
        checkAdapter.notifyItemChanged(position);
        // The orders are rebuilt with the new coupon and sent for pricing;
        // bindSelectCouponOrderPriceSuccess then updates the total and the block prices.
        mPresenter.loadSelectCouponOrderPrice(orders());
    }
}
