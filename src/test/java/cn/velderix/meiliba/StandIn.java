package cn.velderix.meiliba;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.util.Collection;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.standin.StandInServer;

/**
 * Test helper: starts the servers' stand-in once on loopback and points the app at it, and waits
 * for work that comes back to the main thread.
 */
public final class StandIn {

    private static final int BASE_PORT = 28480;
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer start() throws Exception {
        if (server == null) {
            server = StandInServer.start(BASE_PORT);
            System.setProperty(ServerSetting.KEY, "127.0.0.1:" + BASE_PORT);
        }
        return server;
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
}
