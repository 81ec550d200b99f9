/*
 * Drives app screens from a Robolectric test. It fakes the location service and starts activities
 * through ActivityControllers, keeping each controller so that later lifecycle steps (recreate,
 * leave and return, closing) act on the same screen. App work may come back from other threads, so
 * starting and following screens run the main looper in real time and poll until a condition
 * holds. Taps and printing walk the view tree of the activity window and of shown dialogs, reading
 * only visible views. print reports each toast once by remembering how many were already shown.
 */
package cn.velderix.meiliba;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import cn.velderix.meiliba.view.RoundMessage;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * The host's side of the start: the device (location permission and a fix), launching the
 * manifest's launcher activity, following the activities the app starts, and what a screen shows.
 */
public final class Screens {

    /**
     * Keyed by activity, so recreate, leaveAndReturn and closeAll can find the controller of a
     * screen that start brought up; screens opened any other way are not in it.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();
    /**
     * How many toasts print has already reported, so the same toast is not printed twice.
     */
    private static int toastsSeen;

    private Screens() {
    }

    /** The user allowed location, and the device's last fix is the given place. */
    public static void prepareDevice(double latitude, double longitude) {
        // Both location permissions are granted before anything asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(latitude, longitude));
    }

    /** A new fix from the device's GPS. */
    public static void fix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Delivered to the listeners registered with the location service, whereas prepareDevice
        // only sets the last known fix.
        shadowOf(manager).simulateLocation(location(latitude, longitude));
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Opens the app the way the launcher does: the manifest's MAIN/LAUNCHER activity. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // Takes the first match. With no launcher activity in the package, get(0) throws
        // IndexOutOfBoundsException.
        intent.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        return start(intent);
    }

    /** Waits for the next activity the app starts and brings it up. */
    public static Activity follow() throws Exception {
        return start(nextStarted());
    }

    /** Waits for the next activity the app starts. */
    public static Intent nextStarted() throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        final Intent[] next = new Intent[1];
        // Each getNextStartedActivity call takes an intent off the queue of started activities, so
        // every intent is returned once.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The intent must name a component; its class is loaded by name and built as that
        // activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume until it is visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        // Gives work posted during start-up 300 ms of main-looper time before the screen is handed
        // back.
        idle(300);
        return controller.get();
    }

    /**
     * Closes the screens brought up, so that nothing of one test (such as a screen still
     * listening on EventBus) is left for the next.
     */
    public static void closeAll() {
        // Screens that are already destroyed are skipped; afterwards the map is emptied for the
        // next test.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(CONTROLLERS.values())) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        CONTROLLERS.clear();
    }

    /** The screen recreated, as on a rotation. */
    public static Activity recreate(Activity activity) {
        // The recreated activity is a new object, so it replaces the old key. For an activity not
        // started here, remove returns null and this throws.
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity).recreate();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The user leaves the screen and comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        // Throws for an activity not started here, since CONTROLLERS holds no controller for it.
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        idle(300);
    }

    /** Runs the main looper until the condition holds, ten seconds at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The limit is wall-clock time, because each round also sleeps to let other threads
        // progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in time");
            }
            // Runs whatever is queued on the main looper, then sleeps 20 ms so background work can
            // post back.
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        // One more run once the condition holds, for tasks posted while it was being met.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a while, for work that comes back from other threads. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // A do-while, so even 0 ms runs the looper once.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Taps the shown view whose text this is. */
    public static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // Dialogs are searched only when the activity window has no match, and the search stops at
        // the first showing dialog that has one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = findText(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        view.performClick();
        // Runs the work the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // A hidden or gone view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first with the parent before its children, and the first match wins. contentEquals
        // compares the characters only, so styled text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the bottom tab with the title. */
    public static void clickTab(Activity activity, String title) {
        BaseTabItem tab = findTab(activity.getWindow().getDecorView(), title);
        if (tab == null) {
            throw new AssertionError("no tab " + title);
        }
        // The click goes to the tab item's first child, not to the item itself.
        tab.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseTabItem findTab(View view, String title) {
        // Unlike findText, this does not check visibility.
        if (view instanceof BaseTabItem && title.equals(((BaseTabItem) view).getTitle())) {
            return (BaseTabItem) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BaseTabItem found = findTab(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints what the screen shows: its visible texts, images' descriptions, web pages, dialogs, toasts. */
    public static void print(String title, Activity activity) {
        StringBuilder out = new StringBuilder("== ").append(title).append(" (").append(activity.getClass().getSimpleName()).append(")\n");
        dump(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only showing dialogs that belong to this activity, or to no activity, are printed.
            if (dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
                out.append("  [dialog]\n");
                dump(dialog.getWindow().getDecorView(), out);
            }
        }
        // The shown-toast count dropped below what was seen, for example after a reset, so
        // counting starts over.
        if (ShadowToast.shownToastCount() < toastsSeen) {
            toastsSeen = 0;
        }
        // Prints only the latest toast, and only if a new one was shown since the last print; two
        // new toasts print just the second.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(out);
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without a positive id get an empty name.
        String name = view.getId() > 0 ? idName(view) : "";
        // A web view with a loaded URL is listed by its URL, even when it is off the screen.
        if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            out.append("  ").append(name).append(": [web] ").append(((WebView) view).getUrl()).append('\n');
        } else if (!view.getGlobalVisibleRect(new Rect())) {
            // laid out off the screen, such as a refresh header
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(name).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.append("  ").append(name).append(": <").append(view.getContentDescription()).append(">\n");
        } else if (view instanceof RoundMessage && badge((RoundMessage) view) > 0) {
            out.append("  ").append(name).append(": (").append(badge((RoundMessage) view)).append(")\n");
        }
        // The children of an off-screen view are still walked, each checked for itself. For a
        // pager only the current page is walked, since other pages may be laid out beside it; when
        // no page is found, all children are walked.
        if (view instanceof ViewPager) {
            View page = currentPage((ViewPager) view);
            if (page != null) {
                dump(page, out);
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View currentPage(ViewPager pager) {
        if (pager.getAdapter() instanceof FragmentPagerAdapter) {
            // For a FragmentPagerAdapter, the current item's fragment supplies the page; its view
            // may be null when the fragment has none.
            Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            return fragment.getView();
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Otherwise the page in view is the one whose left edge equals the pager's scroll
            // offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static int badge(RoundMessage message) {
        try {
            // The count is read from RoundMessage's private field, so a badge showing only a dot
            // reports 0 and is not printed.
            Field number = RoundMessage.class.getDeclaredField("mNumber");
            number.setAccessible(true);
            return number.getInt(message);
        } catch (ReflectiveOperationException e) {
            // A missing field reads as 0, which leaves the badge out of the print.
            return 0;
        }
    }

    private static String idName(View view) {
        try {
            // Ids that are not resources, such as generated ones, throw
            // Resources.NotFoundException and get an empty name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
