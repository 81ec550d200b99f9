package cn.velderix.meiliba.activities.yueba;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

/** Driving the service screens in tests: a host screen, log in, find and tap by text, wait. */
public final class Screens {

    /** The seeded user with yueba records and a paid set meal. */
    public static final String RECORDS_PHONE = "13800000008";
    public static final String RECORDS_PASSWORD = "yueba-8808";
    /** The seeded buyer with red packets and a coupon. */
    public static final String BUYER_PHONE = "13800000011";
    public static final String BUYER_PASSWORD = "yueba-1111";

    private Screens() {
    }

    public static AppCompatActivity host() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        return host;
    }

    /** Logs the user in through the app's own login request and keeps the login. */
    public static LoginInfo logIn(AppCompatActivity host, String phone, String password) {
        final List<LoginInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().login(phone, password, "3", new RequestObserver<LoginInfo>(host) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
        return got.get(0);
    }

    /** The next activity the app started (ARouter starts it through the main looper). */
    public static Intent nextStarted() {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** The first text view under root whose text starts with the text, once it shows. */
    public static TextView waitForText(View root, String text) {
        final TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text, or the nearest clickable view around it. */
    public static void click(View root, String text) {
        View view = waitForText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
