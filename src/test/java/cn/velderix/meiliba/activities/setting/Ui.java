/*
 * Helpers the settings tests use to drive screens synchronously on the Robolectric main looper.
 * Waiting is built on waitFor, which polls a condition, runs pending main-looper tasks and sleeps
 * briefly between tries for up to 10 seconds. nextStarted, row and click all go through it or idle
 * the looper themselves, so a test can act and then assert without its own timing. logIn runs the
 * real login request and saves the result, which every screen then reads.
 */
package cn.velderix.meiliba.activities.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

/** Driving the screens in tests: log in, start, type, tap, wait. */
final class Ui {

    private Ui() {
    }

    /** Logs the user in through the app's own login request and keeps the login. */
    static void logIn(String phone, String password) {
        // The login request needs an activity to host its observer, so a bare AppCompat screen is
        // built for that alone.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        final List<LoginInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().login(phone, password, "3", new RequestObserver<LoginInfo>(host) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        // If await returns with nothing collected, get(0) throws and the test fails here.
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, so the returned screen is already showing.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        // The assert fails when the view has no click listener; idling then runs whatever the
        // click posted to the main looper.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The next activity the app started (ARouter starts it through the main looper). */
    static Intent nextStarted() {
        final Intent[] started = new Intent[1];
        // The array lets the lambda hand out the intent it found; each intent is taken once, so
        // successive calls return successive starts.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    static void waitFor(BooleanSupplier condition) {
        // The 10000 ms deadline is checked only while the condition is still false, so a condition
        // that turns true is never failed for time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping lets work on other threads finish and post back before the next poll.
            SystemClock.sleep(20);
        }
    }

    /** Row n of a list, once it is laid out. */
    static View row(RecyclerView list, int position) {
        // A position never laid out makes this wait fail after 10 seconds instead of returning
        // null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The newest dialog shown, passing over the requests' loading dialogs. */
    static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dialogs holding a loading view are skipped; null is returned if all shown dialogs
            // are loading ones or none is shown.
            if (shown.get(i).findViewById(R.id.loading) == null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps item n of the list dialog showing now. */
    static void pick(int position) {
        ListView list = ((AlertDialog) latestDialog()).getListView();
        // The item is clicked with no view, passing the position as the id too; the cast above
        // fails if the newest other dialog is not an AlertDialog.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
