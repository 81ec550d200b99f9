/*
 * Opens the app from the launcher through Screens on a device placed at a fixed spot, with
 * ShadowHostGeocoder set in Config, waits out SplashActivity.SPLASH_DELAY and follows to
 * MainActivity. Before each test a new StandInServer starts, the cached user is cleared and
 * IS_FIRST_OPEN_APP is set false; after each, StandIn.settle and Screens.closeAll run. dialogShows
 * and contains find a dialog by scanning every shown dialog's view tree for a text. Results are
 * read from SPUtils preferences, the WebView's last loaded URL, toasts and server.store.
 */
package cn.velderix.meiliba.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.Screens;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.splash.SplashActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.host.ShadowHostGeocoder;
import cn.velderix.meiliba.utils.shareprefrence.SPUtilKey;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.MyViewPager;
import cn.velderix.standin.StandInServer;

/**
 * Main as the app reaches it from the launcher: its tabs, the city the location picks, a failed
 * login, the clipboard's red packet and the update offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHostGeocoder.class)
public class MainActivityTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * Latitude and longitude pairs; openMain passes index 0 and index 1 to Screens.prepareDevice.
     */
    private static final double[] HANGZHOU = {30.2741, 120.1551}, NINGBO = {29.8683, 121.5440}, BEIJING = {39.9042, 116.4074};
    private StandInServer server;

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Each test starts with no cached user and with the app marked as opened before.
        CacheData.getInstance().setUserInfo(null);
        SPUtils.getInstance().putBooleanValue(SPUtilKey.IS_FIRST_OPEN_APP, false);
    }

    /** Opens the app from the launcher on a device at the place, and comes to main. */
    private MainActivity openMain(double[] place) throws Exception {
        Screens.prepareDevice(place[0], place[1]);
        Screens.launch();
        // idleFor moves the looper clock forward by the splash delay, so the splash's delayed work
        // runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        // The cast fails the test if the screen followed to is not main.
        return (MainActivity) Screens.follow();
    }

    private static boolean dialogShows(String text) {
        // isShowing skips dialogs that are still listed but no longer shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search; any TextView, buttons included, matches when its text contains the given
     * text.
     */
    private static boolean contains(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tabsSwitchTheirPage() throws Exception {
        MainActivity main = openMain(HANGZHOU);
        MyViewPager pager = main.findViewById(R.id.viewPager);

        Screens.clickTab(main, "商城");
        Screens.idle(300);
        // The shop tab is page 1 of the pager.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_search).isShown());

        Screens.clickTab(main, "我的");
        Screens.idle(300);
        // The mine tab is the last page, hence count minus one.
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_login).isShown());
    }

    @Test
    public void openLocatedCityOtherThanTheSavedOneIsOfferedAndSwitched() throws Exception {
        // Hangzhou is saved as the last city with code 01, so a fix in Ningbo differs from it.
        SPUtils.getInstance().putStringValue(SPUtilKey.LAST_CITY, "杭州市");
        SPUtils.getInstance().putStringValue(SPUtilKey.LOCATION_CITY_CODE, "01");
        MainActivity main = openMain(NINGBO);
        // The fix at Ningbo comes after main is open; the test then waits for the dialog naming
        // the located city.
        Screens.fix(NINGBO[0], NINGBO[1]);
        Screens.await(() -> dialogShows("定位到您在宁波市"));

        Screens.clickText(main, "切换");
        // Switching saves the new city and its code 02, shows it on the location button and
        // reloads the WebView with city=02.
        assertEquals("宁波市", SPUtils.getInstance().getStringValue(SPUtilKey.LAST_CITY));
        assertEquals("02", SPUtils.getInstance().getStringValue(SPUtilKey.LOCATION_CITY_CODE));
        assertEquals("宁波市", ((TextView) main.findViewById(R.id.btn_location)).getText().toString());
        assertTrue(shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("&city=02"));
    }

    @Test
    public void locatedCityNotOpenIsToldAndTheDefaultCityKept() throws Exception {
        openMain(BEIJING);
        Screens.fix(BEIJING[0], BEIJING[1]);
        // Beijing is not open, so a toast says so and LAST_CITY stays the default, which is
        // Hangzhou with nothing saved in setUp.
        Screens.await(() -> "北京市暂未开通".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("杭州市", SPUtils.getInstance().getStringValue(SPUtilKey.LAST_CITY));
    }

    @Test
    public void failedTokenLogsOutAndOpensLogin() throws Exception {
        MainActivity main = openMain(HANGZHOU);
        StandIn.login(main);
        EventBus.getDefault().post(new EventBusMsgBase<>(1));
        // Logged in on another phone: this phone's token no longer holds.
        LocalDataSource.getmInstance().getLoginUserInfo().setToken("logged-in-elsewhere");

        // After the mine tab is tapped, login starts, the stored login is cleared and the WebView
        // reloads with empty token, name and userId.
        Screens.clickTab(main, "我的");
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith(".LoginActivity"));
        assertNull(LocalDataSource.getmInstance().getLoginUserInfo());
        assertTrue(shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl().contains("?token=&name=&userId=&"));
    }

    @Test
    public void clipboardRedPacketIsDrawnIntoTheRedPacketBalance() throws Exception {
        MainActivity main = openMain(HANGZHOU);
        StandIn.login(main);
        // The balance under key 1L may be missing before the first draw and is then counted as 0;
        // drawing adds 8.8.
        Double before = server.store.redPackets.get(1L);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "复制打开美丽吧 M￥HB2025￥M"));

        // The offer is awaited only after main has been left and resumed.
        Screens.leaveAndReturn(main);
        Screens.await(() -> dialogShows("好友送你一个红包"));
        Screens.clickText(main, "领取");
        Screens.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("领取成功"));
        // The tolerance of 0.001 absorbs floating-point error in the 8.8 sum.
        assertEquals((before == null ? 0 : before) + 8.8, server.store.redPackets.get(1L), 0.001);
    }

    @Test
    public void clipboardRedPacketAfterAnEarlierMarkIsStillDrawn() throws Exception {
        MainActivity main = openMain(HANGZHOU);
        StandIn.login(main);
        Double before = server.store.redPackets.get(1L);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A "￥M" before the key, as in a price written "满￥M减".
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "满￥M减 复制打开美丽吧 M￥HB2025￥M"));

        // The earlier mark must not hide the key after it: the same offer shows and the same 8.8
        // is credited.
        Screens.leaveAndReturn(main);
        Screens.await(() -> dialogShows("好友送你一个红包"));
        Screens.clickText(main, "领取");
        Screens.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("领取成功"));
        assertEquals((before == null ? 0 : before) + 8.8, server.store.redPackets.get(1L), 0.001);
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        // The seed's appVersion object is changed in place so the server offers 9.0; the finally
        // block puts both fields back whatever the outcome.
        JsonObject latest = server.store.seed.getAsJsonObject("appVersion");
        // deepCopy keeps the old values, since latest is changed in place.
        JsonObject was = latest.deepCopy();
        latest.addProperty("versionCode", 90);
        latest.addProperty("version", "9.0");
        try {
            MainActivity main = openMain(HANGZHOU);
            Screens.await(() -> dialogShows("【9.0】新版上线"));
            // Recreated, as on a rotation, main offers it again.
            ShadowDialog.reset();
            // Shown dialogs were reset first, so this await matches only a dialog shown after the
            // recreation.
            Screens.recreate(main);
            Screens.await(() -> dialogShows("【9.0】新版上线"));
        } finally {
            latest.add("versionCode", was.get("versionCode"));
            latest.add("version", was.get("version"));
        }
    }
}
