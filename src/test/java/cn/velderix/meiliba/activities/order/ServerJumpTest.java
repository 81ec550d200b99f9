/*
 * Checks doJump, called on an open BaseActivity with a jump type, a value and a JSON extra, for
 * each type the test passes. Those types are toast, alert, copy, "Phone" given an app link, image
 * view, H5 page, share, navigation and going back. One ChongZhiSucceedActivity is the screen for
 * every jump. Each result is read through Robolectric's shadows: the latest toast and dialog, the
 * clipboard, the next started intent, the package manager and the web view's client. The payer
 * logs in first because an H5 jump adds the user's name to the page address.
 */
package cn.velderix.meiliba.activities.order;

import static cn.velderix.meiliba.activities.order.Orders.nextStarted;
import static cn.velderix.meiliba.activities.order.Orders.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivityNoToolBar;
import cn.velderix.meiliba.activities.recharge.ChongZhiSucceedActivity;
import cn.velderix.meiliba.activities.wode.TicketActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.BannerPicActivity;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.utils.map.MapUtil;

/**
 * The jumps a server answers with (order buttons, banners), as any screen makes them through
 * JumpDealHelper: each type does what its code says.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJumpTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    @Before
    public void setUp() throws Exception {
        // The server is started but not kept, since no assertion here reads its store.
        StandIn.start();
    }

    private static String dialogText(int id) {
        // Reads from the most recent dialog, and throws NullPointerException if there is none or
        // it has no view with that id.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void eachServerJumpDoesWhatItsTypeSays() throws Exception {
        LoginInfo payer = Orders.logInPayer();
        // The screen is only a host for the jumps, opened with the money extra it is given here.
        BaseActivity screen = start(ChongZhiSucceedActivity.class, new Intent().putExtra("money", "1"));

        screen.doJump("Toast", "订单已取消", "");
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        screen.doJump("Alert", "请到店出示订单编号", "");
        // The alert is shown through the looper, so an idle comes before its message is read.
        Orders.idle();
        assertEquals("请到店出示订单编号", dialogText(android.R.id.message));
        screen.doJump("Copy", "SO2025", "");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Robolectric's clipboard keeps the copied value, which is read back as the first item.
        assertEquals("SO2025", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // A "Phone" jump given an app link opens the coupon list; it does not dial.
        screen.doJump("Phone", "hengmeiapp://velderix/couponList?from=order", "");
        assertEquals(TicketActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.doJump("ViewImage", "https://oss-bucket.example/service/3.png", "");
        // The image address is passed on as a one-element string array under
        // BannerPicActivity.PATHS.
        assertArrayEquals(new String[]{"https://oss-bucket.example/service/3.png"},
                nextStarted().getStringArrayExtra(BannerPicActivity.PATHS));
        screen.doJump("H5", "https://pages.example/rule.html", "");
        Intent web = nextStarted();
        assertEquals(ShouyeWebActivityNoToolBar.class.getName(), web.getComponent().getClassName());
        // The page had no query, so the app appends one starting with "?". Compare the later page
        // that already has a query, where the name is added with "&".
        assertTrue(web.getStringExtra("WEB_URL").startsWith("https://pages.example/rule.html?"));
        // The page's own links open the app's screens; a page from elsewhere opens none. The page
        // gives ARouter no context, so ARouter uses the application it was first given: this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so it is set with a null target.
        context.set(null, RuntimeEnvironment.getApplication());
        WebView page = start(ShouyeWebActivityNoToolBar.class, web).findViewById(R.id.webView);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Returning true means the web view does not load the app link itself; here the app opens
        // the coupon list instead.
        assertTrue(client.shouldOverrideUrlLoading(page, "hengmeiapp://velderix/couponList"));
        assertEquals(TicketActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.loadUrl("https://elsewhere.example/ad.html");
        // The link is still consumed after the foreign page loads, but nothing is started; idleFor
        // gives a second for any late start before checking.
        assertTrue(client.shouldOverrideUrlLoading(page, "hengmeiapp://velderix/couponList"));
        Orders.idleFor(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A key of the page's own, such as "username", still gets the user's name added.
        screen.doJump("H5", "https://pages.example/rule.html?username=amy", "");
        String opened = nextStarted().getStringExtra("WEB_URL");
        assertTrue(opened, opened.contains("&name=" + payer.getUserName()));

        // The share content travels in the third argument as JSON and opens the share bottom
        // sheet, found by its fragment tag.
        screen.doJump("Share", "", "{\"title\":\"美丽吧\",\"desc\":\"变美\",\"img\":\"\",\"url\":\"https://pages.example/s\",\"type\":\"\"}");
        Orders.idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("ShareBottomSheetDialogFragment"));
        // The value is latitude, longitude and a place name separated by commas, and it opens a
        // map chooser dialog.
        screen.doJump("Navigation", "30.28,120.13,美丽吧旗舰店", "");
        Orders.idle();
        assertEquals("选择地图", dialogText(android.support.v7.appcompat.R.id.alertTitle));
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = MapUtil.PN_GAODE_MAP;
        gaode.applicationInfo = new ApplicationInfo();
        gaode.applicationInfo.packageName = MapUtil.PN_GAODE_MAP;
        // The map app is installed through the shadow package manager before its row is tapped.
        // The resulting intent targets that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        ListView maps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        maps.performItemClick(maps.getChildAt(0), 0, 0);
        assertEquals(MapUtil.PN_GAODE_MAP, nextStarted().getPackage());

        screen.doJump("GoBack", "", "");
        // The back jump finishes the screen that made it.
        assertTrue(screen.isFinishing());
    }
}
