/*
 * Checks the coupon list, choosing a coupon for a price, and the recharge screens, under
 * Robolectric against a local server started by StandIn.start() before each test. Tests log in
 * through the Orders helpers, start screens with start, and read rows from the RecyclerView's
 * children once waitFor sees the expected count. Choosing a coupon is a for-result flow: a
 * fragment asks for a coupon, and the chosen one is read back from the finished screen's result
 * intent.
 */
package cn.velderix.meiliba.activities.order;

import static cn.velderix.meiliba.activities.order.Orders.balance;
import static cn.velderix.meiliba.activities.order.Orders.click;
import static cn.velderix.meiliba.activities.order.Orders.nextStarted;
import static cn.velderix.meiliba.activities.order.Orders.start;
import static cn.velderix.meiliba.activities.order.Orders.text;
import static cn.velderix.meiliba.activities.order.Orders.waitFor;
import static cn.velderix.meiliba.activities.order.Orders.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.recharge.ChongZhiActivity;
import cn.velderix.meiliba.activities.recharge.ChongZhiSucceedActivity;
import cn.velderix.meiliba.activities.wode.TicketActivity;
import cn.velderix.meiliba.data.model.CouponListBean;

/**
 * The coupons (the user's own, and picking one for a price) and recharging the balance, against
 * the servers' stand-in. 13800000009 holds 满300减30 and a 9折券.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponRechargeTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void myCouponsListTheUsersCouponsWithTheirTerms() {
        Orders.logIn(Orders.NEW_PAYER, "pay-9009");
        TicketActivity tickets = start(TicketActivity.class, new Intent());
        RecyclerView list = tickets.findViewById(R.id.rv_ticket);
        // Counting attached children works because both coupons fit on the screen at once.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("满300减30", text(list.getChildAt(0), R.id.tv_ticket_name));
        assertEquals("¥30.0", text(list.getChildAt(0), R.id.tv_ticket_money));
        assertEquals("满减券  满300.00元可用", text(list.getChildAt(0), R.id.tv_ticket_condition));
        assertEquals("9.0折", text(list.getChildAt(1), R.id.tv_ticket_money));
    }

    @Test
    public void aCouponIsPickedForThePriceOfTheService() {
        Orders.logIn(Orders.NEW_PAYER, "pay-9009");
        AppCompatActivity host = Orders.host();
        Fragment buying = new Fragment();
        // commitNow attaches the fragment at once, so it can start the coupon screen for a result
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(buying, "buy").commitNow();
        // A price of 198 is below the 300 threshold of the full-reduction coupon, so only the
        // discount coupon qualifies.
        IntentHandler.goSelectCouponForResult(buying, "198", "1", "");
        TicketActivity tickets = start(TicketActivity.class, nextStarted());
        RecyclerView list = tickets.findViewById(R.id.rv_ticket);
        // 满300减30 does not serve 198.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("9折券", text(list.getChildAt(0), R.id.tv_ticket_name));

        click(list.getChildAt(0));
        assertTrue(tickets.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tickets).getResultCode());
        CouponListBean coupon = IntentHandler.getSelectCouponResult(shadowOf(tickets).getResultIntent());
        assertEquals(92, coupon.getId());
        assertEquals("02", coupon.getCl_Type());
        // The result carries the price after the coupon: 198 at 90 percent gives 178.2.
        assertEquals(178.2, coupon.getCl_ResMoney(), 0.001);
    }

    @Test
    public void rechargeOffersTheTiersAndAlipayLeavesTheBalanceAsItWas() {
        Orders.logInPayer();
        // Read before and after, so the test shows a cancelled payment leaves the balance
        // unchanged.
        double before = balance();
        // The screen takes the current balance as a float extra under accounts.
        ChongZhiActivity recharge = start(ChongZhiActivity.class, new Intent().putExtra("accounts", (float) before));
        RecyclerView tiers = recharge.findViewById(R.id.rv_chongzhi);
        waitFor(() -> tiers.getChildCount() == 6);
        // The last tier, index 5, starts checked; tapping tier 1 moves the check and shows that
        // tier's description.
        assertTrue(((RadioButton) tiers.getChildAt(5).findViewById(R.id.tv_chongzhi)).isChecked());
        click(tiers.getChildAt(1).findViewById(R.id.tv_chongzhi));
        assertEquals("充200元送10元", text(recharge.getWindow().getDecorView(), R.id.tv_desc));
        assertTrue(((RadioButton) tiers.getChildAt(1).findViewById(R.id.tv_chongzhi)).isChecked());

        click(recharge.findViewById(R.id.tv_recharge));
        // The payment ends as cancelled, which the screen reports with a toast; the wait is on
        // that toast.
        waitFor(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void theRechargeSuccessScreenShowsTheMoneyAndGoesHome() {
        // The amount arrives as a string extra and is shown with a ¥ prefix.
        ChongZhiSucceedActivity succeed = start(ChongZhiSucceedActivity.class, new Intent().putExtra("money", "200"));
        assertNotNull(withText(succeed, "¥200"));
        click(succeed.findViewById(R.id.tv_go_home));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(succeed.isFinishing());
    }
}
