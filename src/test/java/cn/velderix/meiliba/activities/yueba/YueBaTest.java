/*
 * Drives the booking hub YueBaActivity in Robolectric, reached the way the app routes to
 * ARouterJumpPath.yuebaPath from a host activity. The tests cover what a new visitor sees, a
 * logged-in user's records and their history and detail screens, and the grace countdown built
 * from a hand-made record. They also cover sorting and searching the city's service list, and the
 * offline layout with its retry. Lists fill from asynchronous server answers, so assertions wait
 * for text first and then check neighbouring content that arrives in the same answer.
 */
package cn.velderix.meiliba.activities.yueba;

import static cn.velderix.meiliba.activities.yueba.Screens.click;
import static cn.velderix.meiliba.activities.yueba.Screens.find;
import static cn.velderix.meiliba.activities.yueba.Screens.nextStarted;
import static cn.velderix.meiliba.activities.yueba.Screens.waitFor;
import static cn.velderix.meiliba.activities.yueba.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivity;
import cn.velderix.meiliba.activities.yueba.bespeakdetails.BespeakDetailsActivity;
import cn.velderix.meiliba.activities.yueba.findproductscity.FindProductsCityActivity;
import cn.velderix.meiliba.activities.yueba.historylist.HistoryListActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceDetailActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceDetailIntentData;
import cn.velderix.meiliba.data.model.CommonFdList;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.JsonUtils;

/**
 * The booking hub (/yueba, as the home page's function bar opens it) against the servers' stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class YueBaTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private AppCompatActivity home;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        home = Screens.host();
    }

    private YueBaActivity openYueba() {
        ARouterJump.jump2Path(home, ARouterJumpPath.yuebaPath);
        // nextStarted consumes the intent the router queued, so every call opens a fresh hub.
        return Robolectric.buildActivity(YueBaActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void aNewVisitorSeesTheCitysServicesAndBooksTheRecommendedBeautician() {
        YueBaActivity yueba = openYueba();
        waitForText(yueba.recyclerView, "新人到店体验");
        waitForText(yueba.recyclerView, "李娜");
        assertNotNull(find(yueba.recyclerView, "高级美容师"));
        assertNotNull(find(yueba.recyclerView, "背部排毒SPA"));
        // another city's service is not offered here
        assertNull(find(yueba.recyclerView, "眼部护理"));

        click(yueba.findViewById(R.id.bespoke_btn));
        Intent web = nextStarted();
        assertEquals(ShouyeWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("WEB_URL");
        // The booking URL names the recommended beautician's shop (id 3, with the shop name
        // percent-encoded) and employee 101.
        assertTrue(url, url.contains("shopId=3&shopName=%E7%BE%8E%E4%B8%BD%E5%90%A7%E8%A5%BF%E6%B9%96%E5%BA%97&empId=101"));
    }

    @Test
    public void aUsersRecordsCountDownToTheVisitAndOpenTheirHistoryAndDetails() {
        // Logging in as the records user gives the hub an upcoming appointment and a paid order to
        // show.
        Screens.logIn(home, Screens.RECORDS_PHONE, Screens.RECORDS_PASSWORD);
        YueBaActivity yueba = openYueba();
        waitForText(yueba.recyclerView, "距离到店还有1天");
        assertNotNull(find(yueba.recyclerView, "建议每周补水护理一次"));
        // the paid order's services wait as a set meal
        assertNotNull(waitForText(yueba.recyclerView, "深层补水护理\nX2"));

        click(yueba.recyclerView, "查看更多");
        HistoryListActivity history = Robolectric.buildActivity(HistoryListActivity.class, nextStarted()).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_history);
        // The history screen loads its four records asynchronously, so the test waits for the
        // adapter count.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        click(list, "肩颈舒缓按摩");
        BespeakDetailsActivity details = Robolectric.buildActivity(BespeakDetailsActivity.class, nextStarted()).setup().get();
        assertEquals("距离到店还有1天", ((TextView) details.findViewById(R.id.tv_countdown)).getText().toString());
        assertEquals("门店：美丽吧西湖店", ((TextView) details.findViewById(R.id.tv_shop)).getText().toString());
    }

    @Test
    public void pastItsTimeAnAppointmentCountsDownTheGracePeriod() {
        // The record takes its appointment time in seconds, so this is now minus 600 s, ten
        // minutes in the past.
        long tenMinutesAgo = System.currentTimeMillis() / 1000 - 600;
        CommonFdList record = JsonUtils.fromJson("{\"type\":\"02\",\"cl_ProName\":\"肩颈舒缓按摩\",\"cl_ShopName\":\"美丽吧西湖店\","
                + "\"cl_BespeakDate\":" + tenMinutesAgo + "}", CommonFdList.class);
        // The details screen is built from the record alone, with no server request involved.
        BespeakDetailsActivity.start(home, record);
        BespeakDetailsActivity details = Robolectric.buildActivity(BespeakDetailsActivity.class, nextStarted()).setup().get();
        String countdown = ((TextView) details.findViewById(R.id.tv_countdown)).getText().toString();
        // Either of two neighbouring values is accepted, because time passes between building the
        // record and rendering the countdown.
        assertTrue(countdown, countdown.matches("延时到店剩余0:(19|20)"));
    }

    @Test
    public void theTasteListFindsAndSortsTheCitysServicesAPageAtATime() {
        YueBaActivity yueba = openYueba();
        click(yueba.recyclerView, "更多");
        FindProductsCityActivity city = Robolectric.buildActivity(FindProductsCityActivity.class, nextStarted()).setup().get();
        RecyclerView list = city.findViewById(R.id.rv_products);
        // fewer than a page: every service is in
        waitForText(list, "没有更多了");
        // Three services plus one footer row for the no-more text.
        assertEquals(3 + 1, list.getAdapter().getItemCount());

        // The first tap on the price sort puts 肩颈舒缓按摩 first; a second tap flips the order so
        // 背部排毒SPA leads.
        click(city.findViewById(R.id.tv_sort_price));
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(0) != null
                && find(list.findViewHolderForAdapterPosition(0).itemView, "肩颈舒缓按摩") != null);
        click(city.findViewById(R.id.tv_sort_price));
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && find(list.findViewHolderForAdapterPosition(0).itemView, "背部排毒SPA") != null);

        ((EditText) city.findViewById(R.id.et_key)).setText("补水");
        click(city.findViewById(R.id.tv_search));
        // Searching 补水 shrinks the adapter to two items, one of which shows 深层补水护理.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && find(list, "深层补水护理") != null);
        click(list, "深层补水护理");
        Intent detail = nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping a result opens the detail with the service's id in ServiceDetailIntentData.ID.
        assertEquals("1", detail.getStringExtra(ServiceDetailIntentData.ID));
    }

    @Test
    public void offlineTheHubOffersARetryThatLoadsOnceTheNetworkIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back; if there is none, a connected Wi-Fi
        // NetworkInfo is built in its place.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the hub shows its no-network layout and makes no request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        YueBaActivity yueba = openYueba();
        assertEquals(View.VISIBLE, yueba.rlNonet.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network != null ? network : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(yueba.ivNonet);
        // The retry hides the layout as soon as it is tapped; the data then loads from the server.
        assertEquals(View.GONE, yueba.rlNonet.getVisibility());
        waitForText(yueba.recyclerView, "李娜");
    }
}
