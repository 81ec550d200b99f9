/*
 * Drives the screens reached from the home tab against a StandIn server that is started before
 * each test and settled after it. Each test opens MainActivity through HomeTest's openMain and
 * finds the HomeFragment. It then clicks a view or calls the page bridge directly (functionbar,
 * openCommWeb, playvideo), picks up the started activity with Screens.follow, and polls its views
 * with Screens.await until the server's data shows. Lists are measured and laid out by hand at 360
 * by 2000, the size the qualifiers configure, so that RecyclerView creates child rows to read. The
 * QR test also reads server.store to see the code change and a scan accepted.
 */
package cn.velderix.meiliba.activities.home;

import static cn.velderix.meiliba.activities.home.HomeTest.fragment;
import static cn.velderix.meiliba.activities.home.HomeTest.login;
import static cn.velderix.meiliba.activities.home.HomeTest.openMain;
import static cn.velderix.meiliba.activities.home.HomeTest.pagesHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JZVideoPlayer;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.Screens;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.web.java_script.CommJavaScript;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.host.ShadowHostGeocoder;
import cn.velderix.meiliba.utils.shareprefrence.SPUtilKey;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.standin.StandInServer;

/**
 * The screens home opens: the search and its more services and shops, the common web page and a
 * QR code it opens, the beauty categories, the live videos and a home video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHostGeocoder.class, qualifiers = "w360dp-h2000dp")
public class HomeScreensTest {

    /**
     * Runs after every test; setUp starts StandIn again before the next one.
     */
    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * Kept from StandIn.start so a test can read the server's store directly, as the QR test does
     * with server.store.home.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Stores IS_FIRST_OPEN_APP as false before any screen opens, so the app launches as on a
        // later open and not a first one.
        SPUtils.getInstance().putBooleanValue(SPUtilKey.IS_FIRST_OPEN_APP, false);
    }

    /**
     * Opens the app to main and returns the object HomeFragment gives its web page; tests call its
     * methods as the page's JavaScript would.
     */
    private static HomeFragment.ShouYeJavaScript homePage() throws Exception {
        return fragment(openMain(), HomeFragment.class).getShouYeJavaScript();
    }

    /**
     * The row must hold a TextView under the id; any other view there fails with a
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The names of the list's rows (item_search_result), laid out. */
    private static String names(RecyclerView list) {
        // Without an exact measure and layout the RecyclerView has no child views and the result
        // would be empty; only rows that fit in the 2000-pixel height are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(text(list.getChildAt(i), R.id.tv_name)).append(' ');
        }
        // trim drops the space appended after the last name; an empty list gives "".
        return names.toString().trim();
    }

    @Test
    public void searchFindsServicesShopsAndBeauticiansAndShowsMoreOfThem() throws Exception {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        // Puts the device at the Hangzhou coordinates, then waits until CacheData holds a latitude
        // and the search button has its listener, because a click before that would start nothing.
        Screens.fix(30.2741, 120.1551);
        Screens.await(() -> CacheData.getInstance().getLat() != null && home.btnSearch.hasOnClickListeners());
        home.btnSearch.performClick();
        Activity search = Screens.follow();
        EditText words = search.findViewById(R.id.et_search);

        // A search with no words only shows a toast and starts no request.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        words.setText("补水");
        ViewGroup labels = search.findViewById(R.id.ll_labels);
        // Typing alone fills ll_labels from the server with two suggestion rows, one per kind of
        // result.
        Screens.await(() -> labels.getChildCount() == 2);
        assertEquals("补水 · 项目", text(labels.getChildAt(0), R.id.tv_name));
        assertEquals("补水 · 美容师", text(labels.getChildAt(1), R.id.tv_name));

        // Picking the first label searches services only, so one service row appears and the
        // beautician section stays empty.
        labels.getChildAt(0).performClick();
        ViewGroup services = search.findViewById(R.id.ll_pro);
        Screens.await(() -> services.getChildCount() == 1);
        assertEquals("深层补水护理", text(services.getChildAt(0), R.id.tv_name));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.ll_emp)).getChildCount());

        // everything the words find: the beautician too, whom only a logged-in user consults
        search.findViewById(R.id.tv_search).performClick();
        ViewGroup beauticians = search.findViewById(R.id.ll_emp);
        Screens.await(() -> beauticians.getChildCount() == 1);
        assertEquals("李娜", text(beauticians.getChildAt(0), R.id.tv_name));
        // This test never logs in, so the beautician's action button starts LoginActivity instead
        // of a chat.
        beauticians.getChildAt(0).findViewById(R.id.tv_action).performClick();
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith(".LoginActivity"));

        words.setText("美丽吧");
        search.findViewById(R.id.tv_search).performClick();
        ViewGroup shops = search.findViewById(R.id.ll_shop);
        // The shop section is awaited at three rows before "more" is tapped, so the more screen
        // opens after the results have come in.
        Screens.await(() -> shops.getChildCount() == 3);
        search.findViewById(R.id.tv_more_shop).performClick();
        Activity more = Screens.follow();
        RecyclerView list = more.findViewById(R.id.rv_list);
        Screens.await(() -> list.getAdapter().getItemCount() == 3);
        // The default order, read from the laid-out rows; names measures again each time it is
        // called.
        assertEquals("美丽吧西湖店 美丽吧旗舰店 美丽吧滨江店", names(list));
        more.findViewById(R.id.tv_score).performClick();
        // Tapping tv_score reorders the same three shops; the await calls names on each poll, so
        // every check lays out the list again.
        Screens.await(() -> names(list).equals("美丽吧旗舰店 美丽吧西湖店 美丽吧滨江店"));
    }

    @Test
    public void theWebPageOpensTheConfiguredPageAndItsLinksOpenTheUsersQrCode() throws Exception {
        // Logs in before main opens, so the home page and the QR code belong to this user.
        login();
        HomeFragment.ShouYeJavaScript page = homePage();
        // a code the server configures no page under opens none
        page.openCommWeb("", "NoSuchPage", "");
        Activity none = Screens.follow();
        // Gives the screen half a second to load; with an unknown code its web view never gets a
        // URL.
        Screens.idle(500);
        assertNull(((android.webkit.WebView) none.findViewById(R.id.wv_content)).getUrl());

        page.openCommWeb("", "AboutUsUrl", "from=home");
        Activity web = Screens.follow();
        android.webkit.WebView content = web.findViewById(R.id.wv_content);
        Screens.await(() -> content.getUrl() != null);
        // The page path configured for AboutUsUrl is joined to pagesHost, with the third argument
        // added as the query after "?".
        assertEquals(pagesHost() + "/mlbApp/page/aboutus.html?from=home", content.getUrl());

        // Takes the object the screen registered on its web view under "android" and calls open on
        // it, as a link on the page would.
        CommJavaScript android = (CommJavaScript) shadowOf(content).getJavascriptInterface("android");
        // The link's qr_title and qr_text query values become the screen's title and hint; qr_code
        // names the code the server shows and rotates.
        android.open("hengmeiapp://velderix/qrCode?qr_title=签到&qr_code=checkin&qr_id=7&qr_text=请向店员出示");
        Activity qr = Screens.follow();
        assertEquals("签到", ((TextView) qr.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请向店员出示", ((TextView) qr.findViewById(R.id.tv_hint)).getText().toString());
        Screens.await(() -> ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        // The countdown text is digits followed by the refresh wording, so only its form is
        // checked and not the number of seconds.
        assertTrue(((TextView) qr.findViewById(R.id.tv_timer)).getText().toString().matches("\\d+秒后刷新二维码"));
        // when its seconds run out the screen shows a new code
        String first = server.store.home.shown("checkin");
        Screens.await(() -> !first.equals(server.store.home.shown("checkin")));

        // a code nobody showed is not taken; the code shown is, and the screen sees it
        assertFalse(server.store.home.scan("https://api.shop.example/mlbApp/page/qrcode.html?code=checkin&key=0"));
        assertTrue(server.store.home.scan(server.store.home.shown("checkin")));
        // Advances 1.2 seconds before waiting for the screen to finish and show its success toast.
        Screens.idle(1200);
        Screens.await(() -> qr.isFinishing());
        assertEquals("扫码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBeautyCategoriesShowTheCitysServicesOfEach() throws Exception {
        // The "cosmetology" code opens the beauty categories screen; no login is needed for it.
        homePage().functionbar("cosmetology");
        Activity beauty = Screens.follow();
        RecyclerView face = beauty.findViewById(R.id.rv_face);
        RecyclerView body = beauty.findViewById(R.id.rv_body);
        RecyclerView back = beauty.findViewById(R.id.rv_back);
        // All three lists get their adapters only after the server answers, so each one is checked
        // for null first.
        Screens.await(() -> face.getAdapter() != null && body.getAdapter() != null && back.getAdapter() != null);
        // 眼部护理 is a face service of 宁波市, not of this city
        assertEquals(1, face.getAdapter().getItemCount());
        assertEquals(1, body.getAdapter().getItemCount());
        assertEquals(1, back.getAdapter().getItemCount());
        TabLayout tabs = beauty.findViewById(R.id.tab_layout);
        // The back tab is the third, at index 2, after face and body.
        assertEquals("背部", tabs.getTabAt(2).getText().toString());

        // Lays out the back list so its single row exists as child 0.
        back.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        back.layout(0, 0, 360, 600);
        assertEquals("背部排毒SPA", text(back.getChildAt(0), R.id.service_name));
        back.getChildAt(0).performClick();
        // Tapping a service starts its detail screen with the service's id, here "3", under the
        // "id" extra.
        assertEquals("3", Screens.nextStarted().getStringExtra("id"));
    }

    @Test
    public void theLiveClassesShowTheirVideosAndAHomeVideoPlaysItsLink() throws Exception {
        HomeFragment.ShouYeJavaScript page = homePage();
        // The "livebroadcast" code opens the live classes screen.
        page.functionbar("livebroadcast");
        Activity live = Screens.follow();
        TabLayout tabs = live.findViewById(R.id.tab_layout);
        // Four tabs, with the fourth at index 3; the rv_live list waits until the server's two
        // videos are in.
        assertEquals(4, tabs.getTabCount());
        assertEquals("瑞思哲", tabs.getTabAt(3).getText().toString());
        RecyclerView videos = live.findViewById(R.id.rv_live);
        Screens.await(() -> videos.getAdapter().getItemCount() == 2);
        videos.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 360, 2000);
        JZVideoPlayer first = videos.getChildAt(0).findViewById(R.id.video_item_player);
        // The first row's player is set up with the first video's URL.
        assertEquals("https://oss-bucket.example/live/1.mp4", first.getCurrentUrl());

        // playvideo with a null second argument opens the home video screen on the given URL.
        page.playvideo("https://oss-bucket.example/live/8.mp4", null);
        Activity video = Screens.follow();
        JZVideoPlayer player = video.findViewById(R.id.video_player);
        assertEquals("https://oss-bucket.example/live/8.mp4", player.getCurrentUrl());
        // The player's start button exists, so the screen built its controls around the link.
        assertNotNull(player.startButton);
    }
}
