/*
 * Each test runs against a server that StandIn.start starts in setUp; StandIn.settle runs after
 * the test. The tests read the server's store for order status and red packets. Each test logs a
 * user in, places an order or adds one to the store, and opens PayActivity on it through
 * payScreen. It then taps the pay-method rows and the pay button with the Orders helpers. Outcomes
 * are read from the next started intent, the latest toast or dialog, the store, and the balance
 * before and after paying.
 */
package cn.velderix.meiliba.activities.order;

import static cn.velderix.meiliba.activities.order.Orders.balance;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.login.findpwd.FindPwdActivity;
import cn.velderix.meiliba.activities.mine.hongbao.HongBaoActivity;
import cn.velderix.meiliba.activities.order.service_orderdetail.ServiceOrderDetailActivity;
import cn.velderix.meiliba.activities.pay.paysuccess.MallPaySuccessActivity;
import cn.velderix.meiliba.activities.pay.topay.PayActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.standin.MallOrderEndpoints;
import cn.velderix.standin.StandInServer;

/**
 * Paying an order on the pay screen against the servers' stand-in: the balance with the pay
 * password (set on first use, refused when wrong), Alipay and WeChat whose billing never pays, and
 * the mall's pay-success draw.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @After
    public void settleRequests() {
        // Runs after every test, as the counterpart of StandIn.start in setUp.
        StandIn.settle();
    }

    /**
     * A new server is started for each test, and its store holds the orders and red packets the
     * assertions read.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    private static PayActivity payScreen(String orderId, String orderType) {
        // These tests pass orderType "0" with a service order id and "1" with a mall pay-order id.
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("orderID", orderId).putExtra("orderType", orderType));
        // The wait ends only when the pay button is enabled and the balance line has text, so no
        // tap happens before the screen has loaded the order and the balance.
        waitFor(() -> pay.findViewById(R.id.tv_pay).isEnabled() && !text(pay.getWindow().getDecorView(), R.id.tv_yue_msg).isEmpty());
        return pay;
    }

    /** Picks the balance, taps pay and types the password into the password dialog, as many times as given. */
    private static DialogFragment payByBalance(PayActivity pay, String... passwords) {
        // The balance row is chosen before pay is tapped, so the tap opens the password dialog
        // found by its tag below.
        click(pay.findViewById(R.id.fl_yue_wrap));
        click(pay.findViewById(R.id.tv_pay));
        DialogFragment dialog = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("pay_pas_dialog");
        for (String password : passwords) {
            ((EditText) dialog.getView().findViewById(R.id.password)).setText(password);
            // An idle after each entry lets the dialog react to one password, such as the first of
            // a set-and-confirm pair, before the next one is typed.
            Orders.idle();
        }
        return dialog;
    }

    @Test
    public void theBalancePaysOnceThePayPasswordIsSetOnFirstUse() {
        // This user has no pay password yet, so the dialog asks for one to be set first.
        Orders.logIn(Orders.NEW_PAYER, "pay-9009");
        String id = order(Orders.SPA, false);
        // The balance is read before paying so that the later drop can be checked against the
        // price of 268.
        double before = balance();
        PayActivity pay = payScreen(id, "0");
        // The price of 268 is shown with one decimal place.
        assertEquals("¥268.0", text(pay.getWindow().getDecorView(), R.id.tv_pay_price));
        assertTrue(text(pay.getWindow().getDecorView(), R.id.tv_money_detail_content).contains("订单金额"));

        click(pay.findViewById(R.id.fl_yue_wrap));
        click(pay.findViewById(R.id.tv_pay));
        DialogFragment dialog = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("pay_pas_dialog");
        View box = dialog.getView();
        assertEquals("请设置6位支付密码", text(box, R.id.dialog_title));
        ((EditText) box.findViewById(R.id.password)).setText("246810");
        Orders.idle();
        // After the first entry the dialog title changes to ask for the password again. The
        // identical second entry both sets the password and pays.
        assertEquals("请再次输入支付密码", text(box, R.id.dialog_title));
        ((EditText) box.findViewById(R.id.password)).setText("246810");

        // Waits up to ten seconds for the app to open the order detail for the same order id.
        Intent next = nextStarted();
        assertEquals(ServiceOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("orderId"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The store's order status moves from 0 to 1 once the balance has paid it.
        assertEquals(1, server.store.serviceOrder(id).status);
        // The delta of 0.001 absorbs double rounding: a balance of 500.0 before must read within
        // 0.001 of 232.0 after.
        assertEquals(before - 268, balance(), 0.001);
        // After the password is set, the saved login no longer asks for a pay-password change.
        assertEquals(0, LocalDataSource.getmInstance().getLoginUserInfo().getNeedChangePayPwd());
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndTakesNothing() {
        Orders.logInPayer();
        String id = order(Orders.SPA, false);
        double before = balance();
        PayActivity pay = payScreen(id, "0");
        // One wrong six-digit entry.
        payByBalance(pay, "000000");

        // The dialog's existence is checked before it is searched, so a null latest dialog is
        // never dereferenced. The error text is found anywhere in that dialog's window.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误，请重试") != null);
        // The refusal leaves the order at status 0 and the balance unchanged.
        assertEquals(0, server.store.serviceOrder(id).status);
        assertEquals(before, balance(), 0.001);
        Dialog error = ShadowDialog.getLatestDialog();
        // The forgot-password link in the error dialog opens FindPwdActivity.
        click(withText(error.getWindow().getDecorView(), "忘记密码"));
        assertEquals(FindPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        Orders.logInPayer();
        String id = order(Orders.SPA, false);
        PayActivity pay = payScreen(id, "0");
        click(pay.findViewById(R.id.fl_zhifubao_wrap));
        click(pay.findViewById(R.id.tv_pay));
        // The wait ends when the user-cancelled toast appears after the Alipay attempt.
        waitFor(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store.serviceOrder(id).status);

        click(pay.findViewById(R.id.fl_wechat_wrap));
        click(pay.findViewById(R.id.tv_pay));
        // The WeChat order is made and handed on; the server is then asked, and answers unpaid.
        Orders.idleFor(1000);
        assertEquals(0, server.store.serviceOrder(id).status);
        // No activity was started and the pay screen is still open, so nothing moved on to a
        // result screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void aPaidMallOrderDrawsOnePrizeOnTheSuccessScreen() {
        Orders.logInPayer();
        MallOrderEndpoints.MallOrder mall = new MallOrderEndpoints.MallOrder();
        // The mall order is put straight into the store for user id 10, the same key the
        // red-packet check reads later. Using nanoTime gives each run its own pay-order id.
        mall.id = "29990001";
        mall.payOrderId = "MP-T-" + System.nanoTime();
        mall.userId = 10;
        // Prices are in cents: 9900 is 99.00, which is what the balance must drop by below.
        mall.goodsPrice = 9900;
        mall.payPrice = 9900;
        mall.deliverType = 1;
        server.store.mallOrders.add(mall);
        double before = balance();
        PayActivity pay = payScreen(mall.payOrderId, "1");
        // PAYER already has a pay password, so a single entry pays.
        payByBalance(pay, Orders.PAY_PASSWORD);

        Intent next = nextStarted();
        assertEquals(MallPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, mall.status);
        assertEquals(before - 99, balance(), 0.001);
        // The red-packet total before the draw is null when the user has none yet, and is then
        // counted as 0.
        Double packets = server.store.redPackets.get(10L);
        MallPaySuccessActivity success = start(MallPaySuccessActivity.class, next);
        RecyclerView prizes = success.findViewById(R.id.rv_prize);
        // The success screen lists three prizes once its data has loaded.
        waitFor(() -> prizes.getChildCount() == 3);
        click(prizes.getChildAt(0).findViewById(R.id.tv_receive));
        waitFor(() -> prizes.getChildAt(0).findViewById(R.id.tv_prize_detail).getVisibility() == View.VISIBLE);
        // Claiming the first prize adds 1 to 5 to the user's red packets. The row shows the amount
        // through Double's string form, so 3.0 reads "¥3.0".
        double won = server.store.redPackets.get(10L) - (packets == null ? 0 : packets);
        assertTrue(won >= 1 && won <= 5);
        assertEquals("¥" + won, text(prizes.getChildAt(0), R.id.tv_prize_detail));
        // The second prize still reads as claimable but is not clickable, so only one draw is
        // taken per payment.
        assertNotNull(withText(prizes.getChildAt(1), "领取"));
        assertTrue(!prizes.getChildAt(1).findViewById(R.id.tv_receive).isClickable());

        // The prize row's detail link opens the red-packet screen.
        click(prizes.getChildAt(0).findViewById(R.id.tv_scan_detail));
        assertEquals(HongBaoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
