/*
 * Tests the goods page for the logged-in shopper: setUp starts StandIn, logs in SHOPPER and
 * removes that user's cart lines, and open() starts GoodsActivity through IntentHandler and waits
 * for the goods name to load. Dialogs the page shows are looked up under the empty tag in its
 * fragment manager, and sheet() asserts the dialog there is a GoodsSkuDialog before handing back
 * its window's view. The cart badge count is read by reflection, and tests compare what the page
 * shows with the CartLine objects the store then holds.
 */
package cn.velderix.meiliba.mall;

import static cn.velderix.meiliba.mall.MallBrowseTest.SHOPPER;
import static cn.velderix.meiliba.mall.MallBrowseTest.find;
import static cn.velderix.meiliba.mall.MallBrowseTest.tap;
import static cn.velderix.meiliba.mall.MallBrowseTest.started;
import static cn.velderix.meiliba.mall.MallUi.click;
import static cn.velderix.meiliba.mall.MallUi.nextStarted;
import static cn.velderix.meiliba.mall.MallUi.start;
import static cn.velderix.meiliba.mall.MallUi.text;
import static cn.velderix.meiliba.mall.MallUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.login.LoginActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.mall.dialog.DeliveryDialog;
import cn.velderix.meiliba.mall.dialog.GoodsSkuDialog;
import cn.velderix.meiliba.mall.dialog.ProductRealDialog;
import cn.velderix.meiliba.view.RoundMessage;
import cn.velderix.standin.MallOrderEndpoints;
import cn.velderix.standin.StandInServer;

/**
 * The goods page against the stand-in's goods, opened as the mall's lists open it, for the logged
 * in shopper: what it shows, its dialogs, and the spec sheet that adds to the cart or buys now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MallGoodsTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private StandInServer server;
    private AppCompatActivity home;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        MallBrowseTest.logIn(home);
        server.store.carts.removeIf(line -> line.userId == SHOPPER);
    }

    /**
     * Waits for a non-empty goods name, which is set only once the goods' details have loaded.
     */
    private GoodsActivity open(int goodsId) {
        IntentHandler.startGoodsActivity(home, goodsId);
        GoodsActivity goods = started(GoodsActivity.class);
        waitFor(() -> goods.tv_goods_name.getText().length() > 0);
        return goods;
    }

    /**
     * RoundMessage keeps its count in the private field mNumber, so the badge is read
     * reflectively; renaming that field makes this throw NoSuchFieldException.
     */
    private static int badge(RoundMessage message) throws Exception {
        Field number = RoundMessage.class.getDeclaredField("mNumber");
        number.setAccessible(true);
        return number.getInt(message);
    }

    /** The spec sheet the page opened. */
    private static View sheet(GoodsActivity goods) {
        DialogFragment sheet = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(sheet instanceof GoodsSkuDialog);
        return sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void theGoodsPageShowsItsPricesCouponsBrandPanoramaAndTheCart() throws Exception {
        // One cart line of another goods should put 1 on the badge when the page opens.
        MallOrderEndpoints.addCart(server.store, SHOPPER, 102, 1, 1);
        GoodsActivity goods = open(101);
        assertEquals("深层补水，10片装", goods.tv_goods_desc.getText().toString());
        assertEquals("¥99.00", goods.tv_goods_sale_price.getText().toString());
        assertEquals("¥129.00", goods.tv_goods_price.getText().toString());
        assertEquals("已售320件", goods.tv_goods_sell_number.getText().toString());
        assertEquals("快递配送", goods.tv_delivery_type.getText().toString());
        assertEquals("水肌源：专注补水护肤十余年", goods.tv_goods_brand_desc.getText().toString());
        assertEquals(1, badge(goods.rm_cart));
        // the shopper's coupon 131 (from 50 yuan) serves it
        waitFor(() -> goods.tv_coupon_count.getText().toString().equals("1张可用"));

        // The panorama switch shows only after the page has loaded, so it is waited for; the first
        // click shows the panorama view and the second the banner again.
        waitFor(() -> goods.iv_switch_panorama.getVisibility() == View.VISIBLE);
        click(goods.iv_switch_panorama);
        assertEquals(View.VISIBLE, goods.iv_panorama.getVisibility());
        click(goods.iv_switch_panorama);
        assertEquals(View.VISIBLE, goods.banner_goods.getVisibility());

        click(goods.rl_all_comment);
        assertEquals(101, nextStarted().getIntExtra(CommentActivity.INTENT_INT_GOODS_ID, 0));
    }

    @Test
    public void theDeliveryAndGenuineGoodsDialogs() {
        GoodsActivity goods = open(102);
        click(goods.rl_delivery_select);
        DialogFragment delivery = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(delivery instanceof DeliveryDialog);
        // Choosing in-store pickup in the dialog sets the page's delivery type text.
        click(delivery.getView().findViewById(R.id.tv_delivery_self_store));
        assertEquals("到店自提", goods.tv_delivery_type.getText().toString());

        click(goods.ll_product_real);
        DialogFragment real = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(real instanceof ProductRealDialog);
        click(real.getView().findViewById(R.id.tv_confirm));
        // Confirming dismisses the dialog, so nothing is left under the empty tag.
        assertTrue(goods.getSupportFragmentManager().findFragmentByTag("") == null);
    }

    @Test
    public void theSpecSheetPutsTheChosenGoodsInTheCart() throws Exception {
        GoodsActivity goods = open(106);
        click(goods.tv_cart);
        View sheet = sheet(goods);
        // Confirming with no option chosen is refused with a toast naming the missing spec, 规格.
        click(sheet.findViewById(R.id.tv_confirm));
        assertEquals("请选择 规格", ShadowToast.getTextOfLatestToast());

        tap(sheet, "160g");
        // closed and opened again, the sheet shows the option chosen
        click(sheet.findViewById(R.id.tv_close));
        click(goods.tv_cart);
        sheet = sheet(goods);
        assertTrue(find(sheet, "160g").isSelected());
        tap(sheet, "白茶");
        assertEquals("已选：160g 白茶", text(sheet, R.id.tv_goods_sku_chosen));
        tap(sheet, "到店自提");
        // Two plus clicks from the starting amount of 1 give 3, the amount the new store line
        // holds.
        click(sheet.findViewById(R.id.tv_plus));
        click(sheet.findViewById(R.id.tv_plus));
        click(sheet.findViewById(R.id.tv_confirm));
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, badge(goods.rm_cart));
        assertEquals("到店自提", goods.tv_delivery_type.getText().toString());
        // The newest line is the last in the store's list, and setUp left the shopper none, so it
        // is the one just added.
        MallOrderEndpoints.CartLine line = server.store.carts.get(server.store.carts.size() - 1);
        assertEquals(106, line.goodsId);
        assertEquals(3, line.amount);
        // 到店自提 is stored on the line as deliverType 2.
        assertEquals(2, line.deliverType);
        // goodsFormat maps each spec name to its chosen option, 规格 to 160g and 香型 to 白茶.
        assertEquals("{规格=160g, 香型=白茶}", line.goodsFormat.toString());
    }

    @Test
    public void buyingNowTakesTheGoodsToCheckOut() {
        GoodsActivity goods = open(102);
        click(goods.tv_buy);
        // For goods 102, confirming the sheet without picking anything goes straight to checkout.
        click(sheet(goods).findViewById(R.id.tv_confirm));
        Intent buy = nextStarted();
        assertEquals(CheckActivity.class.getName(), buy.getComponent().getClassName());
        // Checkout is started with the intent the page built, so it prices the same single goods.
        CheckActivity check = start(CheckActivity.class, buy);
        waitFor(() -> check.rv_order_list.getAdapter() != null);
        assertEquals(1, check.rv_order_list.getAdapter().getItemCount());
        // 59.00 and its 8.00 shipping
        assertEquals("¥67.00", check.tv_total_price.getText().toString());
    }

    @Test
    public void theAmountStaysWithinOneAndTheStock() {
        // 抗皱眼霜: 10 in stock
        GoodsActivity goods = open(116);
        click(goods.tv_cart);
        View sheet = sheet(goods);
        click(sheet.findViewById(R.id.tv_minus));
        assertEquals("1", text(sheet, R.id.tv_amount));
        // Nine clicks from 1 reach the stock of 10; the next click is refused with a toast of the
        // limit.
        for (int i = 0; i < 9; i++) {
            click(sheet.findViewById(R.id.tv_plus));
        }
        assertEquals("10", text(sheet, R.id.tv_amount));
        click(sheet.findViewById(R.id.tv_plus));
        assertEquals("10", text(sheet, R.id.tv_amount));
        assertEquals("最多可购买10件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCartAndBuyingAskALoggedOutUserToLogIn() {
        // Deleting the saved user logs the shopper out, so the cart button leads to login and no
        // spec sheet is added.
        LocalDataSource.getmInstance().deleteUserInfo();
        GoodsActivity goods = open(101);
        click(goods.tv_cart);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(goods.getSupportFragmentManager().findFragmentByTag("") == null);
    }
}
