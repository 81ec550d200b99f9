/*
 * Drives the shop owner's screens end to end under Robolectric: each test logs a shop user in
 * through the real login request, opens a screen by route or by an intent the app started, then
 * clicks views and polls until network results show up. Every interaction goes through the helpers
 * at the bottom: click and clickTab run the main looper after each click, nextStarted pulls the
 * next intent the app started, start builds that activity only after checking that the intent
 * targets it, and waitFor polls a condition while idling the looper. StandIn.start runs before
 * each test and StandIn.settle after it. The host activity built in setUp is the context for every
 * login observer and route jump.
 */
package cn.velderix.meiliba.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.order.OrderListActivity;
import cn.velderix.meiliba.activities.mine.MineFragment;
import cn.velderix.meiliba.boss.activity.accountRecord.AccountRecordActivity;
import cn.velderix.meiliba.boss.activity.bossActionDetail.BossActionDetailActivity;
import cn.velderix.meiliba.boss.activity.bossMain.BossMainActivity;
import cn.velderix.meiliba.boss.activity.bossMain.BossMainTab;
import cn.velderix.meiliba.boss.activity.search.SearchActivity;
import cn.velderix.meiliba.boss.activity.selectMember.SelectMemberActivity;
import cn.velderix.meiliba.boss.fragment.bossActivity.BossActivityFragment;
import cn.velderix.meiliba.boss.fragment.bossHome.BossHomeFragment;
import cn.velderix.meiliba.boss.fragment.bossMember.BossAddMemberDialogFragment;
import cn.velderix.meiliba.boss.fragment.bossMember.BossMemberFragment;
import cn.velderix.meiliba.boss.fragment.bossMine.BossMineFragment;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * The shop owner's screens against the servers' stand-in, whose shop-owner server takes only
 * requests that BossRequestInterceptor signed for a shop user: the seeded owner (a super manager)
 * and a staff member of the same shop log in through the app's own login request.
 */
@RunWith(RobolectricTestRunner.class)
public class BossTest {

    @After
    public void settleRequests() {
        // Runs after every test, passed or failed, so each StandIn.start in setUp is paired with a
        // settle before the next test begins.
        StandIn.settle();
    }

    /**
     * Login phone of the owner account; the mine page must show it back as the username.
     */
    private static final String OWNER = "13800000004";
    /**
     * Account of the same shop without super-manager rights, used where those rights must be
     * missing.
     */
    private static final String STAFF = "13800000005";

    /**
     * Plain activity that owns the login observers and starts routed screens; it is never a screen
     * under test itself.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // setup() runs create, start and resume, so the host can start other activities.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
    }

    @Test
    public void mineSwitchesAShopOwnerToTheShopShellWhoseSwitchLeadsBackToMain() {
        logIn(OWNER, "boss-4521");
        MainActivity userMain = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        clickTab(userMain, "我的");
        View userMine = fragment(userMain, MineFragment.class);
        // Polled rather than checked once, since the page's visibility can change after the looper
        // runs further work.
        waitFor(() -> userMine.findViewById(R.id.tv_change_role).getVisibility() == View.VISIBLE);
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue;
        // without it nextStarted below could return an intent MainActivity started on its own
        // instead of the role switch's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what main started on its own (location and the like) is not this job's
        }
        click(userMine, R.id.tv_change_role);
        BossMainActivity main = start(BossMainActivity.class, nextStarted());

        clickTab(main, "会员");
        // The member tab is the ViewPager's page at index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
        RecyclerView members = fragment(main, BossMemberFragment.class).findViewById(R.id.srl_member);
        waitFor(() -> count(members) > 0);
        clickTab(main, "我的");
        View mine = fragment(main, BossMineFragment.class);
        assertEquals(OWNER, text(mine, R.id.tv_username));
        assertEquals("绑定店铺：美丽吧旗舰店", text(mine, R.id.tv_shop_address));
        click(mine, R.id.ll_switch_status);
        // The switch back is checked only through the started intent; MainActivity is not built
        // again.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggingOutFromTheShopsMineLeadsToALoggedOutMain() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        clickTab(main, "我的");
        click(fragment(main, BossMineFragment.class), R.id.ll_logout);
        // Confirms the logout dialog; idle lets the posted navigation and clean-up run before the
        // checks.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // A null login info shows the stored login was cleared, not just the screen closed.
        assertNull(LocalDataSource.getmInstance().getLoginUserInfo());
    }

    @Test
    public void theDashboardShowsTheShopAndASuperManagerChangesItsPhone() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        View home = fragment(main, BossHomeFragment.class);
        waitFor(() -> text(home, R.id.tv_shop_name).contains("美丽吧旗舰店"));
        // Income stays masked until the toggle icon is clicked.
        assertEquals("*********", text(home, R.id.tv_income_money));
        click(home, R.id.iv_switch_income_money);
        assertEquals("¥1288.50", text(home, R.id.tv_income_money));

        click(home, R.id.tv_phone_edit);
        AlertDialog dialog = alert();
        // find walks depth-first, so get(0) is the first EditText in the dialog's view tree.
        find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("0571-66668888");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting on the toast means the server has answered; the phone text is asserted only
        // after that.
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("电话：0571-66668888", text(home, R.id.tv_phone));

        // Finishing and reopening makes the dashboard load the phone again, so the change must
        // have been stored on the server and not only drawn in the view.
        main.finish();
        View again = fragment(openBossMain(OWNER, "boss-4521"), BossHomeFragment.class);
        waitFor(() -> text(again, R.id.tv_phone).equals("电话：0571-66668888"));
    }

    @Test
    public void aStaffWhoIsNoSuperManagerCannotChangeThePhone() {
        BossMainActivity main = openBossMain(STAFF, "staff-5521");
        View home = fragment(main, BossHomeFragment.class);
        waitFor(() -> text(home, R.id.tv_shop_name).contains("美丽吧旗舰店"));
        // The edit button is hidden for staff, so the request below goes straight through the API
        // to check that the server refuses it too.
        assertEquals(View.GONE, home.findViewById(R.id.tv_phone_edit).getVisibility());

        List<String> failures = new ArrayList<>();
        // onSuccess adds a marker, so an accepted change fails the assertion on index 0 with a
        // wrong message instead of passing.
        BaseBossModel.get().getHomeApi().homeModifyPhone("110", new RequestObserver<BaseResponse>(main) {
            @Override
            public void onSuccess(BaseResponse data) {
                failures.add("changed");
            }

            @Override
            public void onFailure(Throwable e, int code) {
                failures.add(e.getMessage());
            }
        });
        // failures.get(0) is read right after this call, which relies on await returning only
        // after a callback has added an entry.
        StandIn.await(failures);
        assertEquals("只有超级管理员可以修改店铺电话", failures.get(0));
    }

    @Test
    public void searchFindsAMemberToCallAndKeepsTheWordInItsHistory() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        View home = fragment(main, BossHomeFragment.class);
        // The search bar is clicked only once its text has been set.
        waitFor(() -> text(home, R.id.tv_search).equals("搜索会员手机号/订单号"));
        click(home, R.id.tv_search);
        SearchActivity search = start(SearchActivity.class, nextStarted());
        // No search has run yet, so the history block starts hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());
        EditText word = search.findViewById(R.id.et_search);
        word.setText("小美");
        // Acts as pressing the keyboard's search key; the test never calls a search method
        // directly.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_list);
        waitFor(() -> count(results) == 1);
        View row = row(results, 0);
        // A result row combines the kind, the member's name and the phone.
        assertEquals("会员 小美 13800000001", text(row, R.id.tv_history));
        click(row, R.id.ll_history);
        Intent call = nextStarted();
        // A result row opens the dialer with a tel: URI; ACTION_DIAL does not place the call
        // itself.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());

        // Searching again from the dashboard: the earlier word must now be the first tag in the
        // history cloud, and clearing hides the block.
        click(home, R.id.tv_search);
        SearchActivity again = start(SearchActivity.class, nextStarted());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals("小美", ((TextView) ((ViewGroup) again.findViewById(R.id.tag_cloud_view)).getChildAt(0)).getText().toString());
        click(again, R.id.tv_clear_history);
        assertEquals(View.GONE, again.findViewById(R.id.ll_search_history).getVisibility());
    }

    @Test
    public void theDashboardsLatestOrdersOpenTheShopsOrdersInTheSharedOrderList() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        View home = fragment(main, BossHomeFragment.class);
        waitFor(() -> count(home.findViewById(R.id.rv_order_list)) > 0);
        // Once rows exist, the empty-list placeholder must be hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tv_order_list_empty).getVisibility());
        String latest = text(row(home.findViewById(R.id.rv_order_list), 0), R.id.tv_text);
        // The code sits between the two-character prefix and the first space; for a row reading
        // 订单A1 08:00 this gives A1. A row with no space makes indexOf return -1 and substring
        // throw.
        String code = latest.substring("订单".length(), latest.indexOf(' '));
        click(home, R.id.ll_order_list);
        Intent toOrders = nextStarted();
        // The shared order list learns it serves the shop through the orderListRole extra.
        assertEquals("boss", toOrders.getStringExtra("orderListRole"));
        OrderListActivity orders = start(OrderListActivity.class, toOrders);
        EditText search = orders.findViewById(R.id.et_search);
        search.setText(code);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Every TextView under the list is scanned, since the code may appear in any of a row's
        // text fields.
        waitFor(() -> find(orders.findViewById(R.id.srl_orderlist), TextView.class).stream()
                .anyMatch(t -> t.getText().toString().contains(code)));
    }

    @Test
    public void accountRecordsFilterToTheWithdrawalsAndBack() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        View home = fragment(main, BossHomeFragment.class);
        // The dashboard shows 3 records and the full page 4; the withdraw filter narrows that to
        // the 1 withdrawal, and clicking it again restores all 4.
        waitFor(() -> count(home.findViewById(R.id.rv_account_record_list)) == 3);
        click(home, R.id.ll_account_record_list);
        AccountRecordActivity records = start(AccountRecordActivity.class, nextStarted());
        RecyclerView list = records.findViewById(R.id.rv_account_record_list);
        waitFor(() -> count(list) == 4);
        assertEquals("+1080.00", text(row(list, 0), R.id.tv_money));

        click(records, R.id.ll_withdraw);
        waitFor(() -> count(list) == 1);
        // The icon's selected state follows the filter being on.
        assertTrue(records.findViewById(R.id.iv_withdraw).isSelected());
        assertEquals("-3000.00", text(row(list, 0), R.id.tv_money));
        assertEquals("提现", text(row(list, 0), R.id.tv_content));

        click(records, R.id.ll_withdraw);
        waitFor(() -> count(list) == 4);
        assertFalse(records.findViewById(R.id.iv_withdraw).isSelected());
    }

    @Test
    public void aMembersRemarkIsSavedOnTheServerAndTheirPhoneCalled() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        clickTab(main, "会员");
        View page = fragment(main, BossMemberFragment.class);
        RecyclerView members = page.findViewById(R.id.srl_member);
        waitFor(() -> count(members) > 0);
        View aLin = memberRow(members, "阿琳");
        // A member with no remark shows the prompt text.
        assertEquals("请输入", text(aLin, R.id.tv_remark));
        click(aLin, R.id.tv_remark);
        AlertDialog dialog = alert();
        find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("年卡客户");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row is looked up again inside the poll because the adapter may rebind rows after the
        // save.
        waitFor(() -> text(memberRow(members, "阿琳"), R.id.tv_remark).equals("年卡客户"));

        EditText search = page.findViewById(R.id.et_search);
        search.setText("年卡");
        click(page, R.id.tv_search);
        // Searching by part of the remark must leave exactly one member, so the saved remark is
        // what the search matches.
        waitFor(() -> count(members) == 1 && text(memberRow(members, "阿琳"), R.id.tv_remark).equals("年卡客户"));
        click(memberRow(members, "阿琳"), R.id.iv_phone);
        assertEquals("tel:13800000003", nextStarted().getDataString());
    }

    @Test
    public void theAddMemberDialogAddsAMemberAndRefusesABadPhone() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        clickTab(main, "会员");
        View page = fragment(main, BossMemberFragment.class);
        RecyclerView members = page.findViewById(R.id.srl_member);
        waitFor(() -> count(members) > 0);
        // Kept so the poll below can wait for exactly one more row.
        int before = count(members);
        click(page, R.id.tv_add_member);
        // The dialog fragment is found by the tag it is shown under; getView gives its inflated
        // layout.
        View dialog = ((BossAddMemberDialogFragment) main.getSupportFragmentManager().findFragmentByTag("BossAddMemberDialogFragment")).getView();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("1370000");
        click(dialog, R.id.tv_addmember);
        // The toast is asserted without polling, so a 7-digit number is refused on the click
        // itself.
        assertEquals("手机号码格式错误！", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13700000007");
        ((EditText) dialog.findViewById(R.id.et_name)).setText("赵敏");
        ((TextView) dialog.findViewById(R.id.tv_sex)).setText("女");
        // The sex is set directly as text before adding; an 11-digit number passes the check.
        click(dialog, R.id.tv_addmember);
        // before + 1 confirms the list was reloaded with the new member added exactly once.
        waitFor(() -> count(members) == before + 1);
        assertEquals("添加会员成功", ShadowToast.getTextOfLatestToast());
        View added = memberRow(members, "赵敏");
        assertEquals("13700000007", text(added, R.id.tv_phone));
        assertEquals("女", text(added, R.id.tv_sex));
    }

    @Test
    public void selectMemberHandsBackThePickedPhone() {
        logIn(OWNER, "boss-4521");
        // Started for a result from the host; the request code is not checked later.
        ARouterJump.jump2PathForResult(host, ARouterJumpPath.bossSelectMemberPath, null, 7);
        SelectMemberActivity select = start(SelectMemberActivity.class, nextStarted());
        RecyclerView members = select.findViewById(R.id.srl_member);
        waitFor(() -> count(members) > 0);
        click(memberRow(members, "张女士"), R.id.rl_item);
        // Picking a row must finish the screen with RESULT_OK and the phone under the extra key
        // phone.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("13900000009", shadowOf(select).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void anActivityIsPushedToTheMembersUntilNoPushesAreLeft() {
        BossMainActivity main = openBossMain(OWNER, "boss-4521");
        clickTab(main, "活动");
        RecyclerView list = fragment(main, BossActivityFragment.class).findViewById(R.id.srl_action);
        waitFor(() -> count(list) == 1);
        row(list, 0).performClick();
        Intent toDetail = nextStarted();
        // Clicking the row starts the detail with the activity's id as a string extra.
        assertEquals("11", toDetail.getStringExtra("actionId"));
        BossActionDetailActivity detail = start(BossActionDetailActivity.class, toDetail);
        TextView send = detail.findViewById(R.id.tv_send);
        // The send button becomes visible only once the detail has loaded.
        waitFor(() -> send.getVisibility() == View.VISIBLE);
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_action_detail)).getChildCount());
        assertEquals("推送给会员（剩余2次）", send.getText().toString());

        // Each confirmed push lowers the remaining count by one, 2 to 1 and then 1 to 0, each with
        // a success toast.
        for (String left : new String[]{"推送给会员（剩余1次）", "推送给会员（剩余0次）"}) {
            click(detail, R.id.tv_send);
            alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> send.getText().toString().equals(left));
            assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
        }
        // A third push with none left is refused: a new alert follows the confirm dialog and the
        // count stays at 0.
        click(detail, R.id.tv_send);
        AlertDialog confirm = alert();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // alert() returns the newest showing alert, so it differs from confirm only once the
        // refusal dialog is up.
        waitFor(() -> alert() != null && alert() != confirm);
        assertEquals("推送次数已用完", text(alert().getWindow().getDecorView(), android.R.id.message));
        assertEquals("推送给会员（剩余0次）", send.getText().toString());
    }

    private BossMainActivity openBossMain(String phone, String password) {
        logIn(phone, password);
        ARouterJump.jump2Path(host, ARouterJumpPath.bossMainPath);
        // start checks that the routed intent targets BossMainActivity before building it.
        return start(BossMainActivity.class, nextStarted());
    }

    /** Logs the shop user in through the app's own login request and keeps the login as the login screen does. */
    private void logIn(String phone, String password) {
        List<LoginInfo> got = new ArrayList<>();
        // Only onSuccess is overridden, so a failed login never adds to got.
        BaseNetModel.get().getUserApi().login(phone, password, "3", new RequestObserver<LoginInfo>(host) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
    }

    /** The alert the screen showed last and still shows (loading dialogs come and go beside it), or null. */
    private static AlertDialog alert() {
        // Loading dialogs shown after the alert come later in this list, so the scan runs newest
        // first and skips anything that is not a showing AlertDialog.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    private static void clickTab(Activity main, String title) {
        for (BossMainTab tab : find(main.getWindow().getDecorView(), BossMainTab.class)) {
            if (tab.getTitle().equals(title)) {
                // The click goes to the tab's first child; assertTrue fails if that child has no
                // click listener, and idle then runs the page switch.
                assertTrue(tab.getChildAt(0).performClick());
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static View fragment(AppCompatActivity main, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given type among those the activity's
        // support fragment manager holds.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row at the position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout; the view holder exists once the looper has run
        // it, hence the poll.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View memberRow(RecyclerView members, String name) {
        // count is re-read on each pass and every row is scrolled into view in turn, since rows
        // off screen have no view holder.
        for (int i = 0; i < count(members); i++) {
            View row = row(members, i);
            if (text(row, R.id.tv_name).equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no member " + name);
    }

    private static int count(RecyclerView list) {
        // A list whose adapter is not set yet counts as empty, so polls on count can start before
        // the data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        // Throws if the id is missing from root's tree or its view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, parent before its children and children in index order; root itself is included
     * when it matches.
     */
    private static <T extends View> List<T> find(View root, Class<T> type) {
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

    private static void click(View root, int id) {
        // performClick returns false when no listener is set, so a click on an inert view fails
        // here rather than later.
        assertTrue(root.findViewById(id).performClick());
        idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The started intent must name this class, so a wrong navigation fails here; setup() then
        // runs create, start and resume.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app started; ARouter starts it from its own thread through the main looper. */
    private static Intent nextStarted() {
        // A one-slot array lets the lambda keep the intent it popped, since getNextStartedActivity
        // removes each intent it returns and a second call would miss it.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void idle() {
        // Runs everything due on the main looper, including callbacks posted to it from other
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // A 10000 ms deadline; with 20 ms sleeps that allows about 500 polls, each idling the main
        // looper so posted results get delivered.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before idling, so a condition still false after ten seconds
            // fails with this message.
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(20);
        }
    }
}
