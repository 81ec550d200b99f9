/*
 * Drives the service detail screen in Robolectric: showing a service, buying it and reserving it.
 * Each test gets its server from StandIn.start() and then opens the screen through openDetail.
 * openDetail asks IntentHandler.goServiceDetail to start the screen, builds ServiceDetailActivity
 * from the intent that call queued, and waits for the service name to render. Server answers
 * arrive asynchronously, so checks poll with waitFor or waitForText instead of asserting at once.
 * The reservation test moves the cached location, and tearDown puts back the coordinates each test
 * instance captured when it was created.
 */
package cn.velderix.meiliba.activities.yueba;

import static cn.velderix.meiliba.activities.yueba.Screens.click;
import static cn.velderix.meiliba.activities.yueba.Screens.find;
import static cn.velderix.meiliba.activities.yueba.Screens.nextStarted;
import static cn.velderix.meiliba.activities.yueba.Screens.waitFor;
import static cn.velderix.meiliba.activities.yueba.Screens.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import java.lang.reflect.Field;
import java.time.Duration;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.login.LoginActivity;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivity;
import cn.velderix.meiliba.activities.pay.topay.PayActivity;
import cn.velderix.meiliba.activities.wode.TicketActivity;
import cn.velderix.meiliba.activities.yueba.findshop.FindShopActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.BannerPicActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceBuyDialogFragment;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceDetailActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.standin.StandInServer;
import cn.velderix.standin.Store;

/**
 * A service's detail (/serverdetail, as the hub, the city list and the home page open it), buying
 * it and reserving it, against the servers' stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ServiceDetailTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private StandInServer server;
    private AppCompatActivity home;
    /**
     * JUnit builds a new instance for every test, so these hold the cached coordinates as they
     * were before that test ran; tearDown writes them back.
     */
    private final String lat = CacheData.getInstance().getLat();
    private final String lng = CacheData.getInstance().getLng();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        home = Screens.host();
    }

    private ServiceDetailActivity openDetail(String id, String name) {
        IntentHandler.goServiceDetail(home, "01", id);
        // nextStarted consumes the intent goServiceDetail queued, and setup() drives the activity
        // through to resumed. Waiting for the name means the detail request has been answered
        // before the caller asserts anything.
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, nextStarted()).setup().get();
        waitForText(root(detail), name);
        return detail;
    }

    private static View root(AppCompatActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The buy sheet, after tapping buy. */
    private static View buySheet(ServiceDetailActivity detail) {
        // Tapping buy shows the sheet as a dialog, and the sheet is assumed to be the latest
        // dialog shown.
        click(detail.findViewById(R.id.tv_buy));
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet.getWindow().getDecorView();
    }

    @Test
    public void theDetailShowsTheServiceAndItsCommentsAndRecordsTheFootprint() {
        LoginInfo me = StandIn.login(home);
        ServiceDetailActivity detail = openDetail("1", "深层补水护理");
        assertNotNull(find(root(detail), "¥198.0"));
        assertNotNull(find(root(detail), "深层补水疗程 X5次 ¥880.0 购买"));
        waitForText(root(detail), "小美 2025-11-20\n环境很好");
        RecyclerView steps = detail.findViewById(R.id.rv_steps);
        assertEquals(2, steps.getAdapter().getItemCount());
        // The footprint is written on the server side, so this polls the store until there is an
        // entry for this user, product 1 and the 面部护理 label.
        waitFor(() -> server.store.footPrints.stream().anyMatch(p -> p.userId == me.getId() && p.proId == 1 && "面部护理".equals(p.label)));

        click(detail.findViewById(R.id.tv_right));
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("ShareBottomSheetDialogFragment"));
        click(detail.findViewById(R.id.iv_banner));
        Intent pictures = nextStarted();
        assertEquals(BannerPicActivity.class.getName(), pictures.getComponent().getClassName());
        assertArrayEquals(new String[]{"https://oss-bucket.example/service/1.png"}, pictures.getStringArrayExtra(BannerPicActivity.PATHS));
    }

    @Test
    public void buyingTakesACouponAndRedPacketsOffTheServersPriceAndOpensPayment() {
        LoginInfo buyer = Screens.logIn(home, Screens.BUYER_PHONE, Screens.BUYER_PASSWORD);
        // The buyer's red-packet balance before buying, so the end of the test can check that
        // exactly 15 was taken.
        double redPackets = server.store.redPackets.get((long) buyer.getId());
        ServiceDetailActivity detail = openDetail("3", "背部排毒SPA");
        View sheet = buySheet(detail);
        waitForText(sheet, "此产品可用红包抵扣¥ 15.00元");
        // The sheet's figures come from a separate request; the test holds on to the object
        // received for quantity one so a later answer can be told apart by identity.
        waitFor(() -> figures(detail) != null);
        Object forOne = figures(detail);
        // Tapping plus raises the quantity from 1 to 2.
        click(sheet.findViewById(R.id.btn_jia));
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_num_now)).getText().toString());
        // The figures for two come back with the same text as those for one: wait for that answer,
        // which drops any coupon picked before it.
        waitFor(() -> figures(detail) != forOne);
        waitForText(sheet, "1张可用");

        click(sheet.findViewById(R.id.btn_you_hui_quan));
        Intent pick = nextStarted();
        // The coupon picker receives the total for two as a string, 536.0, and only offers coupons
        // that fit that amount.
        assertEquals("536.0", pick.getStringExtra(TicketActivity.MONEY));
        TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class, pick).setup().get();
        click(root(tickets), "满200减30");
        // Hands the ticket screen's result back to the detail screen as if the picker had
        // finished.
        shadowOf(detail).receiveResult(pick, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());
        assertEquals("满200减30", ((TextView) sheet.findViewById(R.id.tv_you_hui)).getText().toString());
        SwitchButton redPacket = sheet.findViewById(R.id.switch_hongbao);
        redPacket.setChecked(true);
        // Runs the main looper a second ahead so any delayed work the switch posted has run before
        // the check that it is still on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(redPacket.isChecked());
        ((EditText) sheet.findViewById(R.id.edt_beizhu)).setText("请安排李娜");
        click(sheet.findViewById(R.id.btn_done));

        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        Store.ServiceOrder order = server.store.serviceOrder(pay.getStringExtra("orderID"));
        assertEquals(buyer.getId(), order.userId);
        // The order keeps each part of the price: 536 − 30 coupon − 15 red packets = 491 to pay.
        assertEquals(536, order.orderMoney, 0.001);
        assertEquals(30, order.couponMoney, 0.001);
        assertEquals(15, order.redPacketMoney, 0.001);
        assertEquals(491, order.payMoney, 0.001);
        assertEquals("请安排李娜", order.remark);
        // Status 0 with the red packets already deducted: the order is created unpaid before
        // PayActivity opens.
        assertEquals(0, order.status);
        assertEquals(redPackets - 15, server.store.redPackets.get((long) buyer.getId()), 0.001);
    }

    @Test
    public void theServerHoldsEachBuyersCapAndALoggedOutBuyerIsSentToLogIn() {
        ServiceDetailActivity detail = openDetail("1", "深层补水护理");
        // Nobody is logged in yet, so buying starts LoginActivity instead of showing the sheet.
        click(detail.findViewById(R.id.tv_buy));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // this user has two of the three allowed in a paid order already
        Screens.logIn(home, Screens.RECORDS_PHONE, Screens.RECORDS_PASSWORD);
        // The order count before the refused purchase, which must stay the same afterwards.
        int orders = server.store.serviceOrders.size();
        detail = openDetail("1", "深层补水护理");
        View sheet = buySheet(detail);
        // A quantity of two on top of the two already bought makes 4, which is over the cap of 3,
        // so the server refuses the purchase with a toast.
        click(sheet.findViewById(R.id.btn_jia));
        click(sheet.findViewById(R.id.btn_done));
        waitFor(() -> "每个用户只能购买3次".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, server.store.serviceOrders.size());
    }

    @After
    public void tearDown() {
        CacheData.getInstance().setLat(lat);
        CacheData.getInstance().setLng(lng);
    }

    @Test
    public void reservingWithoutAShopFindsTheNearestShopThenOpensItsBooking() {
        // the user stands at the lake shop
        CacheData.getInstance().setLat("30.26");
        // The coordinates must be set before the detail opens so the shop search uses them;
        // tearDown restores them.
        CacheData.getInstance().setLng("120.15");
        ServiceDetailActivity detail = openDetail("2", "肩颈舒缓按摩");
        click(detail.findViewById(R.id.tv_reserve));
        Intent find = nextStarted();
        FindShopActivity shops = Robolectric.buildActivity(FindShopActivity.class, find).setup().get();
        // Makes the shop list see the detail screen as its caller so its pick is returned as a
        // result.
        shadowOf(shops).setCallingActivity(detail.getComponentName());
        RecyclerView list = shops.findViewById(R.id.rv_shops);
        // the city's three shops, nearest first; the other city's shop is not among them
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        assertNotNull(find(list.findViewHolderForAdapterPosition(0).itemView, "美丽吧西湖店"));
        TextView distance = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_shop_distance);
        // The distance must be a number with one decimal followed by km, for example 1.2km.
        assertTrue(distance.getText().toString().matches("\\d+\\.\\dkm"));
        click(list, "美丽吧西湖店");
        // Delivering the chosen shop makes the detail screen show a confirmation AlertDialog that
        // names the project, the shop and its opening hours.
        shadowOf(detail).receiveResult(find, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals("项目：肩颈舒缓按摩\n门店：美丽吧西湖店\n营业时间：10:00-22:00", message);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent web = nextStarted();
        assertEquals(ShouyeWebActivity.class.getName(), web.getComponent().getClassName());
        // The booking page URL carries the chosen shop's id 3 and the service's id 2.
        assertTrue(web.getStringExtra("WEB_URL").contains("shopId=3&shopName="));
        assertTrue(web.getStringExtra("WEB_URL").contains("&proId=2"));
    }

    /** The coupon and points figures the buy sheet last got from the server. */
    private static Object figures(ServiceDetailActivity detail) {
        try {
            for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ServiceBuyDialogFragment) {
                    Field field = ServiceBuyDialogFragment.class.getDeclaredField("mUserYhInfo");
                    field.setAccessible(true);
                    return field.get(fragment);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
