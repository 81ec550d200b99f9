/*
 * Launches the app from the launcher through the Screens helpers and follows where it goes. On a
 * first run the guide pager is shown and its last page leads to MainActivity, which clears the
 * first-open flag and leaves the tab data saved in preferences. On a later run, the flag is set
 * beforehand, no guide is built, and the splash hands over to main after its delay and finishes.
 */
package cn.velderix.meiliba.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.Screens;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.utils.shareprefrence.SPUtilKey;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

/**
 * The app opened from the launcher: the guide on the first run, straight to main later.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        // Runs after every test; both @After methods run, with no order set between them.
        Screens.closeAll();
    }

    @Test
    public void firstRunShowsTheGuideAndEndsOnMain() throws Exception {
        Activity splash = Screens.launch();
        ViewPager guide = splash.findViewById(R.id.vp_guide);
        // The guide has exactly three pages; jumping to index 2 without animation shows the last
        // page.
        assertEquals(3, guide.getAdapter().getCount());
        guide.setCurrentItem(2, false);
        // The short idle lets the last page lay out before its button text is looked up.
        Screens.idle(100);
        Screens.clickText(splash, "立即体验");

        assertTrue(Screens.follow() instanceof MainActivity);
        // The default true is returned only when the flag is unset, so false proves the app wrote
        // it.
        assertFalse(SPUtils.getInstance().getBooleanValue(SPUtilKey.IS_FIRST_OPEN_APP, true));
        // The prefetch kept the tab config for main.
        assertTrue(SPUtils.getInstance().getStringValue(SPUtilKey.APP_TAB_DATA_KEY).contains("\"cl_Type\":\"mall\""));
    }

    @Test
    public void laterRunGoesStraightToMain() throws Exception {
        // Clearing the first-open flag before launch makes the splash skip building the guide.
        SPUtils.getInstance().putBooleanValue(SPUtilKey.IS_FIRST_OPEN_APP, false);
        Activity splash = Screens.launch();
        assertNull(splash.findViewById(R.id.vp_guide));

        // Advancing the main looper clock by SPLASH_DELAY runs the delayed hand-over at once,
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertTrue(Screens.follow() instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
