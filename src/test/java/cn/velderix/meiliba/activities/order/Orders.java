/*
 * Gives the order and payment tests one set of helpers. logIn, order and balance each call one of
 * the app's own APIs and collect the single callback result into a list, because an anonymous
 * observer can only capture effectively final locals. They hand that list to StandIn.await and
 * then read its first element. start, idle, idleFor, waitFor, nextStarted and click all pump the
 * same Robolectric main looper, so UI work the app posts gets run. balance reads back the login
 * that logIn saves, so a user has to be logged in before it is called.
 */
package cn.velderix.meiliba.activities.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.AccountMoneyMsg;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.service_order.order.OrderGoodsBean;
import cn.velderix.meiliba.data.model.service_order.order.OrderServiceBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * What the order and payment tests share: a user logged in and service orders placed through the
 * app's own requests, the screens started with the intents the app sends, and what they show.
 * 13800000009 has no pay password yet; 13800000010's is 135790.
 */
final class Orders {

    static final String NEW_PAYER = "13800000009";
    static final String PAYER = "13800000010";
    /**
     * The pay password of PAYER, typed into the password dialog when a test pays a mall order by
     * balance.
     */
    static final String PAY_PASSWORD = "135790";
    /** 背部排毒SPA (268) at shop 1, whose owner is 13800000004. */
    static final long SPA = 3;
    /** 深层补水疗程 (880), a treatment course of service 1. */
    static final long COURSE = 11;

    private Orders() {
    }

    /**
     * Builds a new AppCompatActivity on each call, taken through setup, and sets the AppCompat
     * theme on it. The request observers below are constructed with it as their host.
     */
    static AppCompatActivity host() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        return host;
    }

    /**
     * Passes the third login argument "3" exactly as given. The one LoginInfo from the reply is
     * both saved as the local login user and returned.
     */
    static LoginInfo logIn(String phone, String password) {
        List<LoginInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().login(phone, password, "3", new RequestObserver<LoginInfo>(host()) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        // Later helpers depend on this save: balance reads this user's id back from
        // LocalDataSource.
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
        return got.get(0);
    }

    static LoginInfo logInPayer() {
        return logIn(PAYER, "pay-1010");
    }

    /** Places a service order of one (a treatment course when treatment) as the buy dialog does. */
    static String order(long proId, boolean treatment) {
        OrderGoodsBean goods = new OrderGoodsBean();
        goods.setProId(proId);
        goods.setBuyCount(1);
        // The flag is 1 for a treatment course and 0 for a plain service, and the buy count is
        // always one.
        goods.setIsTreatment(treatment ? 1 : 0);
        ArrayList<OrderGoodsBean> list = new ArrayList<>();
        list.add(goods);
        List<String> got = new ArrayList<>();
        // Only the order id from the reply is kept and returned. The other two arguments are
        // passed exactly as given.
        BaseNetModel.get().getOrderApi().orderService(list, 0, "", new RequestObserver<OrderServiceBean>(host()) {
            @Override
            public void onSuccess(OrderServiceBean bean) {
                got.add(bean.getCl_OrderId());
            }
        });
        StandIn.await(got);
        return got.get(0);
    }

    /** The balance the server holds for the logged-in user, as the pay screen reads it. */
    static double balance() {
        List<Double> got = new ArrayList<>();
        LoginInfo login = LocalDataSource.getmInstance().getLoginUserInfo();
        // The id is turned into a string by concatenation, so id 10 is sent as "10".
        APP.getContext().getDataRepository().get_accountsmoney(login.getId() + "", new DisposableSingleObserver<AccountMoneyMsg>() {
            @Override
            public void onSuccess(AccountMoneyMsg account) {
                got.add(account.getCl_Money());
            }

            @Override
            public void onError(Throwable e) {
                // A failed request becomes an AssertionError inside the callback, rather than
                // leaving the list empty without saying why.
                throw new AssertionError(e);
            }
        });
        StandIn.await(got);
        return got.get(0);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass points the intent at the given type, so callers can pass an intent without a
        // target or one captured by nextStarted. setup() runs create, start, resume and visible,
        // and idle then runs what those steps posted.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the tasks on the main looper's shadow that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // The deadline comes from System.currentTimeMillis, so the loop runs for that much wall
        // time. With millis 1000 it alternates idle and SystemClock.sleep(20) until about a second
        // has passed.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(20);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        // The condition is polled against a fixed ten-second wall-clock limit and the test fails
        // once the limit is passed. The last idle runs work queued together with the change the
        // condition saw, before the caller goes on.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in time");
            }
            idle();
            SystemClock.sleep(20);
        }
        idle();
    }

    /** The next activity the app started, waited for. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity. The one-element array carries that intent out of the lambda.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(View root, int id) {
        // Throws NullPointerException if no view under root has the id, and ClassCastException if
        // that view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first visible view (under root) whose text is the given text, or null. */
    static TextView withText(View root, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so children of a GONE or
        // INVISIBLE parent never match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so styled or spanned text matches its plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView withText(Activity activity, String text) {
        // Searching from the decor view covers the whole activity window.
        return withText(activity.getWindow().getDecorView(), text);
    }

    static void click(View view) {
        view.performClick();
        // Idling after performClick runs whatever the click posted before the caller checks the
        // screen.
        idle();
    }
}
