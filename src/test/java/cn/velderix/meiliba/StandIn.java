package cn.velderix.meiliba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.standin.StandInServer;

/**
 * Test helper: starts the servers' stand-in once on loopback and points the app at it, and waits
 * for work that comes back to the main thread.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /** The seeded user of stubs/server/seed.json. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    /**
     * Starts the stand-in once and points the app at it; each test begins with the seeded state
     * and logged out, as a new install does.
     */
    public static synchronized StandInServer start() throws Exception {
        StandInServer state = server == null ? null : server.reset();
        while (server == null) {
            // Builds may run side by side, so each takes a free run of ports.
            int basePort = 20000 + new Random().nextInt(40000);
            try {
                server = StandInServer.start(basePort);
                System.setProperty(ServerSetting.KEY, "127.0.0.1:" + basePort);
            } catch (BindException e) {
                // taken: try another
            }
        }
        LocalDataSource.getmInstance().deleteUserInfo();
        // ButterKnife's click debounce is one static flag that a posted runnable sets again; a
        // test that ends before the looper runs it would leave every later bound click dead.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // A new process: no screen of an earlier test still listens on EventBus, and no user
        // centre of an earlier login nor an earlier test's location is cached (both instances are
        // made afresh on next use).
        Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        Field cache = CacheData.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        return state == null ? server : state;
    }

    /**
     * Logs the seeded user in through the app's own login request and keeps the login as the
     * login screen does.
     */
    public static LoginInfo login(Activity activity) {
        final List<LoginInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().login(PHONE, PASSWORD, "3", new RequestObserver<LoginInfo>(activity) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        await(got);
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
        return got.get(0);
    }

    /** Runs the main looper until the collection holds something, for ten seconds at most. */
    public static void await(Collection<?> results) {
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        if (results.isEmpty()) {
            throw new AssertionError("nothing came back in time");
        }
    }

    /**
     * Ends a test's work: waits until the background threads that carry requests are idle and runs
     * the main looper, so no answer of this test reaches the main thread of the next one.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && busy()) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp")) && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }
}
