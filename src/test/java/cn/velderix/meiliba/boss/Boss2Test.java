/*
 * Robolectric tests of a shop owner's screens: payout details, cash-outs, points, paid functions
 * and pushes. setUp logs the owner in through the app's own UserApi and saves the result locally,
 * so every screen and request afterwards acts as that owner. fromMine opens BossMainActivity
 * through the router, taps the mine tab and one of its items, and returns the intent that tap
 * started; start then builds the screen from it. Some state is set up by calling the app's APIs
 * directly with SMS codes read from server.store. The server keeps its state between tests, so
 * cashable and withdrawn read values before and after an action and compare the difference. The
 * helpers at the end drive views: click asserts a listener ran and then drains the main looper,
 * and waitFor polls for up to ten seconds.
 */
package cn.velderix.meiliba.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.pay.topay.PayActivity;
import cn.velderix.meiliba.boss.activity.bossMain.BossMainActivity;
import cn.velderix.meiliba.boss.activity.bossMain.BossMainTab;
import cn.velderix.meiliba.boss.activity.cashOut.cashOutApply.CashOutApplyActivity;
import cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail.CashOutDetailActivity;
import cn.velderix.meiliba.boss.activity.cashOut.cashOutList.CashOutListActivity;
import cn.velderix.meiliba.boss.activity.integralAccount.IntegralAccountActivity;
import cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed.IntegralDetailedActivity;
import cn.velderix.meiliba.boss.activity.integralAccount.integralSuccess.IntegralSuccessActivity;
import cn.velderix.meiliba.boss.activity.payFunctionDetail.BossPayFunctionDetailActivity;
import cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush.BossPushActivity;
import cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush.BossPushAreaActivity;
import cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush.BossPushListActivity;
import cn.velderix.meiliba.boss.activity.payFunctionList.BossPayFunctionListActivity;
import cn.velderix.meiliba.boss.activity.secretInfo.SecretInfoActivity;
import cn.velderix.meiliba.boss.activity.selectMember.SelectMemberActivity;
import cn.velderix.meiliba.boss.fragment.bossMine.BossMineFragment;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.standin.StandInServer;

/**
 * The shop owner's payout details, cash-outs, points, paid functions and pushes against the
 * servers' stand-in, each reached from the shop's mine tab. The seeded owner's shop starts with
 * ¥1288.50 to cash out (¥3000 withdrawn so far), 800 points and the push function opened, and the
 * owner with ¥500 of balance; tests run in one server, so they compare what changed.
 */
@RunWith(RobolectricTestRunner.class)
public class Boss2Test {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * The phone number the seeded owner logs in with; sendCode and the API helpers read this
     * owner's SMS code from the store.
     */
    private static final String OWNER = "13800000004";

    private StandInServer server;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gives views and dialogs built from the host an AppCompat theme.
        host.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        List<LoginInfo> got = new ArrayList<>();
        // The observer adds the login answer to got, and StandIn.await is handed that list;
        // got.get(0) below relies on it being filled by then.
        BaseNetModel.get().getUserApi().login(OWNER, "boss-4521", "3", new RequestObserver<LoginInfo>(host) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        // Saved as the current user, so later requests and screens run as the owner.
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
    }

    @Test
    public void payoutDetailsAreSavedWithTheSmsCode() {
        Intent intent = fromMine(R.id.ll_secret_info);
        assertEquals("boss", intent.getStringExtra("bossSecretUserType"));
        SecretInfoActivity secret = start(SecretInfoActivity.class, intent);
        // The phone field is filled from the owner's account asynchronously.
        waitFor(() -> OWNER.equals(text(secret, R.id.et_phone)));
        type(secret, R.id.et_name, "王芳");
        type(secret, R.id.et_id_num, "330106198801011234");
        type(secret, R.id.et_ali_account, "wang@example.com");
        click(secret, R.id.iv_check);
        click(secret, R.id.tv_save);
        // Saving without a code is stopped on the client with a toast, before any request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        sendCode(secret);
        click(secret, R.id.tv_save);
        waitFor(secret::isFinishing);

        // A second screen from the same intent proves the details were saved on the server and are
        // loaded back.
        SecretInfoActivity again = start(SecretInfoActivity.class, intent);
        waitFor(() -> "wang@example.com".equals(text(again, R.id.et_ali_account)));
        assertEquals("王芳", text(again, R.id.et_name));
    }

    @Test
    public void aCashOutTakesFromTheShopsBalanceAndIsListed() {
        givePayoutDetails();
        double withdrawn = withdrawn();
        CashOutListActivity list = start(CashOutListActivity.class, fromMine(R.id.ll_withdraw));
        click(list, R.id.tv_cashout_apply);
        CashOutApplyActivity apply = start(CashOutApplyActivity.class, nextStarted());
        waitFor(() -> "wang@example.com".equals(text(apply, R.id.tv_accout)));
        // The whole yuan the shop can cash out right now, read from the screen before applying.
        int before = Integer.parseInt(text(apply, R.id.tv_money));
        click(apply, R.id.ll_money);
        amount("20");
        ViewGroup fee = apply.findViewById(R.id.ll_fee_hint);
        // The fee hint gets two lines once the fee for ¥20 comes back; the first must read ¥0.20.
        waitFor(() -> fee.getChildCount() == 2 && "手续费 ￥0.20".equals(((TextView) fee.getChildAt(0)).getText().toString()));
        sendCode(apply);
        click(apply, R.id.tv_apply);
        waitFor(apply::isFinishing);

        RecyclerView rows = list.findViewById(R.id.srl_cashout);
        waitFor(() -> count(rows) > 0 && "￥20.00".equals(text(row(rows, 0), R.id.tv_money_detail)));
        assertEquals("审核中", text(row(rows, 0), R.id.tv_status_detail));
        // Both figures move by the amount: the cashable balance drops by 20 and the withdrawn
        // total rises by 20.
        assertEquals(before - 20, cashable());
        assertEquals(withdrawn + 20, withdrawn(), 0.001);
    }

    @Test
    public void aCashOutAboveTheBalanceIsRefused() {
        givePayoutDetails();
        CashOutListActivity list = start(CashOutListActivity.class, fromMine(R.id.ll_withdraw));
        click(list, R.id.tv_cashout_apply);
        CashOutApplyActivity apply = start(CashOutApplyActivity.class, nextStarted());
        waitFor(() -> !text(apply, R.id.tv_money).isEmpty());
        int all = Integer.parseInt(text(apply, R.id.tv_money));
        click(apply, R.id.ll_money);
        // One more than the balance is outside the range of 10 up to the balance, so a toast names
        // the range and the shown amount stays as it was.
        amount(String.valueOf(all + 1));
        assertEquals("提现金额须在10至" + all + "元之间", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(all), text(apply, R.id.tv_money));
        ShadowToast.reset();
        click(apply, R.id.ll_money);
        // A value far beyond int range gets the same toast and also leaves the amount unchanged.
        amount("99999999999");
        assertEquals("提现金额须在10至" + all + "元之间", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(all), text(apply, R.id.tv_money));

        // Meanwhile the balance buys points, so all of the amount shown is more than is left.
        List<Object> paid = new ArrayList<>();
        // Buying points with the balance lowers the cashable amount by 50 behind the open screen's
        // back, which is checked below.
        BaseBossModel.get().getIntegralApi().rechargeIntegral(50, "5", observer(paid));
        StandIn.await(paid);
        sendCode(apply);
        click(apply, R.id.tv_apply);
        waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the apply screen open.
        assertFalse(apply.isFinishing());
        assertEquals(all - 50, cashable());
    }

    @Test
    public void aCashOutUnderReviewIsCancelledAndItsMoneyComesBack() {
        givePayoutDetails();
        int before = cashable();
        double withdrawn = withdrawn();
        applyCashOut(30);
        assertEquals(before - 30, cashable());
        CashOutListActivity list = start(CashOutListActivity.class, fromMine(R.id.ll_withdraw));
        RecyclerView rows = list.findViewById(R.id.srl_cashout);
        waitFor(() -> count(rows) > 0);
        click(row(rows, 0).findViewById(R.id.tv_cancel));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "已取消".equals(text(row(rows, 0), R.id.tv_status_detail)));
        // Cancelling under review puts the 30 back and removes it from the withdrawn total.
        assertEquals(before, cashable());
        assertEquals(withdrawn, withdrawn(), 0.001);
    }

    @Test
    public void aCashOutsDetailShowsItsRows() {
        givePayoutDetails();
        applyCashOut(12);
        CashOutListActivity list = start(CashOutListActivity.class, fromMine(R.id.ll_withdraw));
        RecyclerView rows = list.findViewById(R.id.srl_cashout);
        waitFor(() -> count(rows) > 0);
        click(row(rows, 0).findViewById(R.id.ll_item));
        Intent intent = nextStarted();
        assertEquals("boss", intent.getStringExtra("bossCashOutUserType"));
        CashOutDetailActivity detail = start(CashOutDetailActivity.class, intent);
        ViewGroup lines = detail.findViewById(R.id.ll_detail);
        // The detail lists seven lines once loaded; the second carries the amount.
        waitFor(() -> lines.getChildCount() == 7);
        assertEquals("￥12.00", text(lines.getChildAt(1), R.id.tv_detail_value));
        assertEquals("店铺提现", text(detail, R.id.tv_remark_detail));
    }

    @Test
    public void pointsBoughtByBalanceRaiseThePointsAndLowerTheBalance() {
        IntegralAccountActivity account = start(IntegralAccountActivity.class, fromMine(R.id.ll_integral));
        waitFor(() -> !text(account, R.id.tv_my_integral_count).isEmpty());
        int points = Integer.parseInt(text(account, R.id.tv_my_integral_count));
        // The balance text has a fixed prefix; what follows it is parsed as a number.
        double balance = Double.parseDouble(text(account, R.id.tv_draw_money).substring("可用余额￥".length()));
        View tier = child(account.findViewById(R.id.lv_select_recharge), 1);
        // The tier at index 1 buys 1050 points for ¥100.
        assertEquals("充100元得1050 积分", text(tier, R.id.tv_recharge_money));
        click(tier.findViewById(R.id.tv_recharge_money));
        click(account, R.id.tv_recharge);
        // Recharging before choosing a payment method only shows a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(account, R.id.ll_yue_pay);
        click(account, R.id.tv_recharge);
        IntegralSuccessActivity success = start(IntegralSuccessActivity.class, nextStarted());
        assertEquals("积分充值成功", text(success, R.id.tv_success_hint));
        assertEquals("本次充值￥100", text(success, R.id.tv_success_content));
        waitFor(() -> String.valueOf(points + 1050).equals(text(account, R.id.tv_my_integral_count)));
        // Formatted to two decimals with Locale.ROOT so the decimal separator is a dot, matching
        // the screen's text.
        assertEquals(String.format(Locale.ROOT, "可用余额￥%.2f", balance - 100), text(account, R.id.tv_draw_money));
        click(success, R.id.tv_finish);
        assertTrue(success.isFinishing());
    }

    @Test
    public void pointsPaidByAlipayOrWeChatStayUnpaid() {
        // The controller is kept so the test can pause and resume the screen.
        ActivityController<IntegralAccountActivity> controller = Robolectric.buildActivity(IntegralAccountActivity.class,
                fromMine(R.id.ll_integral)).setup();
        IntegralAccountActivity account = controller.get();
        waitFor(() -> !text(account, R.id.tv_my_integral_count).isEmpty());
        String points = text(account, R.id.tv_my_integral_count);
        type(account, R.id.et_input_integral_recharge, "30");
        click(account, R.id.ll_ali_pay);
        click(account, R.id.tv_recharge);
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        click(account, R.id.ll_wxpay);
        click(account, R.id.tv_recharge);
        // Back from WeChat, the screen asks whether the trade was paid.
        waitFor(() -> {
            // Each poll pauses and resumes the screen so it checks the trade again, until the
            // unpaid toast shows.
            controller.pause().resume();
            return "支付未完成".equals(ShadowToast.getTextOfLatestToast());
        });
        // No payment went through, so the points are unchanged.
        assertEquals(points, text(account, R.id.tv_my_integral_count));
    }

    @Test
    public void pointsAreGivenToAMemberPickedFromTheMembers() {
        IntegralAccountActivity account = start(IntegralAccountActivity.class, fromMine(R.id.ll_integral));
        waitFor(() -> !text(account, R.id.tv_my_integral_count).isEmpty());
        int points = Integer.parseInt(text(account, R.id.tv_my_integral_count));
        // Tab 1 switches the screen to giving points.
        clickTab(account, 1);
        assertEquals(View.VISIBLE, account.findViewById(R.id.ll_give).getVisibility());
        type(account, R.id.et_input_member_phone, "13800000009");
        click(child(account.findViewById(R.id.gv_select_give_integral_count), 0));
        give(account, "50");
        // The server refuses a phone that is not a member of this shop.
        waitFor(() -> "该手机号不是本店会员".equals(ShadowToast.getTextOfLatestToast()));
        type(account, R.id.et_input_give_integral_count, String.valueOf(points + 1));
        // An amount above the owner's points shows the hint at once, before any request.
        assertEquals(View.VISIBLE, account.findViewById(R.id.tv_outintegral_hint).getVisibility());

        click(account, R.id.iv_select_member);
        Intent pick = nextStarted();
        SelectMemberActivity select = start(SelectMemberActivity.class, pick);
        RecyclerView members = select.findViewById(R.id.srl_member);
        // the shop's members first, so that their answer cannot land after the search's
        waitFor(() -> count(members) > 1);
        type(select, R.id.et_search, "13800000001");
        click(select, R.id.tv_search);
        waitFor(() -> count(members) == 1);
        click(row(members, 0).findViewById(R.id.rl_item));
        // Hands the picked member back as a RESULT_OK result, which fills in the phone field.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("13800000001", text(account, R.id.et_input_member_phone));
        give(account, String.valueOf(points + 1));
        // Giving more than the owner holds is refused by the server with 积分不足.
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The first preset replaces the amount with 50 and hides the over-points hint again.
        click(child(account.findViewById(R.id.gv_select_give_integral_count), 0));
        assertEquals(View.GONE, account.findViewById(R.id.tv_outintegral_hint).getVisibility());
        give(account, "50");
        IntegralSuccessActivity success = start(IntegralSuccessActivity.class, nextStarted());
        assertEquals("已成功赠送50积分", text(success, R.id.tv_success_hint));
        // The owner's points drop by the 50 given.
        waitFor(() -> String.valueOf(points - 50).equals(text(account, R.id.tv_my_integral_count)));
    }

    /** Taps 立即赠送 and confirms the points shown. */
    private static void give(IntegralAccountActivity account, String points) {
        click(account, R.id.tv_give);
        // The confirmation is a DialogFragment found by its tag; it shows the points before they
        // are sent.
        View confirm = dialog(account, "GiveIntegralConfirmDialog").getView();
        assertEquals(points, text(confirm, R.id.tv_integral));
        click(confirm.findViewById(R.id.tv_ok));
    }

    @Test
    public void theHistoryListsRechargesAndGiftsUnderTheirTabs() {
        List<Object> done = new ArrayList<>();
        // Recharging 50 and then giving 20 through the APIs leaves one known row of each kind; the
        // 50 recharge appears in the history as +500 points.
        BaseBossModel.get().getIntegralApi().rechargeIntegral(50, "5", observer(done));
        StandIn.await(done);
        done.clear();
        BaseBossModel.get().getIntegralApi().giveIntegral("13800000003", 20, observer(done));
        StandIn.await(done);
        IntegralAccountActivity account = start(IntegralAccountActivity.class, fromMine(R.id.ll_integral));
        click(account.findViewById(R.id.tv_right));
        Intent intent = nextStarted();
        // The history opens on type 0, the tab with every row.
        assertEquals(0, intent.getIntExtra("BIDType", -1));
        IntegralDetailedActivity history = start(IntegralDetailedActivity.class, intent);
        RecyclerView rows = history.findViewById(R.id.srl_integral_detailed);
        waitFor(() -> count(rows) > 0);
        assertEquals("充值积分", text(row(rows, 0), R.id.tv_title));
        assertEquals("+500", text(row(rows, 0), R.id.tv_integral));
        assertEquals("余额支付", text(row(rows, 0), R.id.tv_way));

        // Tab 2 shows only gifts, so every row must be a gift.
        clickTab(history, 2);
        waitFor(() -> count(rows) > 0 && "赠送积分".equals(text(row(rows, 0), R.id.tv_title)));
        assertEquals("-20", text(row(rows, 0), R.id.tv_integral));
        assertEquals("赠送给13800000003", text(row(rows, 0), R.id.tv_way));
        for (int i = 0; i < count(rows); i++) {
            assertEquals("赠送积分", text(row(rows, i), R.id.tv_title));
        }
    }

    @Test
    public void aPaidFunctionIsBoughtByChoosingAPlanAndPaidByBalanceWhichOpensIt() {
        Intent open = fromMine(R.id.ll_pay_function);
        BossPayFunctionListActivity functions = start(BossPayFunctionListActivity.class, open);
        RecyclerView rows = functions.findViewById(R.id.rv_pay_function_list);
        waitFor(() -> count(rows) == 2);
        // Two functions are listed; the one at index 1 has not been opened yet.
        assertEquals("未开通", text(row(rows, 1), R.id.tv_pay_function_end_time));
        click(row(rows, 1).findViewById(R.id.tv_click_button));
        BossPayFunctionDetailActivity detail = start(BossPayFunctionDetailActivity.class, nextStarted());
        waitFor(() -> "会员生日关怀".equals(text(detail, R.id.tv_pay_function_name)));
        assertEquals("已有56家店铺开通", text(detail, R.id.tv_pay_function_buy_number));
        // Recreated with the plans showing, as on a rotation, the screen comes back without them.
        ActivityController<BossPayFunctionDetailActivity> turned = Robolectric.buildActivity(BossPayFunctionDetailActivity.class, detail.getIntent()).setup();
        waitFor(() -> "会员生日关怀".equals(text(turned.get(), R.id.tv_pay_function_name)));
        click(turned.get(), R.id.tv_click_button);
        idle();
        turned.recreate();
        // The recreated activity has no plans dialog, which proves the dialog does not outlive
        // recreation.
        assertNull(dialog(turned.get(), "PayFunctionDialog"));
        // Back on the first screen, the plans are opened and bought there.
        click(detail, R.id.tv_click_button);
        View dialog = dialog(detail, "PayFunctionDialog").getView();
        RecyclerView plans = dialog.findViewById(R.id.rv_pay_function_price);
        waitFor(() -> count(plans) == 3);
        assertEquals("¥60.00", text(row(plans, 0), R.id.tv_pay_function_price));
        // Three plans load into the dialog; the first costs ¥60 and the third, which is picked
        // here, ¥180.
        click(row(plans, 2).findViewById(R.id.ll_pay_function_price));
        click(dialog.findViewById(R.id.tv_confirm));
        Intent pay = nextStarted();
        // The function order id starts with F and is passed to PayActivity as orderID.
        assertTrue(pay.getStringExtra("orderID").startsWith("F"));

        PayActivity payScreen = start(PayActivity.class, pay);
        // Both the enabled pay button and the balance text wait on the order's request.
        waitFor(() -> payScreen.findViewById(R.id.tv_pay).isEnabled() && !text(payScreen, R.id.tv_yue_msg).isEmpty());
        assertEquals("¥180.0", text(payScreen, R.id.tv_pay_price));
        double balance = Double.parseDouble(text(payScreen, R.id.tv_yue_msg).substring("可用余额¥".length()));
        click(payScreen, R.id.fl_yue_wrap);
        click(payScreen, R.id.tv_pay);
        EditText password = dialog(payScreen, "pay_pas_dialog").getView().findViewById(R.id.password);
        // The first balance payment sets the pay password: typed twice.
        password.setText("246810");
        // Drains the looper so the first entry is handled before the same password is typed again.
        idle();
        password.setText("246810");
        waitFor(payScreen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Paid, the order can't be paid again; the balance fell by the plan's price.
        PayActivity again = start(PayActivity.class, pay);
        // Built with string concatenation of a double, so for example a balance of 500.0 must show
        // as 可用余额¥320.0.
        waitFor(() -> ("可用余额¥" + (balance - 180)).equals(text(again, R.id.tv_yue_msg)));
        assertFalse(again.findViewById(R.id.tv_pay).isEnabled());

        BossPayFunctionListActivity opened = start(BossPayFunctionListActivity.class, open);
        RecyclerView now = opened.findViewById(R.id.rv_pay_function_list);
        waitFor(() -> count(now) == 2);
        assertEquals("去使用", text(row(now, 1), R.id.tv_click_button));
        // The plan runs for 365 days from now, formatted the same way as the screen's end date.
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + 365 * 86400000L));
        assertEquals("有效期至" + end, text(row(now, 1), R.id.tv_pay_function_end_time));
    }

    @Test
    public void aPushGoesToTheMembersChosenAndIsRecorded() {
        BossPushActivity push = openPush();
        type(push, R.id.et_push_title, "周末特惠");
        type(push, R.id.et_push_content, "本周末护理八折");
        click(push, R.id.tv_confirm);
        // Sending without any recipients chosen is stopped with a toast.
        assertEquals("请选择推送对象", ShadowToast.getTextOfLatestToast());
        click(push, R.id.ll_push_area);
        BossPushAreaActivity area = start(BossPushAreaActivity.class, nextStarted());
        RecyclerView members = area.findViewById(R.id.rv_push_area_list);
        waitFor(() -> count(members) > 1);
        click(row(members, 0).findViewById(R.id.radio_button));
        type(area, R.id.et_search, "13800000001");
        click(area, R.id.tv_confirm_search);
        waitFor(() -> count(members) == 1);
        // A member picked before the search stays picked after it, so the two taps give two
        // recipients.
        click(row(members, 0).findViewById(R.id.radio_button));
        click(area.findViewById(R.id.tv_right));
        assertTrue(area.isFinishing());
        // Finishing the member screen sends the count back to the push screen.
        assertEquals("已选2人", text(push, R.id.tv_push_area_number));
        click(push, R.id.tv_confirm);
        BossPushListActivity list = start(BossPushListActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.rv_push_list);
        waitFor(() -> count(rows) > 0);
        assertEquals("标题：周末特惠", text(row(rows, 0), R.id.tv_title));
        assertEquals("推送状态：已推送", text(row(rows, 0), R.id.tv_push_status));
    }

    @Test
    public void aTimedPushWaitsAndCanBeCancelled() {
        BossPushActivity push = openPush();
        type(push, R.id.et_push_title, "新年预约");
        type(push, R.id.et_push_content, "新年护理套餐开放预约");
        click(push, R.id.ll_push_area);
        BossPushAreaActivity area = start(BossPushAreaActivity.class, nextStarted());
        RecyclerView members = area.findViewById(R.id.rv_push_area_list);
        waitFor(() -> count(members) > 0);
        click(row(members, 0).findViewById(R.id.radio_button));
        click(area.findViewById(R.id.tv_right));
        push.findViewById(R.id.rb_push_timing).performClick();
        click(push, R.id.tv_select_date_and_time);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The push is timed for tomorrow at 10:30, picked through the date dialog and then the
        // time dialog it opens.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        click(push, R.id.tv_confirm);
        BossPushListActivity list = start(BossPushListActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.rv_push_list);
        waitFor(() -> count(rows) > 0);
        View newest = row(rows, 0);
        // A timed push is listed as waiting, with its time, until it is sent.
        assertEquals("推送状态：待推送", text(newest, R.id.tv_push_status));
        assertTrue(text(newest, R.id.tv_push_date).endsWith("10:30"));
        click(newest.findViewById(R.id.tv_cancel));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已取消推送".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "推送状态：已取消".equals(text(row(rows, 0), R.id.tv_push_status)));
    }

    // ---- reaching the screens ----

    /** Opens the shop's mine tab and taps the item; the intent the app starts. */
    private Intent fromMine(int item) {
        // Each call opens a new main screen, so the tab and item taps start from a known state.
        ARouterJump.jump2Path(host, ARouterJumpPath.bossMainPath);
        BossMainActivity main = start(BossMainActivity.class, nextStarted());
        for (BossMainTab tab : find(main.getWindow().getDecorView(), BossMainTab.class)) {
            if (tab.getTitle().equals("我的")) {
                // The tab is selected by tapping its first child view.
                click(tab.getChildAt(0));
            }
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BossMineFragment) {
                // If no mine fragment is attached, nothing is started and nextStarted below fails
                // once its wait runs out.
                click(fragment.getView().findViewById(item));
            }
        }
        return nextStarted();
    }

    /** The push function is opened for the shop: its button in the paid functions leads to it. */
    private BossPushActivity openPush() {
        BossPayFunctionListActivity functions = start(BossPayFunctionListActivity.class, fromMine(R.id.ll_pay_function));
        RecyclerView rows = functions.findViewById(R.id.rv_pay_function_list);
        waitFor(() -> count(rows) == 2);
        // The push function is the first row and is already opened for the shop, so its button
        // reads 去使用.
        assertEquals("去使用", text(row(rows, 0), R.id.tv_click_button));
        click(row(rows, 0).findViewById(R.id.tv_click_button));
        return start(BossPushActivity.class, nextStarted());
    }

    /** What the shop may cash out now, as the apply screen offers it. */
    private int cashable() {
        // This intent has no component, so start skips its class check; the user type extra alone
        // selects the shop's balance.
        CashOutApplyActivity apply = start(CashOutApplyActivity.class, new Intent().putExtra("bossCashOutUserType", "boss"));
        waitFor(() -> !text(apply, R.id.tv_money).isEmpty());
        int money = Integer.parseInt(text(apply, R.id.tv_money));
        // Finished once read so the throwaway screen does not stay open.
        apply.finish();
        return money;
    }

    /** What the dashboard shows as withdrawn so far (累计提现), once its eye is opened. */
    private double withdrawn() {
        ARouterJump.jump2Path(host, ARouterJumpPath.bossMainPath);
        BossMainActivity main = start(BossMainActivity.class, nextStarted());
        // The shop name loading shows the dashboard's data has arrived before the eye is tapped.
        waitFor(() -> text(main, R.id.tv_shop_name).contains("美丽吧旗舰店"));
        click(main, R.id.iv_switch_withdraw_money);
        main.finish();
        // The first character is a currency sign; the rest parses as the withdrawn total.
        return Double.parseDouble(text(main, R.id.tv_withdraw_money).substring(1));
    }

    /** Payout details through the app's own request, proved with an SMS code. */
    private void givePayoutDetails() {
        // The code is read straight from the store once the SMS has been sent, so no screen is
        // needed.
        server.store.sendSms(OWNER);
        List<Object> done = new ArrayList<>();
        BaseBossModel.get().getMineApi().setBossSecretInfo("王芳", "330106198801011234", OWNER, server.store.smsCode(OWNER),
                "", "", "wang@example.com", "", "", "", "", observer(done));
        StandIn.await(done);
    }

    private void applyCashOut(int money) {
        server.store.sendSms(OWNER);
        List<Object> done = new ArrayList<>();
        // Applies for the cash-out through the API with a fresh SMS code and waits until the
        // request is answered.
        BaseBossModel.get().getCashOutApi().cashOutApply(money, "1", "店铺提现", server.store.smsCode(OWNER), observer(done));
        StandIn.await(done);
    }

    private <T> RequestObserver<T> observer(List<Object> done) {
        return new RequestObserver<T>(host) {
            @Override
            public void onSuccess(T result) {
                // A null result is stored as done so the list still grows and the wait ends.
                done.add(result == null ? "done" : result);
            }
        };
    }

    /** Taps 获取验证码 and types the code the SMS carries. */
    private void sendCode(Activity activity) {
        // The toast is cleared first so the wait only matches the toast from this send.
        ShadowToast.reset();
        click(activity, R.id.tv_vcode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.et_vcode, server.store.smsCode(OWNER));
    }

    /** Types the amount into the cash-out amount dialog and confirms it. */
    private static void amount(String money) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The amount goes into the first EditText in the dialog, and the positive button confirms
        // it.
        find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(money);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static DialogFragment dialog(AppCompatActivity activity, String tag) {
        // Drains the looper so pending fragment transactions are committed; returns null when no
        // fragment has the tag.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void clickTab(Activity activity, int position) {
        // The first TabLayout found on the screen is the one that gets switched.
        android.support.design.widget.TabLayout tabs = find(activity.getWindow().getDecorView(),
                android.support.design.widget.TabLayout.class).get(0);
        tabs.getTabAt(position).select();
        idle();
    }

    // ---- driving views ----

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // An intent without a component skips the class check.
        if (intent.getComponent() != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent nextStarted() {
        final Intent[] started = new Intent[1];
        // The array lets the lambda store the intent; each call consumes one queued start and
        // waits until one is there.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so the view holder is bound and the lookup below can find it.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View child(ViewGroup list, int position) {
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static int count(RecyclerView list) {
        // An adapter that is not set yet counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static <T extends View> List<T> find(View root, Class<T> type) {
        // Walks the tree depth-first and includes the root itself, so results come in layout
        // order.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static void click(View view) {
        // Fails if no click listener handled the tap, then drains the main looper.
        assertTrue(view.performClick());
        idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 10 seconds, draining the main looper and sleeping 20 ms between checks,
        // and fails with a message once the time is up.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(20);
        }
    }
}
