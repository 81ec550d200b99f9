/*
 * Exercises the message screens the way the app reaches them: routes go through ARouterJump from a
 * bare logged-in AppCompatActivity, and each started intent is picked up by polling. started
 * checks the class of the next intent and builds that activity from it with Robolectric. Views are
 * found by their exact text in a depth-first walk and clicked through their nearest clickable
 * ancestor. Every wait goes through waitFor, which idles the main looper and sleeps in rounds for
 * up to ten seconds. Several tests also read server.store to see what reached the server, such as
 * the remaining system messages or a pushed chat message.
 */
package cn.velderix.meiliba.activities.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.mobileim.YWChattingActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.interact.hudongalltype.HuDongAllTypeActivity;
import cn.velderix.meiliba.activities.interact.shoppush.ShopPushActivity;
import cn.velderix.meiliba.activities.interact.sysmsg.SystemMsgActivity;
import cn.velderix.meiliba.activities.interact.ticketcode.TicketCodeActivity;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivityNoToolBar;
import cn.velderix.meiliba.activities.yueba.YueBaActivity;
import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.HuDongNoReadMsg;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.im.IMLogin;
import cn.velderix.meiliba.model.AliIMModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.standin.MessageEndpoints;
import cn.velderix.standin.StandInServer;

/**
 * The message screens against the servers' stand-in, reached as the app reaches them: the home
 * page's bell opens /interact, and each row opens its own screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MessagesTest {

    /**
     * Runs after every test; setUp starts StandIn again before the next one.
     */
    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * Kept so tests can check server.store.messages after the screens act.
     */
    private StandInServer server;
    /**
     * The context every route and request starts from; it is logged in during setUp.
     */
    private AppCompatActivity home;
    /**
     * Filled by onEvent only while the test is registered on the default EventBus.
     */
    private final List<EventBusMsgBase> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Sets the AppCompat theme on the base activity before it is used as the context for the
        // login and the routes.
        home.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        StandIn.login(home);
    }

    @Test
    public void theBellListsFollowedShopsAndStaffUnderTheNewestMessage() {
        InteractActivity interact = openInteract();
        // Each text is waited for on its own, since the rows fill in as the server's answers
        // arrive.
        assertNotNull(waitForText(interact.swipeRecyclerView, "双十二活动开始啦"));
        assertNotNull(waitForText(interact.swipeRecyclerView, "美丽吧西湖店"));
        assertNotNull(waitForText(interact.swipeRecyclerView, "李娜"));
        assertNotNull(waitForText(interact.swipeRecyclerView, "高级美容师"));
    }

    @Test
    public void swipingARowDeletesItOrUnfollowsTheShop() {
        InteractActivity interact = openInteract();
        // Deleting a platform row and unfollowing a shop each take the row out of the list on
        // screen.
        swipeMenu(interact.swipeRecyclerView, "资金变动", "删除");
        waitFor(() -> find(interact.swipeRecyclerView, "资金变动") == null);
        swipeMenu(interact.swipeRecyclerView, "美丽吧滨江店", "取消关注");
        waitFor(() -> find(interact.swipeRecyclerView, "美丽吧滨江店") == null);

        // A fresh screen loads from the server again; neither removed row comes back, so both
        // changes reached the server.
        InteractActivity again = openInteract();
        waitForText(again.swipeRecyclerView, "高级美容师");
        assertNull(find(again.swipeRecyclerView, "资金变动"));
        assertNull(find(again.swipeRecyclerView, "美丽吧滨江店"));
    }

    @Test
    public void aPlatformRowShowsItsMessagesAndAPullLoadsTheOlderPage() {
        // Read before the row is opened, so the drop by the row's messages can be checked
        // afterwards.
        int unread = unreadCount();
        InteractActivity interact = openInteract();
        click(interact.swipeRecyclerView, "服务消息");
        HuDongAllTypeActivity service = started(HuDongAllTypeActivity.class);
        RecyclerView list = service.findViewById(R.id.recyclerView);
        // The first page holds 20 messages; the first pull adds the older one to make 21, and the
        // second pull finds no more and shows a toast.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals("服务消息", service.getSupportActionBar().getTitle());

        ((SmartRefreshLayout) service.findViewById(R.id.smartLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        ((SmartRefreshLayout) service.findViewById(R.id.smartLayout)).autoRefresh();
        waitFor(() -> "没有更多了!".equals(ShadowToast.getTextOfLatestToast()));
        // the 21 messages of this row are read now
        assertEquals(unread - 21, unreadCount());
    }

    @Test
    public void aShopsCardOpensItsCodeOnlyWhileItMayBeUsed() {
        InteractActivity interact = openInteract();
        click(interact.swipeRecyclerView, "美丽吧西湖店");
        ShopPushActivity shop = started(ShopPushActivity.class);
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        // A used coupon only shows a toast; the usable card then opens the ticket screen with its
        // code.
        click(list, "50元代金券");
        waitFor(() -> "该卡券已使用".equals(ShadowToast.getTextOfLatestToast()));

        click(list, "补水护理卡");
        TicketCodeActivity ticket = started(TicketCodeActivity.class);
        assertEquals("MLB0000501", ((TextView) ticket.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void systemMessagesOpenTheirJumpAndTheDeletableOnesDelete() {
        InteractActivity interact = openInteract();
        click(interact.swipeRecyclerView, "系统消息");
        SystemMsgActivity system = started(SystemMsgActivity.class);
        RecyclerView list = system.findViewById(R.id.srl_sysmsg);
        // The row shows the date next to its title.
        assertNotNull(find(row(list, "全场护理八折"), "2026-12-06"));
        click(list, "全场护理八折");
        // The message's jump opens the web screen without a toolbar, on a URL holding the
        // activity's route.
        Intent page = nextStarted();
        assertEquals(ShouyeWebActivityNoToolBar.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("WEB_URL").contains("#/activity/1212"));

        // A message that cannot be deleted hides its delete button; deleting another leaves two
        // system messages in the server's store.
        assertEquals(View.GONE, find(row(list, "服务协议更新"), "删除").getVisibility());
        click(row(list, "您有新的互动消息"), "删除");
        waitFor(() -> find(list, "您有新的互动消息") == null);
        assertEquals(2, server.store.messages.systemMsgs.size());
    }

    @Test
    public void aFollowedBeauticiansRowOpensTheChatAndTheMessageReachesHer() {
        InteractActivity interact = openInteract();
        // The chat needs the IM login that follows the app login, so it runs before the row is
        // clicked.
        loginIM(interact);
        click(interact.swipeRecyclerView, "李娜");
        Activity chat = started(YWChattingActivity.class);
        View screen = chat.getWindow().getDecorView();
        // The chat screen shows the beautician's IM account; input finds its first EditText.
        assertNotNull(find(screen, "emp_101"));
        input(screen).setText("明天下午可以约吗");
        click(screen, "发送");
        // Sending is asynchronous, so the test waits for the server to record the push and then
        // checks its employee id, target, sender and text.
        waitFor(() -> !server.store.messages.pushes.isEmpty());
        MessageEndpoints.Push push = server.store.messages.pushes.get(0);
        assertEquals("101", push.empId);
        assertEquals("emp_101", push.toUserId);
        assertEquals(StandIn.PHONE, push.fromUserId);
        assertEquals("明天下午可以约吗", push.text);
    }

    @Test
    public void consultingABeauticianFollowsHerAndOpensTheChat() {
        // Consulting beautician "102" opens her chat and also follows her, so a new bell screen
        // lists her.
        ARouterJump.jump2Path(home, ARouterJumpPath.yuebaPath);
        YueBaActivity yueba = started(YueBaActivity.class);
        loginIM(yueba);
        yueba.onClickConsult("102");
        Activity chat = started(YWChattingActivity.class);
        assertNotNull(find(chat.getWindow().getDecorView(), "emp_102"));

        InteractActivity interact = openInteract();
        assertNotNull(waitForText(interact.swipeRecyclerView, "张敏"));
    }

    @Test
    public void aPushedMessageShowsANotificationThatOpensMain() {
        InteractActivity interact = openInteract();
        loginIM(interact);
        // Registered only around the delivery of the message, so events holds what the delivery
        // posted, with type 7 first.
        EventBus.getDefault().register(this);
        IMLogin.getInstance().getmIMKit().getIMCore().receiveP2PMessage("emp_101", "明天下午两点见");
        EventBus.getDefault().unregister(this);
        assertEquals(7, events.get(0).getEventType());

        NotificationManager manager = (NotificationManager) interact.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's content intent opens MainActivity with "opentype" 1.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("opentype", 0));
    }

    @Test
    public void theMallsServiceButtonOpensCustomerServiceForTheUser() {
        ARouterJump.jump2Path(home, ARouterJumpPath.mainPath);
        MainActivity main = started(MainActivity.class);
        ViewPager pages = main.findViewById(R.id.viewPager);
        // The service button lives on one of the main pages; the pages are switched one by one,
        // idling each time, until it exists.
        for (int i = 0; main.findViewById(R.id.iv_service) == null; i++) {
            pages.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // performClick returns true only when a listener handled the click.
        assertTrue(main.findViewById(R.id.iv_service).performClick());
        Intent service = nextStarted();
        assertEquals(MQConversationActivity.class.getName(), service.getComponent().getClassName());
        // The customer service screen is given the stored user id as "customizedId".
        assertEquals(LocalDataSource.getmInstance().getUserId(), service.getStringExtra("customizedId"));
    }

    /**
     * Collects every EventBusMsgBase posted while the test is registered.
     */
    @Subscribe
    public void onEvent(EventBusMsgBase event) {
        events.add(event);
    }

    /**
     * The route the home page's bell uses.
     */
    private InteractActivity openInteract() {
        ARouterJump.jump2Path(home, "/interact");
        return started(InteractActivity.class);
    }

    /** The IM login that follows the app's login (LoginPresenter). */
    private static void loginIM(BaseView view) {
        // Initialises the IM model with the stored login info and the given view, then logs in to
        // IM.
        AliIMModel.getInstance().init(LocalDataSource.getmInstance().getLoginUserInfo(), view);
        AliIMModel.getInstance().loginIM();
    }

    /** A swipe opens the row's menu; then the menu item is clicked. */
    private static void swipeMenu(SwipeMenuRecyclerView list, String rowText, String menuText) {
        // The row must be a SwipeMenuLayout, and the menu is opened by its adapter position.
        SwipeMenuLayout row = (SwipeMenuLayout) row(list, rowText);
        list.smoothOpenRightMenu(list.getChildAdapterPosition(row));
        // the frames that would draw the row move it open
        waitFor(() -> {
            // computeScroll moves the row's scroller a step on each poll, taking the place of
            // drawn frames.
            row.computeScroll();
            return row.isMenuOpen();
        });
        click(row, menuText);
    }

    /**
     * Asks the server for the unread count through the app's own API; StandIn.await waits until
     * the answer is in got, and its first entry is returned.
     */
    private int unreadCount() {
        final List<Integer> got = new ArrayList<>();
        BaseNetModel.get().getInteractApi().getNoReaderNum(new RequestObserver<HuDongNoReadMsg>(home, false, false) {
            @Override
            public void onSuccess(HuDongNoReadMsg msg) {
                got.add(msg.getNum());
            }
        });
        StandIn.await(got);
        return got.get(0);
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Climbs from the text view to the list's direct child, the row that holds it.
        View view = waitForText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search that returns the first EditText found, or null when there is none.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The one-element array carries the found view out of the lambda; waitFor fails the test if
     * the text does not show within ten seconds.
     */
    private static View waitForText(View root, String text) {
        final View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /**
     * Depth-first, checking the view itself before its children, and matching the whole text
     * exactly.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest clickable view around it. */
    private static void click(View root, String text) {
        // Climbs to the first clickable view at or above the text, then idles the main looper so
        // work the click posted runs.
        View view = waitForText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app started next, as the app started it. */
    private static <T extends Activity> T started(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds a new instance of the screen from the intent; setup takes it through create,
        // start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity the app started; ARouter starts it from its own thread through the main looper. */
    private static Intent nextStarted() {
        final Intent[] started = new Intent[1];
        // Each call takes one intent off the application's queue of started activities, so intents
        // are consumed in the order they were started.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // A ten-second wall-clock limit; each round idles the main looper and sleeps 20 ms, giving
        // other threads time to post their work.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }
}
