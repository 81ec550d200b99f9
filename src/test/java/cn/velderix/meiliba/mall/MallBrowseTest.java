/*
 * Drives the mall screens under Robolectric against StandIn: each test calls StandIn.start before
 * and StandIn.settle after, builds a bare AppCompatActivity to start screens from, and follows the
 * app's own navigation by checking the next started intent and starting that screen itself. The
 * static helpers logIn, started, find, tap, names and SHOPPER are also used by the cart and goods
 * tests in this package, so changing them changes those tests too. Lists are read through MallUi's
 * row and text, and answers that arrive later are polled with waitFor instead of being read right
 * after one idle of the main looper.
 */
package cn.velderix.meiliba.mall;

import static cn.velderix.meiliba.mall.MallUi.click;
import static cn.velderix.meiliba.mall.MallUi.nextStarted;
import static cn.velderix.meiliba.mall.MallUi.row;
import static cn.velderix.meiliba.mall.MallUi.start;
import static cn.velderix.meiliba.mall.MallUi.text;
import static cn.velderix.meiliba.mall.MallUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.Screens;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.login.LoginActivity;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.mall.MallFragment;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.mall.dialog.GoodsFilterDialog;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpPath;
import me.next.tagview.TagCloudView;

/**
 * Browsing the mall against the stand-in's goods (seed "goods", "mallCategories"): the mall tab and
 * its page's bridge, the shop's own mall by category, the quality goods and the search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MallBrowseTest {

    /**
     * Paired with StandIn.start in setUp, so every test both starts and settles StandIn.
     */
    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /** The shopper of these tests (seed user 13, who holds coupon 131). */
    static final long SHOPPER = 13;

    /**
     * The activity every test starts screens from; it has no layout of its own, only the AppCompat
     * theme set below.
     */
    private AppCompatActivity home;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set after setup because AppCompat widgets and dialogs that take this
        // activity as their context need a Theme.AppCompat theme.
        home.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
    }

    /** Logs the shopper in through the app's own login request. */
    static void logIn(AppCompatActivity host) {
        // The login answer comes through the observer callback, so it is collected into a list
        // that StandIn.await is given; got.get(0) then reads the first info and would throw on an
        // empty list.
        List<LoginInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().login("13800000013", "123456", "3", new RequestObserver<LoginInfo>(host) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        // Saving the info locally is what the app checks for a logged-in user: in the mall tab
        // test the cart button leads to the login screen before this call and to the cart after
        // it.
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
    }

    /**
     * Asserts that the next intent the app started targets the given screen, then starts that
     * screen with the same intent, so its extras are the ones the app set.
     */
    static <T extends Activity> T started(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** The view that shows the text, under the root. */
    static View find(View root, String text) {
        // Depth-first, with children in index order, so the first match in layout order wins; the
        // text must match exactly, not just contain the words.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view under root shows the text exactly.
        return null;
    }

    /** Taps what shows the text (or the clickable view it lies in). */
    static void tap(View root, String text) {
        View view = find(root, text);
        // Labels are often plain TextViews inside a clickable row or option, so it climbs parents
        // until one is clickable; tapping 花漾 in the filter dialog clicks whichever clickable
        // ancestor holds that label.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The content of the mall's tab at the position. */
    private static SelfMallFragment tab(SelfMallActivity mall, int position) {
        // Tabs are told apart by the index argument each SelfMallFragment carries, not by their
        // order in the fragment manager.
        for (Fragment fragment : mall.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt(SelfMallFragment.INTENT_INT_INDEX) == position) {
                return (SelfMallFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private static RecyclerView goodsOf(SelfMallFragment tab) {
        // Waits until the tab's view exists and its list has an adapter, so the cast and the item
        // counts read later do not run too early.
        waitFor(() -> tab.findViewById(R.id.rv_goods) != null && ((RecyclerView) tab.findViewById(R.id.rv_goods)).getAdapter() != null);
        return (RecyclerView) tab.findViewById(R.id.rv_goods);
    }

    /** The names the goods list shows, in order. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads every item the adapter holds, from index 0 up; the class's h3000dp screen height
        // leaves room for a page of rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.tv_goods_name));
        }
        return names;
    }

    private static void call(Object bridge, String method, String... args) throws Exception {
        // Every bridge method called here takes only String parameters, so the signature is one
        // String class per argument; call(bridge, "mall_category", "mall_quality") looks up
        // mall_category(String).
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method handler = bridge.getClass().getMethod(method, types);
        // getMethod finds only public methods, but invoking one still fails if its declaring class
        // is not public; setAccessible lets the call go through either way.
        handler.setAccessible(true);
        handler.invoke(bridge, (Object[]) args);
        // Idles the main looper so anything the handler posted to the main thread has run before
        // the caller checks what was started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMallTabsPageAndButtonsOpenTheMallScreens() throws Exception {
        // These coordinates are those of the 杭州市 entry in ShadowHostGeocoder.PLACES, so a reverse
        // lookup on the fix resolves to that city.
        Screens.prepareDevice(30.2741, 120.1551);
        ARouterJump.jump2Path(home, ARouterJumpPath.mainPath);
        MainActivity main = started(MainActivity.class);
        ViewPager pages = main.findViewById(R.id.viewPager);
        // Moves the pager one page further each step and idles so that page's fragment is built,
        // stopping once the cart button of the mall tab is in the view tree.
        for (int i = 0; main.findViewById(R.id.iv_cart) == null; i++) {
            pages.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MallFragment mallTab = null;
        // The last MallFragment found is kept; one is expected.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MallFragment) {
                mallTab = (MallFragment) fragment;
            }
        }
        // Robolectric's WebView shadow returns the object the page registered as its JavaScript
        // interface under the name mall, so the page's calls can be made on it directly.
        Object bridge = shadowOf((WebView) mallTab.getView().findViewById(R.id.webView)).getJavascriptInterface("mall");
        call(bridge, "mall_category", "mall_best_buy");
        assertEquals(SelfMallActivity.class.getName(), nextStarted().getComponent().getClassName());
        call(bridge, "mall_category", "mall_quality");
        assertEquals(BrandMallActivity.class.getName(), nextStarted().getComponent().getClassName());
        // mall_goodDetail takes the goods id as a string; 101 is the face mask that MallGoodsTest
        // also opens.
        call(bridge, "mall_goodDetail", "101");
        GoodsActivity goods = started(GoodsActivity.class);
        // The name is filled in only when the goods' details come back, so it is polled instead of
        // read at once.
        waitFor(() -> goods.tv_goods_name.getText().toString().equals("玻尿酸补水面膜"));

        click(main.findViewById(R.id.tv_search));
        assertEquals(SearchMallActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the cart is the logged-in user's
        click(main.findViewById(R.id.iv_cart));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // logIn is given home, not main, as the observer's host; the next click depends only on
        // the user info it saves.
        logIn(home);
        click(main.findViewById(R.id.iv_cart));
        assertEquals(CartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theShopsOwnMallListsEachCategorySortedFilteredAndAPageAtATime() {
        IntentHandler.startSelfMallActivity(home);
        SelfMallActivity mall = started(SelfMallActivity.class);
        // The pager gets its adapter only after the categories have loaded, and the tab titles
        // read below are set together with it.
        waitFor(() -> mall.viewPager.getAdapter() != null);
        // The indicator's first child holds one TextView per tab, in tab order.
        ViewGroup tabs = (ViewGroup) mall.scrollIndicatorView.getChildAt(0);
        assertEquals("面部护理", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("身体护理", ((TextView) tabs.getChildAt(1)).getText().toString());
        SelfMallFragment face = tab(mall, 0);
        RecyclerView goods = goodsOf(face);
        // The first page holds 10 goods; loading more brings in the one remaining goods of this
        // category, 11 in all.
        assertEquals(10, goods.getAdapter().getItemCount());
        ((SmartRefreshLayout) face.findViewById(R.id.smartLayout)).autoLoadmore();
        waitFor(() -> goods.getAdapter().getItemCount() == 11);

        // best sellers first
        click(face.findViewById(R.id.rl_all));
        // The sort menu shows its orders as rows of rv_across_filter; row 1 is the order by sales,
        // as tv_all then reads 销量.
        RecyclerView orders = (RecyclerView) face.findViewById(R.id.rv_across_filter);
        click(row(orders, 1).findViewById(R.id.rl_across));
        waitFor(() -> names(goods).get(0).equals("补水面膜5片"));
        assertEquals("销量", ((TextView) face.findViewById(R.id.tv_all)).getText().toString());

        // the side filter: one brand
        click(face.findViewById(R.id.rl_filter));
        // The filter dialog is added under the empty tag in the fragment's child manager, so it is
        // looked up by "".
        DialogFragment filter = (DialogFragment) face.getChildFragmentManager().findFragmentByTag("");
        assertTrue(filter instanceof GoodsFilterDialog);
        tap(filter.getDialog().getWindow().getDecorView(), "花漾");
        click(filter.getDialog().findViewById(R.id.tv_confirm));
        // With brand 花漾 chosen, only its three goods of the face category remain.
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("玫瑰睡眠面膜", "氨基酸卸妆洁面", "樱花爽肤水"), names(goods));

        // Switching to the second tab, 身体护理, and idling builds that tab's fragment before
        // tab(mall, 1) looks for it.
        mall.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // the goods taken off sale is not offered
        assertEquals(Arrays.asList("牛奶身体乳", "香氛沐浴露"), names(goodsOf(tab(mall, 1))));
    }

    @Test
    public void aNewPriceOrderAfterLoadingMoreStartsFromTheFirstPage() {
        IntentHandler.startSelfMallActivity(home);
        SelfMallActivity mall = started(SelfMallActivity.class);
        waitFor(() -> mall.viewPager.getAdapter() != null);
        SelfMallFragment face = tab(mall, 0);
        RecyclerView goods = goodsOf(face);
        ((SmartRefreshLayout) face.findViewById(R.id.smartLayout)).autoLoadmore();
        waitFor(() -> goods.getAdapter().getItemCount() == 11);

        // After loading more the list holds 11; a new price order must fetch page one again, so
        // the count drops back to 10 instead of the new order being appended to the 11.
        click(face.findViewById(R.id.rl_price));
        waitFor(() -> names(goods).get(0).equals("补水面膜5片"));
        assertEquals(10, goods.getAdapter().getItemCount());
        // A second click on the price header flips the direction, and 玻尿酸补水面膜 leads instead, still
        // on one page of 10.
        click(face.findViewById(R.id.rl_price));
        waitFor(() -> names(goods).get(0).equals("玻尿酸补水面膜"));
        assertEquals(10, goods.getAdapter().getItemCount());
    }

    @Test
    public void theQualityGoodsShowUnderTheirBanner() {
        IntentHandler.startBrandMallActivity(home);
        BrandMallActivity brand = started(BrandMallActivity.class);
        // Of the three quality goods, the row at index 1, 抗皱眼霜, is goods 116 and sells at ¥399.00.
        waitFor(() -> brand.rv_goods.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("胶原蛋白精华液", "抗皱眼霜", "修护精华乳"), names(brand.rv_goods));
        assertEquals("¥399.00", text(row(brand.rv_goods, 1), R.id.tv_goods_sale_price));
        click(row(brand.rv_goods, 1).findViewById(R.id.ll_root_view));
        // The brand list passes the goods id to the goods page as a string extra named goodsID.
        assertEquals("116", nextStarted().getStringExtra("goodsID"));
    }

    @Test
    public void theSearchSuggestsWordsFindsGoodsAndKeepsTheWord() {
        logIn(home);
        // History is cleared first, so the history block starts hidden.
        DataRepository.getInstance().clearSearchMallHistory();
        IntentHandler.startSearchMallActivity(home);
        Intent open = nextStarted();
        assertEquals(SearchMallActivity.class.getName(), open.getComponent().getClassName());
        // The screen is built through a controller rather than started(), because the test later
        // pauses and resumes it.
        ActivityController<SearchMallActivity> screen = Robolectric.buildActivity(SearchMallActivity.class, open).setup();
        SearchMallActivity search = screen.get();
        assertEquals(View.GONE, search.ll_search_mall_history.getVisibility());
        // Typing fills the suggestion list; its first row repeats the typed word and the next is a
        // matching goods name.
        search.et_search.setText("面膜");
        waitFor(() -> search.rv_search_list.getVisibility() == View.VISIBLE);
        assertEquals("面膜", text(row(search.rv_search_list, 0), R.id.tv_history));
        assertEquals("玻尿酸补水面膜", text(row(search.rv_search_list, 1), R.id.tv_history));

        // The keyboard's search action starts the goods search and records the word in the search
        // history, which the later steps rely on.
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchGoodsActivity found = started(SearchGoodsActivity.class);
        waitFor(() -> found.rv_goods.getAdapter() != null);
        assertEquals(Arrays.asList("玻尿酸补水面膜", "竹炭清洁面膜", "玫瑰睡眠面膜", "补水面膜5片"), names(found.rv_goods));
        // Ordering by price puts 补水面膜5片 first and 竹炭清洁面膜 second among the four goods found.
        click(found.rl_price);
        waitFor(() -> names(found.rv_goods).get(0).equals("补水面膜5片"));
        assertEquals("竹炭清洁面膜", names(found.rv_goods).get(1));

        // back from the goods found
        search.et_search.setText("");
        // After the pause and resume, with the field emptied, the history block shows again with
        // the word just searched in first place.
        screen.pause().resume();
        TagCloudView history = search.tag_cloud_view;
        assertEquals(View.VISIBLE, search.ll_search_mall_history.getVisibility());
        assertEquals("面膜", ((TextView) history.getChildAt(0)).getText().toString());
        click(history.getChildAt(0));
        assertEquals("面膜", nextStarted().getStringExtra(SearchGoodsActivity.INTENT_STRING_WORD));
        click(search.tv_clear_history);
        assertEquals(View.GONE, search.ll_search_mall_history.getVisibility());
        assertEquals(0, DataRepository.getInstance().getSearchMallHistory().size());
    }
}
