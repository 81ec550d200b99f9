/*
 * Opens the app as a user does and checks the home tab: launch, advance past the splash delay,
 * follow into MainActivity, then pick the HomeFragment out of its fragment manager. The static
 * helpers login, openMain, fragment and pagesHost are shared with HomeScreensTest, and the tests
 * there rely on the order used here: log in first if needed, then openMain. The tests cover the
 * page URL and unread badge, the calls the page makes through its bridge, scanning after the
 * camera permission, picking a city, and the member tab. Each test starts StandIn, marks the app
 * as opened before, and settles StandIn afterwards.
 */
package cn.velderix.meiliba.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.Screens;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.evip.EVipFragment;
import cn.velderix.meiliba.activities.home.select_city.SelectCityActivity;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.main.meirong.MeirongActivity;
import cn.velderix.meiliba.activities.splash.SplashActivity;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.fragment.FaceFragment;
import cn.velderix.meiliba.host.ShadowHostGeocoder;
import cn.velderix.meiliba.utils.shareprefrence.SPUtilKey;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.HenMeiWebView;
import cn.velderix.meiliba.view.RoundMessage;

/**
 * The home tab as the app opens on it: its page and badge, the bridge the page calls, the scan,
 * the city picker, and the member tab beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHostGeocoder.class)
public class HomeTest {

    /**
     * Runs after every test; setUp starts StandIn again before the next one.
     */
    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * Latitude then longitude. openMain places the device here, and the tests then expect the city
     * code "01" in the home URL and in the intents.
     */
    private static final double[] HANGZHOU = {30.2741, 120.1551};

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        SPUtils.getInstance().putBooleanValue(SPUtilKey.IS_FIRST_OPEN_APP, false);
    }

    static LoginInfo login() {
        // StandIn.login needs an activity; a bare AppCompatActivity, built and set up, serves. The
        // returned LoginInfo gives the token, id and name the tests expect in the URLs.
        AppCompatActivity any = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return StandIn.login(any);
    }

    static MainActivity openMain() throws Exception {
        // The device's location is set before launch so the app reads it when it starts.
        Screens.prepareDevice(HANGZHOU[0], HANGZHOU[1]);
        Screens.launch();
        // Runs the main looper forward by exactly the splash delay so the splash's delayed start
        // of main runs; Screens.follow then builds that started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        return (MainActivity) Screens.follow();
    }

    /**
     * Looks only at the activity's own fragment manager and returns the first fragment of the
     * type. None there fails the test with an AssertionError naming the type.
     */
    static <T extends Fragment> T fragment(AppCompatActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The pages' host as the one server setting points it. */
    static String pagesHost() {
        String[] setting = System.getProperty(ServerSetting.KEY).split(":");
        return "http://" + setting[0] + ":" + (Integer.parseInt(setting[1]) + 5);
    }

    /**
     * Reads the count from RoundMessage's private mNumber field by reflection; renaming the field
     * makes getDeclaredField throw NoSuchFieldException.
     */
    private static int badge(RoundMessage message) throws Exception {
        Field number = RoundMessage.class.getDeclaredField("mNumber");
        number.setAccessible(true);
        return number.getInt(message);
    }

    @Test
    public void theUsersPageAndBadgeShowAndAPullRefreshesThemFromTheServer() throws Exception {
        LoginInfo me = login();
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        // The URL and the unread count load separately, so the test waits for both before checking
        // either.
        Screens.await(() -> home.webView.getUrl() != null && badge(home.roundMessage) > 0);
        // The URL is passed as the assertion message so that a failure shows the actual address.
        assertTrue(home.webView.getUrl(), home.webView.getUrl().startsWith(pagesHost() + "/mlbApp/page/vue/index.html#/?token=" + me.getToken()));
        assertTrue(home.webView.getUrl().endsWith("&userId=" + me.getId() + "&city=01"));
        // Kept so that after the drop by one, the refresh can be checked to bring back exactly
        // this number.
        int unread = badge(home.roundMessage);

        // a message read elsewhere lowers the badge here at once
        EventBus.getDefault().post(new EventBusMsgBase<>(15, "msg"));
        // Checked with no waiting: the post must already have lowered the badge by one when it
        // returns.
        assertEquals(unread - 1, badge(home.roundMessage));

        // the server still counts it unread, and a pull shows its count again
        home.smartLayout.autoRefresh();
        Screens.await(() -> badge(home.roundMessage) == unread);
    }

    @Test
    public void thePagesBridgeOpensWhereEachCallSends() throws Exception {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        HomeFragment.ShouYeJavaScript page = home.getShouYeJavaScript();

        // The service id and the city code "01" for Hangzhou both travel to the detail screen as
        // extras.
        page.prosale("2");
        Intent detail = Screens.nextStarted();
        assertTrue(detail.getComponent().getClassName().endsWith(".ServiceDetailActivity"));
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("01", detail.getStringExtra("cityCode"));

        // The code is padded and capitalised here, yet it still opens MeirongActivity.
        page.functionbar(" Cosmetology ");
        // Lets a posted start run before the intent is read.
        Screens.idle(100);
        Intent beauty = Screens.nextStarted();
        assertTrue(beauty.getComponent().getClassName().endsWith(".MeirongActivity"));
        assertEquals("01", beauty.getStringExtra("cityCode"));
        // the screen it opens, recreated as on a rotation, still fills its face tab
        MeirongActivity meirong = Robolectric.buildActivity(MeirongActivity.class, beauty).setup().recreate().get();
        RecyclerView faces = fragment(meirong, FaceFragment.class).getView().findViewById(R.id.rv_face);
        Screens.await(() -> faces.getAdapter() != null && faces.getAdapter().getItemCount() == 1);

        page.functionbar("medicalbeauty");
        // This code only shows a toast and starts no screen.
        assertEquals("该项目暂未开放", ShadowToast.getTextOfLatestToast());

        // logged out, the member centre asks for a login first
        page.functionbar("membercenter");
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith(".LoginActivity"));

        // The video URL reaches HomeVideoActivity unchanged as "videoUrl".
        page.playvideo("https://oss-bucket.example/live/1.mp4", null);
        Screens.idle(100);
        Intent video = Screens.nextStarted();
        assertTrue(video.getComponent().getClassName().endsWith(".HomeVideoActivity"));
        assertEquals("https://oss-bucket.example/live/1.mp4", video.getStringExtra("videoUrl"));

        // The web screen gets the code and parameters but no URL under web_url, so it must find
        // the page from the code itself, as HomeScreensTest shows.
        page.openCommWeb("", "AboutUsUrl", "from=home");
        Screens.idle(100);
        Intent web = Screens.nextStarted();
        assertTrue(web.getComponent().getClassName().endsWith(".CommWebActivity"));
        assertEquals("AboutUsUrl", web.getStringExtra("web_rc"));
        assertEquals("from=home", web.getStringExtra("web_p"));
        assertEquals(null, web.getStringExtra("web_url"));
    }

    @Test
    public void scanAsksForTheCameraAndOpensTheLinkItReads() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = fragment(main, HomeFragment.class);

        // Without the permission a tap only asks for CAMERA.
        home.ivScan.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // A denial is fed back by hand; once the looper idles, a fragment tagged "camera" is in
        // the manager.
        home.onRequestPermissionsResult(HomeFragment.REQUEST_CAMERA_PERM, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("camera"));

        // With the permission granted, a tap starts the scan screen for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.ivScan.performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(scan.getComponent().getClassName().endsWith(".TestScanActivity"));

        // A type 1 result carrying a URL opens ShouyeWebActivity on that URL under "WEB_URL".
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, result(1, "https://api.shop.example/mlbApp/page/qrcode.html?code=7"));
        Intent web = Screens.nextStarted();
        assertTrue(web.getComponent().getClassName().endsWith(".ShouyeWebActivity"));
        assertEquals("https://api.shop.example/mlbApp/page/qrcode.html?code=7", web.getStringExtra("WEB_URL"));

        home.ivScan.performClick();
        // A type 2 result with empty text only shows the failure toast.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result(2, ""));
        assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the result data the scan screen returns: its "result_type" and "result_string" extras
     * in one bundle.
     */
    private static Intent result(int type, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", type);
        bundle.putString("result_string", text);
        return new Intent().putExtras(bundle);
    }

    @Test
    public void aCityPickedBySearchBecomesHomesCityAndOneNotOpenIsTold() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        // The location button gets its listener only after the home tab has set up, so the test
        // waits for it before clicking.
        Screens.await(() -> home.btnLocation.hasOnClickListeners());
        home.btnLocation.performClick();
        SelectCityActivity cities = (SelectCityActivity) Screens.follow();
        RecyclerView hot = cities.findViewById(R.id.rlv_hot_city);
        RecyclerView provinces = cities.findViewById(R.id.rlv_open_city);
        EditText search = cities.findViewById(R.id.et_search);
        TextView found = cities.findViewById(R.id.tv_search_result);
        // Three hot cities and two provinces with open cities come from the server.
        Screens.await(() -> hot.getAdapter().getItemCount() == 3);
        assertEquals(2, provinces.getAdapter().getItemCount());

        // Typed pinyin that matches no open city shows the not-open message, and the result cannot
        // be clicked.
        search.setText("bei");
        assertEquals("抱歉，bei暂未开通", found.getText().toString());
        assertTrue(!found.hasOnClickListeners());

        // Typing "ning" matches the open city of code "02"; clicking it closes the picker, renames
        // the button, saves the code and reloads the page for that city.
        search.setText("ning");
        assertEquals("宁波市", found.getText().toString());
        found.performClick();
        Screens.idle(100);
        assertTrue(cities.isFinishing());
        assertEquals("宁波市", home.btnLocation.getText().toString());
        assertEquals("02", SPUtils.getInstance().getStringValue(SPUtilKey.LOCATION_CITY_CODE));
        Screens.await(() -> home.webView.getUrl().endsWith("&city=02"));
        // Closed, the screens leave no location updates running.
        Screens.closeAll();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void theMemberTabShowsTheMembersPageOfTheUser() throws Exception {
        LoginInfo me = login();
        MainActivity main = openMain();
        // Screens.clickTab picks the bottom tab by its label.
        Screens.clickTab(main, "会员");
        EVipFragment evip = fragment(main, EVipFragment.class);
        HenMeiWebView page = evip.getView().findViewById(R.id.webView);
        Screens.await(() -> page.getUrl() != null);
        // The member page URL carries the token, the user name and the id, in that order.
        assertEquals(pagesHost() + "/mlbApp/page/vue/index.html#/eVip/index?token=" + me.getToken()
                + "&name=" + me.getUserName() + "&userId=" + me.getId(), page.getUrl());
        assertEquals("会员", ((TextView) evip.getView().findViewById(R.id.tv_title)).getText().toString());
    }
}
