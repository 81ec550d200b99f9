/*
 * Drives the Mine tab's list screens under Robolectric against a local server that StandIn.start()
 * brings up before each test, with one account logged in through Mine.logIn. Each test starts a
 * screen with the Mine helpers and polls with waitFor until the asynchronous answer fills the
 * views. It then taps rows and buttons and checks both the shown text and the server's store. A
 * screen started by a tap is read back with nextStarted and launched again with start, so a flow
 * can cross screens. StandIn.settle() runs after every test.
 */
package cn.velderix.meiliba.activities.mine;

import static cn.velderix.meiliba.activities.mine.Mine.click;
import static cn.velderix.meiliba.activities.mine.Mine.count;
import static cn.velderix.meiliba.activities.mine.Mine.nextStarted;
import static cn.velderix.meiliba.activities.mine.Mine.row;
import static cn.velderix.meiliba.activities.mine.Mine.start;
import static cn.velderix.meiliba.activities.mine.Mine.text;
import static cn.velderix.meiliba.activities.mine.Mine.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.mobileim.YWChattingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.mine.feedback.FeedBackActivity;
import cn.velderix.meiliba.activities.mine.footprint.FootPrintActivity;
import cn.velderix.meiliba.activities.mine.friends.FriendsActivity;
import cn.velderix.meiliba.activities.mine.healthy.HealthyActivity;
import cn.velderix.meiliba.activities.mine.vipcard.VipCardActivity;
import cn.velderix.meiliba.activities.wode.vipcardticket.CardJiFenFragment;
import cn.velderix.meiliba.activities.wode.vipcardticket.VipCardTicketActivity;
import cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consumption.CardExpensesRecordConsumptionFragment;
import cn.velderix.meiliba.activities.wode.vipcardticket.project.CardProjectFragment;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceDetailActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceDetailIntentData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.model.AliIMModel;
import cn.velderix.standin.StandInServer;
import cn.velderix.standin.Store;

/**
 * The Mine tab's lists against the servers' stand-in, for 13800000040: member cards and a card's
 * detail, the health record, footprints, friends and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * Set anew in setUp for each test; tests read its store to check what a request changed on the
     * server side.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Every test here runs as this one account, and the counts below (two cards, three
        // footprints, two friends) are what its data holds.
        Mine.logIn("13800000040", "mine-4040");
    }

    @Test
    public void theCardListOpensACard() {
        VipCardActivity cards = start(VipCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test polls until both cards are there rather than
        // checking right after start.
        waitFor(() -> count(list) == 2);
        assertEquals("美丽吧滨江店", text(row(list, 1), R.id.tv_shop_name));
        // Tapping the first card starts the detail screen; nextStarted hands back that intent,
        // whose user code extra decides which card the detail loads.
        click(row(list, 0));
        Intent card = nextStarted();
        assertEquals("EDZ0040", card.getStringExtra(VipCardTicketActivity.USER_CODE));
        // The detail is launched from the captured intent, so it sees exactly the extras the list
        // put there.
        VipCardTicketActivity detail = start(VipCardTicketActivity.class, card);
        assertEquals("美丽吧旗舰店", text(detail, R.id.tv_shop_name));
        assertEquals("762.00", text(detail, R.id.tv_stored_money));
        assertEquals("266", text(detail, R.id.tv_point));
        assertEquals("2", text(detail, R.id.tv_coupon_num));
    }

    @Test
    public void aCardShowsItsStoredValuePagedProjectsLeftAndSpending() {
        VipCardActivity cards = start(VipCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        click(row(list, 0));
        VipCardTicketActivity detail = start(VipCardTicketActivity.class, nextStarted());

        // The stored-value page lives inside the detail's pages; find also searches child fragment
        // managers, so it is found even when hosted as a child fragment.
        View stored = find(detail.getSupportFragmentManager(), CardJiFenFragment.class).getView();
        RecyclerView money = stored.findViewById(R.id.recyclerView);
        // The first page brings five records; the sixth, the opening top-up, arrives only after
        // load-more asks for the next page.
        waitFor(() -> count(money) == 5);
        assertEquals("￥200.00", text(row(money, 0), R.id.tv_money));
        ((SmartRefreshLayout) stored.findViewById(R.id.smartLayout)).autoLoadmore();
        waitFor(() -> count(money) == 6);
        assertEquals("开卡充值", text(row(money, 5), R.id.tv_name));
        // Nothing is older: a second load-more brings no row twice.
        SmartRefreshLayout more = stored.findViewById(R.id.smartLayout);
        // autoLoadmore returns true when it started a load, so this proves a request went out
        // before the count is checked.
        assertTrue(more.autoLoadmore());
        // The wait is on the loading state ending rather than on a count, because the count is
        // expected to stay at six.
        waitFor(() -> !more.isLoading());
        assertEquals(6, count(money));

        RecyclerView projects = find(detail.getSupportFragmentManager(), CardProjectFragment.class).getView().findViewById(R.id.rl_view);
        waitFor(() -> count(projects) == 2);
        // Row 0 reads 3 used out of 5: the count and the "/5" total sit in separate fields.
        assertEquals("3", text(row(projects, 0), R.id.tv_project_buy));
        assertEquals("/5", text(row(projects, 0), R.id.tv_project_num));
        assertEquals("1", text(row(projects, 1), R.id.tv_project_buy));

        RecyclerView spent = find(detail.getSupportFragmentManager(), CardExpensesRecordConsumptionFragment.class).getView().findViewById(R.id.rv_view);
        waitFor(() -> count(spent) == 4);
        assertEquals("深层补水护理", text(row(spent, 0), R.id.tv_name));
        assertEquals("李娜", text(row(spent, 0), R.id.tv_people));

        // Recreated, as on a rotation, the pages come back with the card's records.
        VipCardTicketActivity again = Robolectric.buildActivity(VipCardTicketActivity.class, detail.getIntent()).setup().recreate().get();
        // The recreated activity has new fragment instances, so find runs on its own fragment
        // manager instead of reusing the earlier view.
        RecyclerView restored = find(again.getSupportFragmentManager(), CardExpensesRecordConsumptionFragment.class).getView().findViewById(R.id.rv_view);
        waitFor(() -> count(restored) == 4);
    }

    @Test
    public void theHealthRecordTellsItsPartsAndPutsTheUserInTouchWithTheAdviser() {
        HealthyActivity healthy = start(HealthyActivity.class);
        // The index value is the sign that the record has arrived; body type and constitution are
        // read right after it without a further wait.
        waitFor(() -> "82".equals(text(healthy, R.id.tv_zhishu)));
        assertEquals("匀称", text(healthy, R.id.tv_tixing));
        assertEquals("气虚质", text(healthy, R.id.tv_tizhi));
        // The constitution button opens an AlertDialog whose message view holds the advice text.
        click(healthy, R.id.btn_tizhi);
        assertEquals("容易疲乏、出汗，宜多休息，饮食温补。",
                text(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message), android.R.id.message));

        // The chat model is given the logged-in user and logged into IM here, in that order,
        // before the consult button is tapped.
        AliIMModel.getInstance().init(LocalDataSource.getmInstance().getLoginUserInfo(), healthy);
        AliIMModel.getInstance().loginIM();
        // Drained so that the nextStarted below returns the chat screen and not an activity
        // started by the setup above.
        Mine.drainStarted();
        click(healthy, R.id.btn_zixun);
        assertEquals(YWChattingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The server keeps consultations keyed by user id 40, and 101 is the value the test
        // expects stored for it.
        assertEquals(Long.valueOf(101), server.store.mine.consultations.get(40L));
    }

    @Test
    public void footprintsReopenAServiceAndDeleteTheChosenOrAll() {
        FootPrintActivity prints = start(FootPrintActivity.class);
        RecyclerView list = prints.findViewById(R.id.foot_print_list);
        waitFor(() -> count(list) == 3);
        assertEquals("背部排毒SPA", text(row(list, 0), R.id.item_title));
        // Tapping the third row opens that service's detail with id 2, and the list then puts that
        // service at the top.
        click(row(list, 2));
        Intent service = nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("2", service.getStringExtra(ServiceDetailIntentData.ID));
        assertEquals("肩颈舒缓按摩", text(row(list, 0), R.id.item_title));

        // The right title button puts the list into edit mode with check boxes and a delete
        // button.
        click(prints, R.id.tv_right);
        // Deleting with nothing checked is refused with a prompt toast.
        click(prints, R.id.btn_del);
        assertEquals("请选择要删除的足迹", ShadowToast.getTextOfLatestToast());
        // a check box takes the tap without a click listener of its own
        row(list, 2).findViewById(R.id.check_button).performClick();
        // Row 2 now holds the footprint of service 1, so after this delete the store keeps service
        // 2 but not 1.
        click(prints, R.id.btn_del);
        waitFor(() -> count(list) == 2);
        assertFalse(holds(1));
        assertTrue(holds(2));

        // Select-all checks every remaining row, so one delete empties the list and the no-data
        // tag becomes visible.
        click(prints, R.id.rb_all);
        click(prints, R.id.btn_del);
        waitFor(() -> count(list) == 0);
        assertFalse(holds(2) || holds(3));
        assertEquals(View.VISIBLE, prints.findViewById(R.id.tag_nodata).getVisibility());
    }

    @Test
    public void friendsAreListedNewestFirstAndFoundBySearch() {
        FriendsActivity friends = start(FriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.srl_frinds);
        waitFor(() -> count(list) == 2);
        // Newest first: row 0 is the friend added last, and the action field tells how they
        // joined.
        assertEquals("小雨", text(row(list, 0), R.id.tv_name));
        assertEquals("扫码注册", text(row(list, 0), R.id.tv_action));
        assertEquals("13800000041", text(row(list, 1), R.id.tv_phone));
        ((EditText) friends.findViewById(R.id.et_search)).setText("朵");
        // The search term set above is sent when the search button is tapped; the list then
        // narrows to the single match.
        click(friends, R.id.tv_search);
        waitFor(() -> count(list) == 1);
        assertEquals("朵朵", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void feedbackIsCountedSentAndKept() {
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // An empty submission is refused with a toast.
        click(feedback, R.id.btn_commit_comment);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("预约很方便");
        // The counter shows the characters typed against the limit: the five characters above give
        // "5/200".
        assertEquals("5/200", text(feedback, R.id.tv_length));
        click(feedback, R.id.btn_commit_comment);
        // On success the screen finishes itself, so waiting on isFinishing marks that the server
        // answered.
        waitFor(feedback::isFinishing);
        assertEquals("反馈提交成功！", ShadowToast.getTextOfLatestToast());
        // The last complaint in the store is the one just sent.
        assertEquals("预约很方便", server.store.mine.complaints.get(server.store.mine.complaints.size() - 1).comment);
    }

    /**
     * Scans the server's footprints for user 40 and the given service id; reading the store
     * directly shows a deletion as soon as the server applied it.
     */
    private boolean holds(long proId) {
        for (Store.FootPrint print : server.store.footPrints) {
            if (print.userId == 40 && print.proId == proId) {
                return true;
            }
        }
        return false;
    }

    /** The fragment of the type on the screen, looked for in the pages' own fragments too. */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        // Depth-first: each fragment is tested before its children, and the first match in manager
        // order wins; null when nothing matches.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            // Only a fragment attached to a host can hand out its child manager;
            // getChildFragmentManager would throw on a detached one, so those are skipped.
            Fragment child = fragment.getHost() == null ? null : find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
