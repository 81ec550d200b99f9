/*
 * Shows one mall order and drives its actions. Each onResume asks the presenter for the order, and
 * bindData stores it and rebuilds the whole page through refreshView, including the countdown and
 * the action buttons. Action buttons call the presenter, some after a yes/no dialog, and the
 * success callbacks reload the order, open another page or close this one. The pickup ticket
 * dialog is kept so that the server's pickup check can close it. orderDetail, countDownTimer and
 * ticketDialog hold state shared between these callbacks.
 */
package cn.velderix.meiliba.mall;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.mall.adapter.OrderGoodsAdapter;
import cn.velderix.meiliba.mall.dialog.StoreSelfTicketDialog;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.OrderDetail;
import cn.velderix.meiliba.mall.presenterImpl.OrderMallPresenterImpl;
import cn.velderix.meiliba.mall.view.OrderMallView;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.utils.IntentUtils;
import cn.velderix.meiliba.view.EnquireDialog;

/**
 * 订单详情 of a mall order: its status (with the time left to pay), where it goes (address or
 * pickup store), its goods with refund, the money and times, and the actions its status allows:
 * cancel or pay, remind the shop to ship, show the pickup ticket, follow the parcel, confirm
 * receipt, comment, delete. It loads again each time it shows.
 */
@Route(path = ARouterJumpPath.mallOrderDetailPath, group = "phone")
public class OrderMallActivity extends BaseActivity<OrderMallPresenterImpl> implements OrderMallView,
        StoreSelfTicketDialog.StoreSelfTicketListener {

    /** An unpaid order closes this long after it was placed. */
    private static final long PAY_TIME = 30 * 60 * 1000L;

    /**
     * Order id used by every load and action below; it must be set before the first onResume.
     */
    String orderId;

    TextView tv_order_status;
    ImageView iv_count_down;
    TextView tv_order_count_down;
    LinearLayout ll_order_follow;
    TextView tv_order_follow;
    LinearLayout ll_delivery_info;
    TextView tv_delivery_type;
    TextView tv_address_username;
    TextView tv_address_phone;
    TextView tv_address_detail;
    LinearLayout ll_store_self_info;
    TextView tv_self_store_name;
    TextView tv_self_store_tel;
    TextView tv_self_store_address;
    RelativeLayout rl_phone;
    RecyclerView rv_goods_list;
    LinearLayout ll_service;
    TextView tv_goods_total_price;
    TextView tv_delivery_price;
    TextView tv_coupon_price;
    LinearLayout ll_e_coupon_price;
    TextView tv_e_coupon_price;
    TextView tv_final_price;
    TextView tv_order_sn;
    TextView tv_order_time;
    LinearLayout ll_pay_time;
    TextView tv_pay_time;
    LinearLayout ll_delivery_time;
    TextView tv_delivery_name;
    TextView tv_delivery_time;
    LinearLayout ll_pay_type;
    TextView tv_pay_type;
    TextView tv_remark;

    /**
     * Last bound order, read later by click handlers such as the store phone and the pickup
     * ticket, so those handlers need a load to have finished first.
     */
    private OrderDetail orderDetail;
    /**
     * At most one timer is kept: refreshView cancels it before making a new one, and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so selfStoreCheck can dismiss the dialog that onPickTicketClick opened.
     */
    private StoreSelfTicketDialog ticketDialog;

    @Override
    protected int layoutRes() {
        return R.layout.activity_order_mall;
    }

    @Override
    protected OrderMallPresenterImpl createPresenter() {
        return new OrderMallPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_order_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rv_goods_list.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the goods list scrolls with the page instead of on its
        // own.
        rv_goods_list.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initView means the page refreshes after the user returns
        // from paying, commenting or the logistics page.
        mPresenter.loadData(orderId);
    }

    @Override
    public void bindData(OrderDetail orderDetail, long time) {
        this.orderDetail = orderDetail;
        refreshView(orderDetail, time);
    }

    private void refreshView(OrderDetail detail, long time) {
        int status = detail.getCl_Status();
        // Delivery type 1 means express; any other value is treated as store pickup throughout
        // refreshView.
        boolean express = detail.getCl_DeliverType() == 1;
        tv_order_status.setText(statusText(status, express));
        // refreshView runs on every load, so without this cancel an older timer would keep writing
        // to the same view and its onFinish would start an extra load.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (status == 0) {
            iv_count_down.setVisibility(View.VISIBLE);
            tv_order_count_down.setVisibility(View.VISIBLE);
            // Time left is creation time plus 30 minutes minus time, with all values in
            // milliseconds. For example, an order created 10 minutes before time gets 1,200,000
            // ms. A negative result is clamped to 0, so the timer finishes straight away and
            // reloads the order.
            countDownTimer = new CountDownTimer(Math.max(0, detail.getCl_GmtCreate() + PAY_TIME - time), 1000) {
                @Override
                public void onTick(long left) {
                    // Minutes and seconds come from the remaining milliseconds: 754,000 ms gives
                    // 754000 / 60000 = 12 minutes and 754 % 60 = 34 seconds.
                    tv_order_count_down.setText(getString(R.string.mall_pay_count_down, left / 60000, left / 1000 % 60));
                }

                @Override
                public void onFinish() {
                    // When time runs out, the order is fetched again so the page shows whatever
                    // status the server now has.
                    mPresenter.loadData(orderId);
                }
            }.start();
        } else {
            iv_count_down.setVisibility(View.GONE);
            tv_order_count_down.setVisibility(View.GONE);
        }

        // The follow row appears only when there is a trace message; tapping it opens the
        // logistics page.
        if (detail.getTraceMessage().isEmpty()) {
            ll_order_follow.setVisibility(View.GONE);
        } else {
            ll_order_follow.setVisibility(View.VISIBLE);
            tv_order_follow.setText(detail.getTraceMessage());
            ll_order_follow.setOnClickListener(new OrderMallOrderFollowClickListener(this));
        }

        tv_delivery_type.setText(express ? R.string.text_delivery : R.string.text_self_help_store);
        if (express) {
            ll_delivery_info.setVisibility(View.VISIBLE);
            ll_store_self_info.setVisibility(View.GONE);
            OrderDetail.ExpressAddressBean address = detail.getExpressAddress();
            tv_address_username.setText(address.getCl_ReceivePer());
            tv_address_phone.setText(address.getCl_Tel());
            // Express orders show the receiver's address; pickup orders show the store's name,
            // phone and address, and the phone row dials the store.
            tv_address_detail.setText(getString(R.string.wode_address, address.getCl_City(), address.getCl_Address()));
        } else {
            ll_delivery_info.setVisibility(View.GONE);
            ll_store_self_info.setVisibility(View.VISIBLE);
            OrderDetail.ShopAddressBean shop = detail.getShopAddress();
            tv_self_store_name.setText(shop.getCl_Name());
            tv_self_store_tel.setText(shop.getCl_Tel());
            tv_self_store_address.setText(shop.getCl_Address());
            rl_phone.setOnClickListener(new OrderMallStorePhoneClickListener(this));
        }

        rv_goods_list.setAdapter(new OrderGoodsAdapter(this, detail.getOrderGoodsDTO()));

        OrderDetail.PriceDTOBean price = detail.getPriceDTO();
        tv_goods_total_price.setText(getString(R.string.mall_goods_total_price, Utils.getPrice(price.getAllGoodsPrice())));
        tv_delivery_price.setText(getString(R.string.mall_delivery_price, Utils.getPrice(price.getShippingFee().getPrice())));
        tv_coupon_price.setText(getString(R.string.mall_coupon_price, Utils.getPrice(price.getCouponFee().getPrice())));
        // The e-coupon row is shown only when that discount is above zero, while the other price
        // rows are always shown.
        if (price.getEvipTotalCouponFee() > 0) {
            ll_e_coupon_price.setVisibility(View.VISIBLE);
            tv_e_coupon_price.setText(getString(R.string.mall_e_coupon_price, Utils.getPrice(price.getEvipTotalCouponFee())));
        } else {
            ll_e_coupon_price.setVisibility(View.GONE);
        }
        tv_final_price.setText(getString(R.string.mall_final_price, Utils.getPrice(price.getPayPrice())));

        tv_order_sn.setText(getString(R.string.mall_order_sn, detail.getId()));
        // Order times are in milliseconds, since PAY_TIME is added to them, so they are divided by
        // 1000 before they go to DateUtils.
        tv_order_time.setText(getString(R.string.mall_order_time, DateUtils.getUnixTimeMinute(detail.getCl_GmtCreate() / 1000)));
        // A pay time above zero marks the order as paid; only then are the pay time and pay type
        // rows shown.
        if (detail.getCl_GmtPay() > 0) {
            ll_pay_time.setVisibility(View.VISIBLE);
            tv_pay_time.setText(getString(R.string.mall_pay_time, DateUtils.getUnixTimeMinute(detail.getCl_GmtPay() / 1000)));
            ll_pay_type.setVisibility(View.VISIBLE);
            tv_pay_type.setText(getString(R.string.mall_pay_type, payType(detail.getCl_PayType())));
        } else {
            ll_pay_time.setVisibility(View.GONE);
            ll_pay_type.setVisibility(View.GONE);
        }
        OrderDetail.ShipmentsDTO shipment = detail.getShipmentsDTO();
        // The delivery-time row shows the shipment's courier, number and time for express orders
        // that have shipped, and the store and pick time for pickup orders already picked up;
        // otherwise it is hidden.
        if (express && shipment.getCl_GmtCreate() > 0) {
            ll_delivery_time.setVisibility(View.VISIBLE);
            tv_delivery_name.setText(getString(R.string.mall_delivery_name, shipment.getCl_Com(), shipment.getCl_ExpressNumber()));
            tv_delivery_time.setText(getString(R.string.mall_delivery_time, DateUtils.getUnixTimeMinute(shipment.getCl_GmtCreate() / 1000)));
        } else if (!express && detail.getCl_GmtPick() > 0) {
            ll_delivery_time.setVisibility(View.VISIBLE);
            tv_delivery_name.setText(getString(R.string.mall_pick_store, detail.getShopAddress().getCl_Name()));
            tv_delivery_time.setText(getString(R.string.mall_pick_time, DateUtils.getUnixTimeMinute(detail.getCl_GmtPick() / 1000)));
        } else {
            ll_delivery_time.setVisibility(View.GONE);
        }
        tv_remark.setText(getString(R.string.mall_remark, detail.getCl_Remark()));

        // Buttons are rebuilt on every refresh, so the old ones are removed first; without this
        // they would pile up with each load.
        ll_service.removeAllViews();
        // Status sets the buttons: 0 shows cancel and pay, 1 shows remind-to-ship for express or
        // the pickup ticket for pickup, 2 shows logistics and receive, 3 shows delete and comment.
        // Any other status, including 4, shows only delete.
        switch (status) {
            case 0:
                addButton(R.string.mall_cancel_order, new OrderMallCancelOrderClickListener(this));
                addButton(R.string.mall_pay_order, new OrderMallPayOrderClickListener(this));
                break;
            case 1:
                if (express) {
                    addButton(R.string.mall_remind_send, new OrderMallRemindSendClickListener(this));
                } else {
                    addButton(R.string.mall_pick_ticket, new OrderMallPickTicketClickListener(this));
                }
                break;
            case 2:
                addButton(R.string.mall_logistics, new OrderMallLogisticsClickListener(this));
                addButton(R.string.mall_receive, new OrderMallReceiveClickListener(this));
                break;
            case 3:
                addButton(R.string.mall_delete_order, new OrderMallDeleteOrderClickListener(this));
                addButton(R.string.mall_comment, new OrderMallCommentClickListener(this));
                break;
            default:
                addButton(R.string.mall_delete_order, new OrderMallDeleteOrderClickListener(this));
                break;
        }
    }

    /**
     * Maps the status to its label: 0 unpaid, 1 to send or to pick by delivery type, 2 sent, 3
     * done, 4 commented, and any other value cancelled.
     */
    private String statusText(int status, boolean express) {
        switch (status) {
            case 0:
                return getString(R.string.mall_status_unpaid);
            case 1:
                return getString(express ? R.string.mall_status_to_send : R.string.mall_status_to_pick);
            case 2:
                return getString(R.string.mall_status_sent);
            case 3:
                return getString(R.string.mall_status_done);
            case 4:
                return getString(R.string.mall_status_commented);
            default:
                return getString(R.string.mall_status_cancelled);
        }
    }

    /**
     * Pay type 1 and 2 have their own labels; every other value is shown as balance.
     */
    private String payType(int payType) {
        switch (payType) {
            case 1:
                return getString(R.string.mall_pay_alipay);
            case 2:
                return getString(R.string.mall_pay_wechat);
            default:
                return getString(R.string.mall_pay_balance);
        }
    }

    /**
     * Buttons are added left to right in call order, each with a start margin and full row height,
     * so the first button added sits leftmost.
     */
    private void addButton(int text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.x20));
        button.setLayoutParams(params);
        button.setGravity(android.view.Gravity.CENTER);
        button.setPadding(getResources().getDimensionPixelSize(R.dimen.x30), 0, getResources().getDimensionPixelSize(R.dimen.x30), 0);
        button.setBackgroundResource(R.drawable.mall_button);
        button.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        button.setText(text);
        button.setOnClickListener(listener);
        ll_service.addView(button);
    }

    /** The latest parcel step: the parcel's whole way. */
    void onOrderFollowClick(View view) {
        startLogistics();
    }

    /** The pickup store's phone. */
    void onStorePhoneClick(View view) {
        // Reads orderDetail, which the latest bindData set; the row only gets this listener after
        // a bind.
        IntentUtils.call(this, orderDetail.getShopAddress().getCl_Tel());
    }

    void onCancelOrderClick(View view) {
        cancelOrder();
    }

    void onPayOrderClick(View view) {
        // Only asks the presenter; payOrderSuccess opens the pay page with the pay order id the
        // server returns.
        mPresenter.payOrder(orderId);
    }

    void onRemindSendClick(View view) {
        mPresenter.remindSendGoods(orderId);
    }

    void onLogisticsClick(View view) {
        startLogistics();
    }

    void onReceiveClick(View view) {
        receiveGoods();
    }

    /**
     * The order id and the flag "1" are added before the jump so that the comment page receives
     * both.
     */
    void onCommentClick(View view) {
        addParam(ARouterJumpKey.ADD_COMMENT_ORDER_ID, orderId);
        addParam(ARouterJumpKey.ADD_COMMENT_IS_MALL, "1");
        jump2Path(ARouterJumpPath.addCommentPath);
    }

    void onDeleteOrderClick(View view) {
        mPresenter.invalidateOrder(orderId);
    }

    /** The pickup ticket: its code, shown at the store. */
    void onPickTicketClick(View view) {
        // The dialog is stored so selfStoreCheck can dismiss it, and this activity listens for its
        // picked-up event.
        ticketDialog = StoreSelfTicketDialog.newInstance(orderDetail.getCl_PickCode(), orderDetail.getPickCodeQrCode());
        ticketDialog.setStoreSelfTicketListener(this);
        ticketDialog.show(getSupportFragmentManager(), "ticket");
    }

    private void startLogistics() {
        // The id is added before the jump so that LogisticsInfoActivity receives the order to
        // load.
        addParam(ARouterJumpKey.LOGISTICS_INFO_ORDER_ID, orderId);
        jump2Path(ARouterJumpPath.logisticsInfoPath);
    }

    private void cancelOrder() {
        EnquireDialog dialog = new EnquireDialog(this, R.style.style_dialog);
        dialog.setMessage(getString(R.string.mall_cancel_order_ask));
        dialog.setConcelMsg(getString(R.string.mall_no));
        dialog.setConfirmMsg(getString(R.string.mall_yes));
        dialog.setOnNegativeListener(new OrderMallCancelOrderNoClickListener(dialog));
        dialog.setOnPositiveListener(new OrderMallCancelOrderYesClickListener(this, dialog));
        dialog.show();
    }

    static void onCancelOrderNoClick(EnquireDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The dialog closes before the request, and cancelOrderSuccess reloads the page with the new
     * status.
     */
    void onCancelOrderYesClick(EnquireDialog dialog, View view) {
        dialog.dismiss();
        mPresenter.cancelOrder(orderId);
    }

    private void receiveGoods() {
        EnquireDialog dialog = new EnquireDialog(this, R.style.style_dialog);
        dialog.setMessage(getString(R.string.mall_receive_ask));
        dialog.setConcelMsg(getString(R.string.mall_no));
        dialog.setConfirmMsg(getString(R.string.mall_yes));
        dialog.setOnNegativeListener(new OrderMallReceiveGoodsNoClickListener(dialog));
        dialog.setOnPositiveListener(new OrderMallReceiveGoodsYesClickListener(this, dialog));
        dialog.show();
    }

    static void onReceiveGoodsNoClick(EnquireDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The dialog closes first, and receiveGoodsSuccess reloads the order to show its new status.
     */
    void onReceiveGoodsYesClick(EnquireDialog dialog, View view) {
        dialog.dismiss();
        mPresenter.receiveGoods(orderId);
    }

    /** The buyer says the goods were picked up: the server tells whether the store charged the ticket off. */
    @Override
    public void onPickedUp() {
        // The presenter's answer comes back through selfStoreCheck.
        mPresenter.selfStoreCheck(orderId);
    }

    @Override
    public void selfStoreCheck(boolean isSelfStore) {
        // If the store has charged off the ticket, the dialog closes and the order reloads;
        // otherwise the dialog stays open and a toast says the goods are not picked up yet.
        if (isSelfStore) {
            ticketDialog.dismiss();
            mPresenter.loadData(orderId);
        } else {
            showToast(R.string.mall_not_picked_up);
        }
    }

    @Override
    public void bindDataFail() {
    }

    @Override
    public void payOrderSuccess(CheckResult result) {
        addParam(ARouterJumpKey.PAY_ORDER_ID, result.getPayOrderId());
        jump2Path(ARouterJumpPath.payPath);
    }

    @Override
    public void payOrderFail() {
    }

    @Override
    public void cancelOrderSuccess() {
        showToast(R.string.mall_order_cancelled);
        mPresenter.loadData(orderId);
    }

    @Override
    public void cancelOrderFail() {
    }

    @Override
    public void receiveGoodsSuccess() {
        mPresenter.loadData(orderId);
    }

    @Override
    public void receiveGoodsFail() {
    }

    @Override
    public void invalidateOrderSuccess() {
        showToast(R.string.mall_order_deleted);
        // After a delete the order is gone, so the page closes instead of reloading.
        finish();
    }

    @Override
    public void invalidateOrderFail() {
    }

    @Override
    public void remindSendGoodsSuccess() {
        showToast(R.string.mall_reminded);
    }

    @Override
    public void remindSendGoodsFail() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick from writing to views of a destroyed activity and stops
        // onFinish from starting a load.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
