package cn.velderix.meiliba.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.dto.OrderDTO;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.standin.MallOrderEndpoints;
import cn.velderix.standin.StandInServer;

/** Driving the mall's order screens in tests, as the seeded shopper 13800000014 (user 14). */
final class MallUi {

    static final String PHONE = "13800000014";
    static final long USER = 14;

    private MallUi() {
    }

    /** Starts the stand-in and logs the shopper in through the app's own login request. */
    static StandInServer logIn() throws Exception {
        StandInServer server = StandIn.start();
        // The login request's observer takes a host activity, so a bare one with an AppCompat
        // theme is built just for it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        final List<LoginInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().login(PHONE, "123456", "3", new RequestObserver<LoginInfo>(host) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        // got.get(0) is read only after StandIn.await(got), and saving it makes the shopper the
        // current user for the screens that follow.
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
        return server;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) {
        // Time is taken from the wall clock, not the looper's clock, so the ten seconds are real;
        // each round idles the main looper to run posted work and then sleeps 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    static void click(View view) {
        // Fails the test if the view has no click listener, then runs whatever the click posted to
        // the main looper.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row n of a list, once it is laid out. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition stays null until the list has laid that position out,
        // so this waits instead of reading too early.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The button with this text among the children of a bar. */
    static View button(ViewGroup bar, String text) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Only direct children that are TextViews count, matched on their whole text; when
            // none matches, an AssertionError is thrown.
            if (bar.getChildAt(i) instanceof TextView && text.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The next activity the app started (ARouter starts it through the main looper). */
    static Intent nextStarted() {
        // A one-slot array lets the lambda keep the intent it took, since getNextStartedActivity
        // removes it from the queue.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The shopper's orders of a pay order, as the server holds them. */
    static List<MallOrderEndpoints.MallOrder> orders(StandInServer server, String payOrderId) {
        List<MallOrderEndpoints.MallOrder> orders = new ArrayList<>();
        for (MallOrderEndpoints.MallOrder order : server.store.mallOrders) {
            // Every stored order with that pay order id is returned, not just the first.
            if (order.payOrderId.equals(payOrderId)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** Places an order for one 氨基酸洁面乳 (goods 102) through the app's own submit request. */
    static MallOrderEndpoints.MallOrder place(StandInServer server, int deliverType) {
        OrderDTO order = new OrderDTO();
        order.setCl_DeliverType(deliverType);
        // Type 1 sends a delivery address, and any other type sends pickup store 1.
        order.setCl_DeliverJson(deliverType == 1
                ? "{\"cl_ReceivePer\":\"小悦\",\"cl_Tel\":\"13800000014\",\"cl_Address\":\"学院路 28 号\",\"cl_City\":\"杭州\"}"
                : "{\"id\":1,\"cl_Name\":\"美丽吧旗舰店\",\"cl_Tel\":\"0571-88886666\"}");
        OrderDTO.OrderSubmitGoodsDTOsBean goods = new OrderDTO.OrderSubmitGoodsDTOsBean();
        goods.setCl_GoodsId(102);
        goods.setCl_Amount(1);
        goods.setCl_GoodsFormat("{}");
        ArrayList<OrderDTO.OrderSubmitGoodsDTOsBean> list = new ArrayList<>();
        list.add(goods);
        order.setOrderSubmitGoodsDTOs(list);
        ArrayList<OrderDTO> orders = new ArrayList<>();
        orders.add(order);
        List<CheckResult> got = new ArrayList<>();
        BaseJavaModel.get().getCheckApi().submitOrder(orders, new RequestObserver<CheckResult>(
                org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), false, true) {
            @Override
            public void onSuccess(CheckResult result) {
                got.add(result);
            }
        });
        StandIn.await(got);
        // Returns the first stored order of the pay order the server answered with.
        return orders(server, got.get(0).getPayOrderId()).get(0);
    }
}
