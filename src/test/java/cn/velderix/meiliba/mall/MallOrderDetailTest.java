package cn.velderix.meiliba.mall;

import static cn.velderix.meiliba.mall.MallUi.button;
import static cn.velderix.meiliba.mall.MallUi.click;
import static cn.velderix.meiliba.mall.MallUi.logIn;
import static cn.velderix.meiliba.mall.MallUi.nextStarted;
import static cn.velderix.meiliba.mall.MallUi.orders;
import static cn.velderix.meiliba.mall.MallUi.row;
import static cn.velderix.meiliba.mall.MallUi.start;
import static cn.velderix.meiliba.mall.MallUi.text;
import static cn.velderix.meiliba.mall.MallUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.pay.topay.PayActivity;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.standin.MallOrderEndpoints;
import cn.velderix.standin.StandInServer;

/**
 * A mall order's detail and what its status allows, on OrderMallActivity opened as /mallOrderDetail
 * is (extra orderID), with the parcel's way on LogisticsInfoActivity and refunds on the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderDetailTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = logIn();
    }

    private OrderMallActivity open(MallOrderEndpoints.MallOrder order) {
        OrderMallActivity detail = start(OrderMallActivity.class, new Intent().putExtra(ARouterJumpKey.MALL_ORDER_ID, order.id));
        // The action buttons are added once the detail has loaded, so an empty ll_service means
        // nothing has arrived yet.
        waitFor(() -> detail.ll_service.getChildCount() > 0);
        return detail;
    }

    private static void confirm() {
        // Presses the confirm button of whichever dialog was shown last.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
    }

    @Test
    public void anUnpaidOrderCountsDownAndCanBeCancelled() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        OrderMallActivity detail = open(order);
        assertEquals("等待付款", detail.tv_order_status.getText().toString());
        // A freshly placed order shows under 30 minutes left to pay, so the count down reads 29
        // minutes and some seconds.
        assertTrue(detail.tv_order_count_down.getText().toString().startsWith("剩余29:"));
        assertEquals("实付款：¥67.00", detail.tv_final_price.getText().toString());

        click(button(detail.ll_service, "取消订单"));
        confirm();
        waitFor(() -> detail.tv_order_status.getText().toString().equals("已取消"));
        // Cancelling sets the stored status to -1 and hides the count down.
        assertEquals(-1, order.status);
        assertEquals(View.GONE, detail.tv_order_count_down.getVisibility());
    }

    @Test
    public void anOrderUnpaidPastItsTimeIsClosed() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        // Moves the creation time back 31 minutes (1,860,000 ms), one minute past the window the
        // count down shows, so opening the detail must find the order closed.
        order.gmtCreate -= 31 * 60 * 1000L;
        OrderMallActivity detail = open(order);
        assertEquals("已取消", detail.tv_order_status.getText().toString());
        assertEquals(-1, order.status);
    }

    @Test
    public void payingAgainPaysThisOrderAlone() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        String first = order.payOrderId;
        OrderMallActivity detail = open(order);
        click(button(detail.ll_service, "去付款"));
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.payOrderId, pay.getStringExtra(ARouterJumpKey.PAY_ORDER_ID));
        // Paying again from the detail is expected to issue a new pay order id, covering this
        // order by itself.
        assertTrue(!first.equals(order.payOrderId));
    }

    @Test
    public void theShopIsRemindedOnce() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        // Pay type 3 is the one shown as balance payment below.
        MallOrderEndpoints.pay(server.store, order.payOrderId, 3);
        OrderMallActivity detail = open(order);
        assertEquals("等待发货", detail.tv_order_status.getText().toString());
        assertEquals("支付方式：余额支付", detail.tv_pay_type.getText().toString());
        click(button(detail.ll_service, "提醒发货"));
        waitFor(() -> "已提醒商家尽快发货".equals(ShadowToast.getTextOfLatestToast()));
        // The first press sets reminded and gives the first message; a second press gets the
        // waiting message instead.
        assertTrue(order.reminded);
        click(button(detail.ll_service, "提醒发货"));
        waitFor(() -> "已提醒商家发货，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aShippedOrderIsFollowedAndReceived() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        MallOrderEndpoints.pay(server.store, order.payOrderId, 3);
        MallOrderEndpoints.ship(server.store, order.id, "中通快递", "ZT100200300", "95311");
        OrderMallActivity detail = open(order);
        assertEquals("卖家已发货", detail.tv_order_status.getText().toString());
        assertEquals("物流：中通快递 ZT100200300", detail.tv_delivery_name.getText().toString());
        assertTrue(detail.tv_order_follow.getText().toString().contains("ZT100200300"));

        click(button(detail.ll_service, "确认收货"));
        confirm();
        waitFor(() -> detail.tv_order_status.getText().toString().equals("交易完成"));
        // Once receipt is confirmed, the stored status is 3 and a comment button appears; button()
        // throws if it is missing.
        assertEquals(3, order.status);
        button(detail.ll_service, "评价");
    }

    @Test
    public void theParcelsWayShowsOnTheLogisticsScreen() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        MallOrderEndpoints.pay(server.store, order.payOrderId, 3);
        MallOrderEndpoints.ship(server.store, order.id, "中通快递", "ZT100200301", "95311");
        OrderMallActivity detail = open(order);
        click(detail.ll_order_follow);
        // The logistics screen is started by hand from the intent the detail recorded.
        LogisticsInfoActivity logistics = start(LogisticsInfoActivity.class, nextStarted());
        waitFor(() -> logistics.rv_time_line.getAdapter() != null);
        assertEquals("中通快递", logistics.tv_delivery_name.getText().toString());
        assertEquals("ZT100200301", logistics.auto_link_tv_delivery_number.getText().toString());
        assertEquals(3, logistics.rv_time_line.getAdapter().getItemCount());
        assertEquals("已发货", text(row(logistics.rv_time_line, 1), R.id.tv_text_status));
    }

    @Test
    public void aPickupIsCheckedWithTheStore() {
        // Delivery type 2 places a pickup order at store 1, so after paying the order waits for
        // pickup rather than for shipping.
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 2);
        MallOrderEndpoints.pay(server.store, order.payOrderId, 3);
        OrderMallActivity detail = open(order);
        assertEquals("等待提货", detail.tv_order_status.getText().toString());
        assertEquals("美丽吧旗舰店", detail.tv_self_store_name.getText().toString());

        click(button(detail.ll_service, "提货码"));
        // The pick code dialog is found by its tag, and the code it shows must match the stored
        // one.
        DialogFragment ticket = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ticket");
        assertEquals(order.pickCode, text(ticket.getView(), R.id.tv_pick_code));
        click(ticket.getView().findViewById(R.id.tv_picked_up));
        // Before the store has checked the code, pressing picked up only warns; after pickUp, the
        // same press completes the order and removes the dialog.
        waitFor(() -> "门店尚未核销提货码".equals(ShadowToast.getTextOfLatestToast()));

        MallOrderEndpoints.pickUp(server.store, order.id, order.pickCode);
        click(ticket.getView().findViewById(R.id.tv_picked_up));
        waitFor(() -> detail.tv_order_status.getText().toString().equals("交易完成"));
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("ticket") == null);
    }

    @Test
    public void aRefundOpensTheRefundPage() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        MallOrderEndpoints.pay(server.store, order.payOrderId, 3);
        OrderMallActivity detail = open(order);
        View goods = row(detail.rv_goods_list, 0);
        assertEquals("退款", text(goods, R.id.tv_drawback));
        click(goods.findViewById(R.id.tv_drawback));

        // The refund page is started by hand, and its WebView shadow gives the URL it loaded,
        // which must carry the order, goods and order line ids.
        DrawbackWebActivity refund = start(DrawbackWebActivity.class, shadowOf(detail).getNextStartedActivity());
        String url = shadowOf((WebView) refund.web_view).getLastLoadedUrl();
        assertTrue(url.contains("orderId=" + order.id) && url.contains("goodsId=102")
                && url.contains("orderExtId=" + order.lines.get(0).id));
        // Once the page has filed the refund, back leaves the page rather than the form before it.
        shadowOf((WebView) refund.web_view).pushEntryToHistory(url);
        // DrawbackJavaScript is an inner class, so it is made from the refund instance and called
        // as the page itself would call it.
        refund.new DrawbackJavaScript().drawbackSuccess();
        click(refund.iv_back);
        assertTrue(refund.isFinishing());
    }

    @Test
    public void aClosedOrderIsDeleted() {
        MallOrderEndpoints.MallOrder order = MallUi.place(server, 1);
        OrderMallActivity detail = open(order);
        click(button(detail.ll_service, "取消订单"));
        confirm();
        waitFor(() -> detail.tv_order_status.getText().toString().equals("已取消"));
        // Deleting the cancelled order is expected to finish the screen and mark the stored order
        // invalid.
        click(button(detail.ll_service, "删除订单"));
        waitFor(detail::isFinishing);
        assertTrue(order.invalid);
    }
}
