/*
 * Tests the service order list, its filters and search, the order detail and the appraisal, under
 * Robolectric against a local server started by StandIn.start() before each test. Each test
 * creates its orders with Orders.order, sets an order's status straight in the server's store when
 * a state is needed, and then drives the screens. Checks cover both the view and the status the
 * store holds. Cards are found by the order code the server assigned, so no test depends on where
 * a card sits in the list, and buttons are found by their label.
 */
package cn.velderix.meiliba.activities.order;

import static cn.velderix.meiliba.activities.order.Orders.click;
import static cn.velderix.meiliba.activities.order.Orders.nextStarted;
import static cn.velderix.meiliba.activities.order.Orders.order;
import static cn.velderix.meiliba.activities.order.Orders.start;
import static cn.velderix.meiliba.activities.order.Orders.text;
import static cn.velderix.meiliba.activities.order.Orders.waitFor;
import static cn.velderix.meiliba.activities.order.Orders.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.order.evaluation.OrderCommentActivity;
import cn.velderix.meiliba.activities.order.service_orderdetail.ServiceOrderDetailActivity;
import cn.velderix.meiliba.activities.pay.topay.PayActivity;
import cn.velderix.standin.StandInServer;

/**
 * The service order screens against the servers' stand-in: the list (user and shop owner), its
 * filters, the detail and the appraisal, each moved on by the buttons the server defines.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    private static RecyclerView list(OrderListActivity screen) {
        return screen.findViewById(R.id.srl_orderlist);
    }

    /** The card of the order in the list, by its code. */
    private View card(OrderListActivity screen, String code) {
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), "订单编号 " + code) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Read from the server's store on each call, so it serves any order the test created.
     */
    private String code(String orderId) {
        return server.store.serviceOrder(orderId).code;
    }

    /**
     * Presses the positive button of the latest dialog, which has to be an AlertDialog.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theUsersOrderIsListedAndCancelledByItsButton() {
        Orders.logInPayer();
        String id = order(Orders.SPA, false);
        OrderListActivity screen = start(OrderListActivity.class, new Intent());
        waitFor(() -> card(screen, code(id)) != null);
        View card = card(screen, code(id));
        assertEquals("待付款", text(card, R.id.tv_order_status));
        assertEquals("背部排毒SPA", text(card, R.id.tv_goods_name));
        assertEquals("¥268.00", text(card, R.id.tv_price));

        click(withText(card, "取消订单"));
        assertEquals("确定取消该订单吗？", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The store holds status 2 for the cancelled order, which the list then shows as
        // cancelled.
        assertEquals(2, server.store.serviceOrder(id).status);
        // The card may be rebuilt on refresh, so it is looked up again on every poll instead of
        // reusing the earlier view.
        waitFor(() -> card(screen, code(id)) != null && "已取消".equals(text(card(screen, code(id)), R.id.tv_order_status)));
    }

    @Test
    public void theFilterDrawerAndTheSearchNarrowTheList() {
        Orders.logInPayer();
        String spa = order(Orders.SPA, false);
        String course = order(Orders.COURSE, true);
        OrderListActivity screen = start(OrderListActivity.class, new Intent());
        waitFor(() -> card(screen, code(spa)) != null && card(screen, code(course)) != null);

        click(screen.findViewById(R.id.tv_screen));
        ViewGroup filters = screen.findViewById(R.id.ll_screen_child);
        // The four filter options come from the server and have to be there before one is picked.
        waitFor(() -> filters.getChildCount() == 4);
        click(withText(filters, "疗程"));
        click(withText((View) screen.findViewById(R.id.ll_screen_bottom_button), "确定"));
        // Keeping only the course type hides the SPA order while the course order stays.
        waitFor(() -> card(screen, code(spa)) == null);
        assertNotNull(card(screen, code(course)));

        click(withText((View) screen.findViewById(R.id.ll_screen_bottom_button), "重置"));
        click(withText((View) screen.findViewById(R.id.ll_screen_bottom_button), "确定"));
        // the unfiltered list first, so that its answer cannot land after the search's
        waitFor(() -> card(screen, code(spa)) != null);
        EditText search = screen.findViewById(R.id.et_search);
        search.setText(code(spa));
        // The search runs on the keyboard's search action, fired here straight on the field.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> card(screen, code(course)) == null && card(screen, code(spa)) != null);
    }

    @Test
    public void theShopOwnerListsTheShopsOrdersAndVerifiesAPaidOne() {
        Orders.logInPayer();
        String id = order(Orders.SPA, false);
        // Marked paid (status 1) in the store before the shop owner logs in, so the owner sees it
        // as waiting to be used.
        server.store.serviceOrder(id).status = 1;
        Orders.logIn("13800000004", "boss-4521");
        // The orderListRole extra set to boss makes the list show the shop's orders.
        OrderListActivity screen = start(OrderListActivity.class, new Intent().putExtra("orderListRole", "boss"));
        waitFor(() -> card(screen, code(id)) != null);
        assertEquals("待使用", text(card(screen, code(id)), R.id.tv_order_status));

        click(withText(card(screen, code(id)), "核销"));
        confirm();
        waitFor(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        // Verifying moves the order to status 3.
        assertEquals(3, server.store.serviceOrder(id).status);
    }

    @Test
    public void theDetailShowsTheOrderAndItsPayButtonOpensPayment() {
        Orders.logInPayer();
        String id = order(Orders.SPA, false);
        ServiceOrderDetailActivity detail = start(ServiceOrderDetailActivity.class,
                new Intent().putExtra("orderId", id).putExtra("order_is_user", "1"));
        // Fields are looked up from the window's root view, so the whole window is searched.
        View root = detail.getWindow().getDecorView();
        waitFor(() -> "待付款".equals(text(root, R.id.tv_order_status)));
        assertEquals("请尽快完成支付", text(root, R.id.tv_order_status_mark));
        assertNotNull(withText(root, "¥268.00"));
        assertNotNull(withText(root, code(id)));

        click(withText((View) detail.findViewById(R.id.ll_bottom_button_config), "去支付"));
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment intent carries the order id and the order type "0".
        assertEquals(id, pay.getStringExtra("orderID"));
        assertEquals("0", pay.getStringExtra("orderType"));
    }

    @Test
    public void aUsedOrderIsAppraisedWithStarsAndLabels() {
        Orders.logInPayer();
        String id = order(Orders.SPA, false);
        // Set to status 3 in the store, the order is in the used state in which it is appraised.
        server.store.serviceOrder(id).status = 3;
        OrderCommentActivity comment = start(OrderCommentActivity.class, new Intent().putExtra("orderId", id));
        ViewGroup service = comment.findViewById(R.id.ll_label_service);
        waitFor(() -> service.getChildCount() == 2);
        assertEquals(2, ((ViewGroup) comment.findViewById(R.id.ll_label_environment)).getChildCount());

        // Submitting without a star rating is refused with a toast.
        click(comment.findViewById(R.id.tv_commit));
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        // Child 4 of the rating bar is the fifth star.
        click(((ViewGroup) comment.findViewById(R.id.rb_comment)).getChildAt(4));
        click(withText(service, "服务热情"));
        ((EditText) comment.findViewById(R.id.et_comment)).setText("很舒服");
        click(comment.findViewById(R.id.tv_commit));
        waitFor(comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        ServiceOrderDetailActivity detail = start(ServiceOrderDetailActivity.class,
                new Intent().putExtra("orderId", id).putExtra("order_is_user", "1"));
        waitFor(() -> "已完成".equals(text(detail.getWindow().getDecorView(), R.id.tv_order_status)));
        // After the appraisal the detail shows the order as completed: the appraise button is gone
        // while the delete button remains.
        assertNull(withText((View) detail.findViewById(R.id.ll_bottom_button_config), "评价"));
        assertNotNull(withText((View) detail.findViewById(R.id.ll_bottom_button_config), "删除订单"));
    }
}
