/*
 * Checks the mine tab's money screens against a server that StandIn.start starts for each test.
 * Each test logs in through Ui, opens a screen with Ui.start and waits for loaded text before
 * asserting. The cash-out tests share two helpers that call the APIs directly, without driving
 * screens. givePayoutDetails logs the payee in and stores payout details, and applyCashOut files a
 * cash-out. Both ask the store to issue an sms code and read it back. applyCashOut does not log in
 * itself, so it runs after givePayoutDetails.
 */
package cn.velderix.meiliba.activities.setting;

import static cn.velderix.meiliba.activities.setting.Ui.click;
import static cn.velderix.meiliba.activities.setting.Ui.nextStarted;
import static cn.velderix.meiliba.activities.setting.Ui.row;
import static cn.velderix.meiliba.activities.setting.Ui.start;
import static cn.velderix.meiliba.activities.setting.Ui.text;
import static cn.velderix.meiliba.activities.setting.Ui.type;
import static cn.velderix.meiliba.activities.setting.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.mine.hongbao.HongBaoActivity;
import cn.velderix.meiliba.activities.mine.mdetail.MDetailActivity;
import cn.velderix.meiliba.activities.mine.profit.ProfitActivity;
import cn.velderix.meiliba.activities.mine.profit.incomeDetail.IncomeDetailActivity;
import cn.velderix.meiliba.boss.activity.cashOut.cashOutApply.CashOutApplyActivity;
import cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail.CashOutDetailActivity;
import cn.velderix.meiliba.boss.activity.cashOut.cashOutList.CashOutListActivity;
import cn.velderix.meiliba.boss.activity.secretInfo.SecretInfoActivity;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.standin.StandInServer;

/**
 * The mine tab's money screens against the servers' stand-in: the balance statement and red
 * packets of 13800000006, whose payout details are never given; earnings, payout details and
 * cash-outs of 13800000007.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    @After
    public void settleRequests() {
        // Runs after every test, as the counterpart of StandIn.start in setUp.
        StandIn.settle();
    }

    /**
     * The user whose payout details and cash-outs these tests set up.
     */
    private static final String PAYEE = "13800000007";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void theStatementListsMovementsDownToTheBalance() {
        Ui.logIn("13800000006", "mine-6606");
        MDetailActivity detail = start(MDetailActivity.class, new Intent());
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The statement has three movements for this user once it has loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View newest = row(list, 0);
        assertEquals("消费", text(newest, R.id.tv_type));
        assertEquals("-88.00", text(newest, R.id.tv_money));
        // Rows run newest first: after the -88.00 spend the balance reads 462.00, and the row
        // before it reads 550.00, since 550.00 - 88.00 = 462.00.
        assertEquals("余额 462.00", text(newest, R.id.tv_balance));
        assertEquals("余额 550.00", text(row(list, 1), R.id.tv_balance));
        assertEquals("充值", text(row(list, 2), R.id.tv_type));
        // The no-data tag stays hidden while rows are shown.
        assertEquals(View.GONE, detail.findViewById(R.id.tag_nodata).getVisibility());
    }

    @Test
    public void redPacketsShowTheMoneyTheirMovementsAndTheRule() {
        Ui.logIn("13800000006", "mine-6606");
        HongBaoActivity hongbao = start(HongBaoActivity.class, new Intent());
        // The wait ends when the red-packet total shows its loaded value.
        waitFor(() -> "25.50".equals(text(hongbao.getWindow().getDecorView(), R.id.tv_hongbao_num)));
        RecyclerView list = hongbao.findViewById(R.id.recyclerView);
        assertEquals("分享红包", text(row(list, 0), R.id.tv_content));
        // The movement's amount is shown with a sign and no padding to two decimals.
        assertEquals("+5.5", text(row(list, 0), R.id.tv_money));
        click(hongbao, R.id.tv_hongbao_tip);
        assertTrue(text(Ui.latestDialog().findViewById(android.R.id.content), R.id.tv_tip_content).startsWith("红包可在下单时抵扣"));
        click(Ui.latestDialog().findViewById(R.id.tv_tip_confirm));
        // Confirming the rule dialog dismisses it.
        assertFalse(Ui.latestDialog().isShowing());
    }

    @Test
    public void earningsAskForPayoutDetailsBeforeACashOut() {
        Ui.logIn("13800000006", "mine-6606");
        ProfitActivity profit = start(ProfitActivity.class, new Intent());
        View root = profit.getWindow().getDecorView();
        // The earnings field keeps its id as spelled, tv_moeny.
        waitFor(() -> "100.00".equals(text(root, R.id.tv_moeny)));
        assertEquals("25.50", text(root, R.id.tv_should_income));
        assertEquals("0.00", text(root, R.id.tv_cashouted));
        click(profit, R.id.tv_to_cashout);
        // With no payout details stored, the cash-out tap shows a toast and opens
        // SecretInfoActivity with user type "normal".
        assertEquals("请先完善提现信息", ShadowToast.getTextOfLatestToast());
        Intent secret = nextStarted();
        assertEquals(SecretInfoActivity.class.getName(), secret.getComponent().getClassName());
        assertEquals("normal", secret.getStringExtra("bossSecretUserType"));
    }

    @Test
    public void payoutDetailsAreSavedWithTheSmsCode() {
        Ui.logIn(PAYEE, "mine-7707");
        Intent intent = new Intent().putExtra("bossSecretUserType", "normal");
        SecretInfoActivity secret = start(SecretInfoActivity.class, intent);
        // The phone field filled with the payee's number shows the stored details have loaded.
        waitFor(() -> PAYEE.equals(text(secret.getWindow().getDecorView(), R.id.et_phone)));
        type(secret, R.id.et_name, "周小");
        type(secret, R.id.et_id_num, "33010619900101123X");
        type(secret, R.id.et_ali_account, "zhou@example.com");
        click(secret, R.id.tv_vcode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Types the code that the store issued for this phone when the code button was tapped.
        type(secret, R.id.et_vcode, server.store.smsCode(PAYEE));
        click(secret, R.id.tv_save);
        // The first save is refused until the agreement box is ticked.
        assertEquals("请阅读并同意提现协议", ShadowToast.getTextOfLatestToast());
        click(secret, R.id.iv_check);
        click(secret, R.id.tv_save);
        // A successful save finishes the screen.
        waitFor(secret::isFinishing);

        SecretInfoActivity again = start(SecretInfoActivity.class, intent);
        // Reopening with the same intent loads the saved name and account back.
        waitFor(() -> "zhou@example.com".equals(text(again.getWindow().getDecorView(), R.id.et_ali_account)));
        assertEquals("周小", text(again.getWindow().getDecorView(), R.id.et_name));
    }

    @Test
    public void weChatAuthorisationFillsTheWeChatAccount() {
        Ui.logIn(PAYEE, "mine-7707");
        SecretInfoActivity secret = start(SecretInfoActivity.class, new Intent().putExtra("bossSecretUserType", "normal"));
        // The stored details load first, so the authorisation isn't overwritten by them.
        waitFor(() -> PAYEE.equals(text(secret.getWindow().getDecorView(), R.id.et_phone)));
        click(secret, R.id.tv_wx_authorization);
        // No WeChat app is present, so the tap only shows a toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // What WXEntryActivity hands on when WeChat grants the authorisation.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_WX_LOGIN, "wx-code-7"));
        // The account field shows the WeChat user's name once the posted event has been handled.
        waitFor(() -> "微信用户".equals(text(secret.getWindow().getDecorView(), R.id.tv_wx_account)));
    }

    @Test
    public void aCashOutTakesFromTheEarningsAndIsListed() {
        givePayoutDetails();
        ProfitActivity profit = start(ProfitActivity.class, new Intent());
        View root = profit.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.tv_moeny).isEmpty());
        // The earnings are read after load as the figure the cash-out must come from.
        double before = Double.parseDouble(text(root, R.id.tv_moeny));
        click(profit, R.id.tv_to_cashout);
        Intent intent = nextStarted();
        assertEquals("normal", intent.getStringExtra("bossCashOutUserType"));
        CashOutApplyActivity apply = start(CashOutApplyActivity.class, intent);
        View form = apply.getWindow().getDecorView();
        waitFor(() -> "zhou@example.com".equals(text(form, R.id.tv_accout)));
        // The form starts at the earnings cut to a whole number by the int cast, so 100.00 shows
        // as "100" and 100.75 also as "100".
        assertEquals(String.valueOf((int) before), text(form, R.id.tv_money));
        click(apply, R.id.ll_money);
        AlertDialog amount = (AlertDialog) Ui.latestDialog();
        // The amount is typed into the first EditText found in the dialog's window.
        findEditText(amount.getWindow().getDecorView()).setText("20");
        click(amount.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("20", text(form, R.id.tv_money));
        ViewGroup fee = apply.findViewById(R.id.ll_fee_hint);
        // For an amount of 20 the fee hint reads 0.20, and the hint layout has two rows.
        waitFor(() -> fee.getChildCount() == 2 && "手续费 ￥0.20".equals(((TextView) fee.getChildAt(0)).getText().toString()));
        click(apply, R.id.tv_vcode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(apply, R.id.et_vcode, server.store.smsCode(PAYEE));
        click(apply, R.id.tv_apply);
        waitFor(apply::isFinishing);

        profit = start(ProfitActivity.class, new Intent());
        View after = profit.getWindow().getDecorView();
        // The earnings fall by exactly the amount, formatted to two decimals: 100.00 before gives
        // "80.00".
        waitFor(() -> String.format("%.2f", before - 20).equals(text(after, R.id.tv_moeny)));
        // the mine tab's earnings figure, from the user centre
        final List<UserInfo> centre = new ArrayList<>();
        // The user-centre request reports the same lowered figure as its draw money.
        BaseNetModel.get().getUserApi().getUserInfo(new RequestObserver<UserInfo>(profit) {
            @Override
            public void onSuccess(UserInfo info) {
                centre.add(info);
            }
        });
        StandIn.await(centre);
        assertEquals(String.format("%.2f", before - 20), centre.get(0).getDrawMoney());
        click(profit, R.id.tv_cashout_list);
        // The list screen is opened with the intent the list tap started.
        CashOutListActivity cashOuts = start(CashOutListActivity.class, nextStarted());
        RecyclerView list = cashOuts.findViewById(R.id.srl_cashout);
        View newest = row(list, 0);
        assertEquals("￥20.00", text(newest, R.id.tv_money_detail));
        // The new cash-out heads the list at 20.00, still under review.
        assertEquals("审核中", text(newest, R.id.tv_status_detail));
    }

    @Test
    public void aCashOutUnderReviewCanBeCancelled() {
        givePayoutDetails();
        // Files 10 directly, so the list opens with one cash-out under review.
        applyCashOut(10);
        CashOutListActivity cashOuts = start(CashOutListActivity.class, new Intent().putExtra("bossCashOutUserType", "normal"));
        RecyclerView list = cashOuts.findViewById(R.id.srl_cashout);
        View newest = row(list, 0);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tv_cancel).getVisibility());
        click(newest.findViewById(R.id.tv_cancel));
        // The cancel asks for confirmation in an AlertDialog, and its positive button confirms.
        click(((AlertDialog) Ui.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "已取消".equals(text(row(list, 0), R.id.tv_status_detail)));
        // After cancelling, the row's cancel button is INVISIBLE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void aCashOutsDetailShowsItsRows() {
        givePayoutDetails();
        applyCashOut(12);
        CashOutListActivity cashOuts = start(CashOutListActivity.class, new Intent().putExtra("bossCashOutUserType", "normal"));
        // Tapping the newest row opens its detail with the same user type.
        click(row(cashOuts.findViewById(R.id.srl_cashout), 0).findViewById(R.id.ll_item));
        Intent intent = nextStarted();
        assertEquals("normal", intent.getStringExtra("bossCashOutUserType"));
        CashOutDetailActivity detail = start(CashOutDetailActivity.class, intent);
        ViewGroup rows = detail.findViewById(R.id.ll_detail);
        // The detail has seven rows, and row 1 holds the amount of 12 as ￥12.00.
        waitFor(() -> rows.getChildCount() == 7);
        assertEquals("提款金额", text(rows.getChildAt(1), R.id.tv_detail_title));
        assertEquals("￥12.00", text(rows.getChildAt(1), R.id.tv_detail_value));
        // The remark is the one applyCashOut sends.
        assertEquals("测试备注", text(detail.getWindow().getDecorView(), R.id.tv_remark_detail));
    }

    @Test
    public void incomeDetailListsTheMonthAndFiltersByActivity() {
        Ui.logIn("13800000006", "mine-6606");
        IncomeDetailActivity detail = start(IncomeDetailActivity.class, new Intent());
        View root = detail.getWindow().getDecorView();
        RecyclerView incomes = detail.findViewById(R.id.rv_income_list);
        // The month lists three incomes, with the totals for money already credited and still
        // pending.
        waitFor(() -> incomes.getAdapter().getItemCount() == 3);
        assertEquals("已入账 ￥100.00", text(root, R.id.tv_income_all_money));
        assertEquals("待入账 ￥25.50", text(root, R.id.tv_income_current_money));
        assertEquals("分享商品成交", text(row(incomes, 0), R.id.tv_income_name));

        // The filter opens once its choices have come from the server; until then a tap asks again.
        waitFor(() -> {
            if (Ui.latestDialog() == null) {
                // The tap is made inside the condition, so each poll retries it until a dialog has
                // appeared.
                click(detail, R.id.tv_filter);
            }
            return Ui.latestDialog() != null;
        });
        // Picks the second activity choice in the filter dialog, then confirms.
        click(row(Ui.latestDialog().findViewById(R.id.rv_filter_activity), 1).findViewById(R.id.ll_click_view));
        click(Ui.latestDialog().findViewById(R.id.tv_filter_confirm));
        waitFor(() -> incomes.getAdapter().getItemCount() == 1);
        assertEquals("分享赚钱", text(row(incomes, 0), R.id.tv_income_remark));
        // After filtering one income remains, and the credited total is recomputed for it.
        assertEquals("已入账 ￥40.00", text(root, R.id.tv_income_all_money));

        click(detail, R.id.ll_outlay);
        // The outlay tab shows its list and hides the income list.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sl_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.sl_income).getVisibility());
    }

    /**
     * Searches depth-first in child order for the first EditText, ignoring visibility, and returns
     * null if there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The payee logs in and gives payout details through the app's own requests. */
    private void givePayoutDetails() {
        Ui.logIn(PAYEE, "mine-7707");
        // A ProfitActivity is opened only to host the request observer.
        Activity host = start(ProfitActivity.class, new Intent());
        // Makes the store issue a code for the payee, which smsCode then reads back for the
        // request.
        server.store.sendSms(PAYEE);
        final List<Object> done = new ArrayList<>();
        BaseNetModel.get().getUserApi().setSecretInfo("周小", "33010619900101123X", PAYEE, server.store.smsCode(PAYEE), "", "",
                "zhou@example.com", "", "", "", "", new RequestObserver<BaseResponse>(host) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        done.add(response);
                    }
                });
        // Waits until the server has accepted the details, before the caller opens any screen that
        // needs them.
        StandIn.await(done);
    }

    private void applyCashOut(int money) {
        Activity host = start(ProfitActivity.class, new Intent());
        server.store.sendSms(PAYEE);
        final List<Object> done = new ArrayList<>();
        // The amount is in whole units, so 12 shows as ￥12.00 in the detail. The "1" and the
        // remark are sent exactly as given.
        BaseNetModel.get().getCashOutApi().cashOutApply(money, "1", "测试备注", server.store.smsCode(PAYEE), new RequestObserver<BaseResponse>(host) {
            @Override
            public void onSuccess(BaseResponse response) {
                done.add(response);
            }
        });
        // Waits until the cash-out has been filed before the caller opens the list.
        StandIn.await(done);
    }
}
