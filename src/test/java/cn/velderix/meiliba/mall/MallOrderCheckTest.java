package cn.velderix.meiliba.mall;

import static cn.velderix.meiliba.mall.MallUi.click;
import static cn.velderix.meiliba.mall.MallUi.logIn;
import static cn.velderix.meiliba.mall.MallUi.nextStarted;
import static cn.velderix.meiliba.mall.MallUi.orders;
import static cn.velderix.meiliba.mall.MallUi.row;
import static cn.velderix.meiliba.mall.MallUi.start;
import static cn.velderix.meiliba.mall.MallUi.text;
import static cn.velderix.meiliba.mall.MallUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.pay.topay.PayActivity;
import cn.velderix.meiliba.activities.setting.address.AddressActivity;
import cn.velderix.meiliba.activities.wode.TicketActivity;
import cn.velderix.meiliba.data.model.CouponListBean;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.mall.dialog.IdealMoneyHintDialog;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.standin.MallOrderEndpoints;
import cn.velderix.standin.StandInServer;

/**
 * Check-out: CheckActivity started with the cart lines the cart hands on, against the stand-in's
 * goods (seed "goods") and the shopper's own address and coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderCheckTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Every test runs as the shopper logIn signs in, and the store it seeds is reached later
        // through server.store.
        server = logIn();
    }

    /** The intent the cart sends for its chosen lines. */
    private CheckActivity checkOut(MallOrderEndpoints.CartLine... lines) {
        // Only the cart line ids travel in the intent, so the caller must have added the lines to
        // server.store before calling this; the screen loads goods and address on its own, which
        // is why the wait below is needed.
        ArrayList<Integer> ids = new ArrayList<>();
        for (MallOrderEndpoints.CartLine line : lines) {
            ids.add(line.id);
        }
        CheckActivity check = start(CheckActivity.class,
                new Intent().putIntegerArrayListExtra(CheckActivity.INTENT_CART_IDS, ids));
        // The goods list and the address block are waited on together, so the asserts never read a
        // list with no adapter or an address block still hidden.
        waitFor(() -> check.rv_order_list.getAdapter() != null && check.ll_address_info.getVisibility() == View.VISIBLE);
        return check;
    }

    /**
     * The first goods view inside the first block, looked up afresh on each call because a rebind
     * of the block replaces these child views, as the coupon test shows.
     */
    private static View goods(CheckActivity check) {
        return ((android.view.ViewGroup) row(check.rv_order_list, 0).findViewById(R.id.ll_goods_list)).getChildAt(0);
    }

    @Test
    public void checkOutPlacesTheOrderAndGoesToPayment() {
        // Goods 101 twice with a chosen spec plus goods 102 once; both lines land in a single
        // block, as the item count of 1 below shows.
        MallOrderEndpoints.CartLine mask = MallOrderEndpoints.addCart(server.store, MallUi.USER, 101, 2, 1, "规格", "10片装");
        MallOrderEndpoints.CartLine wash = MallOrderEndpoints.addCart(server.store, MallUi.USER, 102, 1, 1);
        CheckActivity check = checkOut(mask, wash);

        assertEquals("小悦", check.tv_address_username.getText().toString());
        assertEquals(1, check.rv_order_list.getAdapter().getItemCount());
        View block = row(check.rv_order_list, 0);
        // 2 × 99.00 + 59.00, and the dearer of the two shipping fees
        assertEquals("¥10.00", text(block, R.id.tv_delivery_price));
        // The total adds the 10.00 shipping shown above to the 257.00 of goods.
        assertEquals("¥267.00", check.tv_total_price.getText().toString());
        ((EditText) block.findViewById(R.id.et_remark)).setText("工作日送货");

        click(check.tv_submit_order);
        // The pay order id passed to PayActivity is the only link back to the placed orders, and
        // the lookup below goes by it.
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        List<MallOrderEndpoints.MallOrder> placed = orders(server, pay.getStringExtra(ARouterJumpKey.PAY_ORDER_ID));
        assertEquals(1, placed.size());
        // The stored price is in hundredths: ¥267.00 is kept as 26700.
        assertEquals(26700, placed.get(0).payPrice);
        assertEquals("工作日送货", placed.get(0).remark);
        assertEquals("学院路 28 号", placed.get(0).address);
        // Placing the order is expected to take both lines out of the shopper's cart.
        assertFalse(server.store.carts.contains(mask) || server.store.carts.contains(wash));
    }

    @Test
    public void pointsHintOpensAndCloses() {
        CheckActivity check = checkOut(MallOrderEndpoints.addCart(server.store, MallUi.USER, 102, 1, 1));
        // The hint icon opens IdealMoneyHintDialog through the fragment manager, and its confirm
        // button must remove it again.
        click(row(check.rv_order_list, 0).findViewById(R.id.iv_hint));
        DialogFragment hint = (DialogFragment) check.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(hint instanceof IdealMoneyHintDialog);
        click(hint.getView().findViewById(R.id.tv_confirm));
        assertTrue(check.getSupportFragmentManager().findFragmentByTag("") == null);
    }

    @Test
    public void aPickupBlockNeedsItsStore() {
        // This line's block needs a pickup store, so with none chosen, submitting must only warn
        // and leave the order count as it was.
        CheckActivity check = checkOut(MallOrderEndpoints.addCart(server.store, MallUi.USER, 103, 1, 2));
        int before = server.store.mallOrders.size();
        click(check.tv_submit_order);
        assertEquals("请选择自提门店", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.mallOrders.size());

        click(row(check.rv_order_list, 0).findViewById(R.id.rl_select_self_store));
        // Robolectric does not launch the store picker, so it is started by hand from the recorded
        // intent and its result intent is handed back to the check-out.
        Intent choose = shadowOf(check).getNextStartedActivity();
        SelfStoreActivity stores = start(SelfStoreActivity.class, choose);
        click(row(stores.rv_self_store_list, 0).findViewById(R.id.rl_self_store));
        assertTrue(stores.isFinishing());
        shadowOf(check).receiveResult(choose, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        waitFor(() -> text(row(check.rv_order_list, 0), R.id.tv_self_store_name).equals("美丽吧旗舰店"));

        click(check.tv_submit_order);
        String payOrderId = nextStarted().getStringExtra(ARouterJumpKey.PAY_ORDER_ID);
        MallOrderEndpoints.MallOrder order = orders(server, payOrderId).get(0);
        // Store 1 is the first store the picker lists, and the pickup order carries no shipping
        // fee.
        assertEquals(1, order.shopId);
        assertEquals(0, order.shippingFee);
    }

    @Test
    public void aChosenCouponIsPricedByTheServer() {
        CheckActivity check = checkOut(MallOrderEndpoints.addCart(server.store, MallUi.USER, 101, 1, 1));
        // the coupons' count comes in its own answer, which binds the block anew with new goods views
        waitFor(() -> text(goods(check), R.id.tv_how_much_coupon).equals("1张可用"));
        // Looked up again after the wait, since the goods view read before it may already have
        // been replaced.
        View goods = goods(check);
        click(goods.findViewById(R.id.rl_coupon_select));
        Intent coupons = shadowOf(check).getNextStartedActivity();
        assertEquals(TicketActivity.class.getName(), coupons.getComponent().getClassName());
        // The coupon list is given the goods subtotal 99.00 as a string, without the 10.00
        // shipping.
        assertEquals("99.00", coupons.getStringExtra(TicketActivity.MONEY));

        // The coupon is built by hand (id 71, worth 10.00) and returned as TicketActivity's result
        // under its COUPON key.
        CouponListBean coupon = new CouponListBean();
        coupon.setId(71);
        coupon.setCl_Name("满50减10");
        coupon.setCl_Type("01");
        coupon.setCl_Money(10);
        shadowOf(check).receiveResult(coupons, Activity.RESULT_OK, new Intent().putExtra(TicketActivity.COUPON, coupon));
        // 99.00 + 10.00 shipping - 10.00
        waitFor(() -> check.tv_total_price.getText().toString().equals("¥99.00"));

        click(check.tv_submit_order);
        MallOrderEndpoints.MallOrder order = orders(server, nextStarted().getStringExtra(ARouterJumpKey.PAY_ORDER_ID)).get(0);
        // The server prices the coupon: 10.00 off gives couponFee 1000, and payPrice 9900 matches
        // the ¥99.00 shown.
        assertEquals(1000, order.couponFee);
        assertEquals(9900, order.payPrice);
    }

    @Test
    public void goodsGoneFromTheCartShowTheEmptyView() {
        MallOrderEndpoints.CartLine line = MallOrderEndpoints.addCart(server.store, MallUi.USER, 102, 1, 1);
        // The line is removed before the screen starts, so the id in the intent names no cart
        // line; checkOut is not used because it waits for a filled list and address.
        server.store.carts.remove(line);
        CheckActivity check = start(CheckActivity.class,
                new Intent().putIntegerArrayListExtra(CheckActivity.INTENT_CART_IDS, new ArrayList<>(Arrays.asList(line.id))));
        waitFor(() -> check.ll_empty_view.getVisibility() == View.VISIBLE);
        assertEquals("购物车商品已失效，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, check.cv_confirm_submit.getVisibility());
    }

    @Test
    public void storesOfAnotherCity() {
        // The store picker is opened on its own, outside any check-out, with -1 as the selected
        // store id.
        SelfStoreActivity stores = start(SelfStoreActivity.class, new Intent().putExtra(SelfStoreActivity.INTENT_SELECT_STORE_ID, -1));
        assertEquals("杭州市", stores.tv_location_name.getText().toString());
        click(stores.ll_location);
        Intent choose = shadowOf(stores).getNextStartedActivity();
        // A first city picker is built and its first row laid out, only so the second opening
        // below can show the list is not doubled.
        row(start(SelfCityActivity.class, choose).rv_self_city_list, 0);
        // opened again, the picker lists each open city once
        SelfCityActivity cities = start(SelfCityActivity.class, choose);
        View ningbo = row(cities.rv_self_city_list, 1);
        // The row count must equal the seed's openCities count exactly, so a list grown by the
        // earlier opening fails here.
        assertEquals(server.store.seed.getAsJsonArray("openCities").size(), cities.rv_self_city_list.getAdapter().getItemCount());
        assertEquals("宁波市", text(ningbo, R.id.tv_self_city_name));
        click(ningbo.findViewById(R.id.tv_self_city_name));
        // The tapped city goes back to the store picker as its result, which is expected to reload
        // the stores for that city.
        shadowOf(stores).receiveResult(choose, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        waitFor(() -> stores.rv_self_store_list.getAdapter().getItemCount() == 1);
        assertEquals("宁波市", stores.tv_location_name.getText().toString());
        assertEquals("美丽吧宁波店", text(row(stores.rv_self_store_list, 0), R.id.tv_store_name));
    }

    @Test
    public void anotherAddressTakesTheParcel() {
        CheckActivity check = checkOut(MallOrderEndpoints.addCart(server.store, MallUi.USER, 102, 1, 1));
        click(check.rl_address);
        // The address list is read through nextStarted, the application-level record, rather than
        // the activity shadow used for the store and coupon pickers.
        Intent addresses = nextStarted();
        assertEquals(AddressActivity.class.getName(), addresses.getComponent().getClassName());
        // An address as the address list would return it, parsed from JSON into WodeAddress and
        // passed under the extra key address.
        WodeAddress office = JsonUtils.fromJson("{\"id\":72,\"cl_ReceivePer\":\"小悦同事\",\"cl_Tel\":\"13900000014\","
                + "\"cl_City\":\"浙江省 杭州市 滨江区\",\"cl_Address\":\"江南大道 300 号\"}", WodeAddress.class);
        shadowOf(check).receiveResult(addresses, Activity.RESULT_OK, new Intent().putExtra("address", office));
        // The receiver shown changes with no wait, and the placed order must then carry the new
        // street and receiver.
        assertEquals("小悦同事", check.tv_address_username.getText().toString());

        click(check.tv_submit_order);
        MallOrderEndpoints.MallOrder order = orders(server, nextStarted().getStringExtra(ARouterJumpKey.PAY_ORDER_ID)).get(0);
        assertEquals("江南大道 300 号", order.address);
        assertEquals("小悦同事", order.receivePer);
    }
}
