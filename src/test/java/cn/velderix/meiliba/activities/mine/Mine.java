/*
 * Static helpers for the Mine screen tests; the private constructor keeps the class from being
 * built. logIn sends the app's own login request from a bare host activity, waits on StandIn.await
 * and saves the reply in LocalDataSource. start builds a screen from an intent it checks names
 * that screen, and nextStarted and drainStarted read or empty the application's queue of started
 * intents. click, row and waitFor idle the main looper between steps, and pickPhoto answers the
 * app's picture chooser with a generated JPEG.
 */
package cn.velderix.meiliba.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

/** Driving the Mine screens in tests: log in, start, tap, wait, read, pick a picture. */
final class Mine {

    private Mine() {
    }

    /** Logs the user in through the app's own login request and keeps the login. */
    static void logIn(String phone, String password) {
        // The request observer needs an activity, so a bare one is built as its host.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<LoginInfo> got = new ArrayList<>();
        // The same login call the app makes; each reply is added to got.
        BaseNetModel.get().getUserApi().login(phone, password, "3", new RequestObserver<LoginInfo>(host) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        // Takes the first reply once StandIn.await returns; saving it is what makes later screens
        // see a logged-in user.
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The intent must name this screen, so an intent taken from nextStarted that was meant for
        // another screen fails here instead of being built as the wrong activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling after setup lets work posted while the screen started run before the test reads
        // it.
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        // An explicit intent for the screen, which passes the check in start.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next activity the app started (ARouter starts it through the main looper). */
    static Intent nextStarted() {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes what it returns, so polling yields the next intent only
        // once.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    static void drainStarted() {
        // Pulls and discards every queued intent, so the next nextStarted returns only what later
        // steps start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started before is not the step under test
        }
    }

    static String text(View root, int id) {
        // The cast fails when the view with that id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searching from the decor view covers every view in the activity's window.
        return text(activity.getWindow().getDecorView(), id);
    }

    static void click(View view) {
        // performClick returns true only when a listener handled the click; idling then runs what
        // it posted.
        assertTrue(view.performClick());
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The row at the position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a scroll; the row's holder exists after layout, which the
        // idling in waitFor lets run.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // A list with no adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) {
        // A 15-second budget with the same idle-and-sleep rounds as AccountTest's waitFor.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(20);
        }
    }

    /**
     * The user picks a photo from the album: "相册" in the app's choice dialog, then the gallery
     * hands back a JPEG file.
     */
    static void pickPhoto(Activity activity) throws IOException {
        // The storage permission is granted first, so the app's permission check passes when the
        // album item is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The latest dialog must be the app's choice dialog; list item 1 is the album entry.
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose.getListView()).performItemClick(1);
        idle();
        // Choosing the album must start an activity for result with ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        // A 64 by 48 black RGB image written as JPEG to a temporary file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result goes back as RESULT_OK with the file's Uri as data, as a gallery app would
        // return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }
}
