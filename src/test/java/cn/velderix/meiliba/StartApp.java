package cn.velderix.meiliba;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import cn.velderix.meiliba.activities.splash.SplashActivity;
import cn.velderix.meiliba.host.ShadowHostGeocoder;
import cn.velderix.meiliba.utils.shareprefrence.SPUtilKey;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the servers' stand-in, opens the app from the manifest's
 * launcher activity through APP under Robolectric, follows the app's own way to main and prints
 * what each screen shows. Not a test: its name keeps it out of the normal test run.
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHostGeocoder.class)
public class StartApp {

    /** Where the device is: 杭州市西湖区. */
    private static final double LAT = 30.2741, LNG = 120.1551;
    /** Where it is the next time: 宁波市海曙区. */
    private static final double NINGBO_LAT = 29.8683, NINGBO_LNG = 121.5440;

    @Test
    public void start() throws Exception {
        StandIn.start();
        Screens.prepareDevice(LAT, LNG);

        Activity splash = Screens.launch();
        Screens.print("启动页，第一次打开", splash);
        // The guide is read while the open cities and the tab config come in.
        Screens.await(() -> !SPUtils.getInstance().getStringValue(SPUtilKey.APP_TAB_DATA_KEY).isEmpty());
        ViewPager guide = splash.findViewById(R.id.vp_guide);
        for (int page = 1; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page, false);
            Screens.idle(100);
            Screens.print("引导页 " + (page + 1), splash);
        }
        Screens.clickText(splash, "立即体验");

        Activity main = Screens.follow();
        Screens.print("主页面", main);
        try {
            // The hint window the server offers once.
            Screens.clickText(main, "关闭");
        } catch (AssertionError noHint) {
            // already seen
        }
        main.findViewById(R.id.iv_new_guide).performClick();
        Screens.fix(LAT, LNG);
        Screens.await(() -> !SPUtils.getInstance().getStringValue(SPUtilKey.LAST_CITY).isEmpty());
        Screens.print("主页面，定位到" + SPUtils.getInstance().getStringValue(SPUtilKey.LAST_CITY), main);
        for (String tab : new String[]{"商城", "社区", "会员", "我的", "首页"}) {
            if (main.findViewById(R.id.tab) != null) {
                try {
                    Screens.clickTab(main, tab);
                } catch (AssertionError noSuchTab) {
                    continue;
                }
                Screens.idle(800);
                Screens.print("主页面：" + tab, main);
            }
        }

        // Opened again later, in another city.
        main.finish();
        Screens.idle(100);
        Screens.prepareDevice(NINGBO_LAT, NINGBO_LNG);
        Activity again = Screens.launch();
        Screens.print("再次打开", again);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Activity mainAgain = Screens.follow();
        Screens.fix(NINGBO_LAT, NINGBO_LNG);
        Screens.await(() -> SPUtils.getInstance().getStringValue(SPUtilKey.LAST_HINT_CITY).length() > 0);
        Screens.print("主页面，再次打开", mainAgain);
        Screens.clickText(mainAgain, "切换");
        Screens.idle(500);
        Screens.print("主页面，切换城市之后", mainAgain);
    }
}
