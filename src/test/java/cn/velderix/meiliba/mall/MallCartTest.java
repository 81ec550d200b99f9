/*
 * Exercises the cart screen against StandIn's cart store: setUp logs the shopper in and removes
 * every cart line of SHOPPER, and each test then seeds its own lines straight into server.store
 * with MallOrderEndpoints.addCart before opening the cart through IntentHandler. Assertions check
 * both the screen and the CartLine objects held in the store, which the screen's requests change
 * in place, as the amount checks show.
 */
package cn.velderix.meiliba.mall;

import static cn.velderix.meiliba.mall.MallBrowseTest.SHOPPER;
import static cn.velderix.meiliba.mall.MallBrowseTest.tap;
import static cn.velderix.meiliba.mall.MallBrowseTest.started;
import static cn.velderix.meiliba.mall.MallUi.click;
import static cn.velderix.meiliba.mall.MallUi.nextStarted;
import static cn.velderix.meiliba.mall.MallUi.row;
import static cn.velderix.meiliba.mall.MallUi.text;
import static cn.velderix.meiliba.mall.MallUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.standin.MallOrderEndpoints;
import cn.velderix.standin.StandInServer;

/** The shopper's cart against the stand-in's cart lines, opened as the mall opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MallCartTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * Kept from StandIn.start so tests can seed the store and inspect it directly.
     */
    private StandInServer server;
    private AppCompatActivity home;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        MallBrowseTest.logIn(home);
        // Removing the shopper's lines makes the count each test passes to openCart exact; lines
        // of other users stay.
        server.store.carts.removeIf(line -> line.userId == SHOPPER);
    }

    /**
     * Waits until the adapter shows exactly the given number of lines, which also waits out the
     * first load.
     */
    private CartActivity openCart(int lines) {
        IntentHandler.startCartActivity(home);
        CartActivity cart = started(CartActivity.class);
        waitFor(() -> cart.rv_cart.getAdapter() != null && cart.rv_cart.getAdapter().getItemCount() == lines);
        return cart;
    }

    @Test
    public void theChosenLinesAreTotalledAndSettled() {
        // The trailing pair is one spec name and its option, shown in the row as 规格：10片装.
        MallOrderEndpoints.CartLine mask = MallOrderEndpoints.addCart(server.store, SHOPPER, 101, 2, 1, "规格", "10片装");
        MallOrderEndpoints.CartLine wash = MallOrderEndpoints.addCart(server.store, SHOPPER, 102, 1, 1);
        MallOrderEndpoints.addCart(server.store, SHOPPER, 115, 1, 1);
        CartActivity cart = openCart(3);
        assertEquals("规格：10片装   ", text(row(cart.rv_cart, 0), R.id.tv_goods_sku));
        // the goods taken off sale can't be chosen
        assertNull(row(cart.rv_cart, 2).findViewById(R.id.ll_select));

        click(row(cart.rv_cart, 0).findViewById(R.id.ll_select));
        // One mask line of amount 2 at 99.00 gives ¥198.00; selecting all adds the wash at 59.00
        // for ¥257.00 with the off-sale line adding nothing, and raising the wash to 2 adds
        // another 59.00 for ¥316.00.
        assertEquals("¥198.00", cart.tv_total_price.getText().toString());
        click(cart.ll_all_select);
        assertEquals("¥257.00", cart.tv_total_price.getText().toString());
        click(row(cart.rv_cart, 1).findViewById(R.id.tv_goods_plus));
        // The plus button's change goes to the store before the total updates, so the new total is
        // waited for; the store's line then holds amount 2.
        waitFor(() -> cart.tv_total_price.getText().toString().equals("¥316.00"));
        assertEquals(2, wash.amount);
        assertEquals("2", text(row(cart.rv_cart, 1), R.id.tv_goods_number));

        click(cart.tv_want_settle_account);
        Intent check = nextStarted();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        // Only the chosen lines' ids go to checkout, in row order; the off-sale line's id is not
        // among them.
        assertEquals(Arrays.asList(mask.id, wash.id), check.getIntegerArrayListExtra(CheckActivity.INTENT_CART_IDS));
    }

    @Test
    public void aSwipedLineLeavesTheCart() {
        MallOrderEndpoints.CartLine mask = MallOrderEndpoints.addCart(server.store, SHOPPER, 101, 1, 1, "规格", "20片装");
        CartActivity cart = openCart(1);
        SwipeMenuLayout line = (SwipeMenuLayout) row(cart.rv_cart, 0);
        // Robolectric does not animate the smooth scroll by itself, so the wait drives
        // computeScroll on each poll until the menu is open.
        cart.rv_cart.smoothOpenRightMenu(0);
        waitFor(() -> {
            line.computeScroll();
            return line.isMenuOpen();
        });
        tap(line, "删除");
        waitFor(() -> cart.ll_empty_cart.getVisibility() == View.VISIBLE);
        // The CartLine object itself is checked gone from the store, not only the row from the
        // screen.
        assertFalse(server.store.carts.contains(mask));
        assertEquals("¥0.00", cart.tv_total_price.getText().toString());
    }

    @Test
    public void anAmountOutsideOneToNinetyNineOrTheStockIsNotTaken() {
        // Three edges: 99 is the top amount, 1 the bottom, and 10 is the whole stock of goods 116;
        // each click is refused and every line keeps its amount.
        MallOrderEndpoints.CartLine many = MallOrderEndpoints.addCart(server.store, SHOPPER, 110, 99, 1);
        MallOrderEndpoints.CartLine one = MallOrderEndpoints.addCart(server.store, SHOPPER, 107, 1, 1);
        // 抗皱眼霜: 10 in stock
        MallOrderEndpoints.CartLine all = MallOrderEndpoints.addCart(server.store, SHOPPER, 116, 10, 1);
        CartActivity cart = openCart(3);
        click(row(cart.rv_cart, 0).findViewById(R.id.tv_goods_plus));
        click(row(cart.rv_cart, 1).findViewById(R.id.tv_goods_minus));
        click(row(cart.rv_cart, 2).findViewById(R.id.tv_goods_plus));
        // Waiting for the stock toast gives all three clicks time to take effect before the
        // amounts are read.
        waitFor(() -> "抗皱眼霜库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(99, many.amount);
        assertEquals(1, one.amount);
        assertEquals(10, all.amount);
        assertEquals("10", text(row(cart.rv_cart, 2), R.id.tv_goods_number));
    }
}
