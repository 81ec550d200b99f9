/*
 * Lists service orders page by page. load sets mPageIndex and asks the presenter, which reads the
 * role, status, search text, filter JSON, page index and page size back through the getters.
 * Refresh, the search key, a tab change, a filter confirm, returning to the screen and any action
 * that asks for a reload all restart at page 1, while load-more asks for the next page. The first
 * successful page also builds the status tabs once. The filter drawer is built from a separate
 * schema request; picks made in it live in mScreenMap and the drawer's views until confirm turns
 * them into mScreenJson.
 */
package cn.velderix.meiliba.activities.order;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOLOrderStatusListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOSOrderQueryDataBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOSOrderQueryListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderScreenBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOLOrderListBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.ViewBackgroundUtil;

/**
 * 服务订单列表 for the user or, with orderListRole "boss", for the shop owner: status tabs, a
 * search box, the filter drawer built from the server's schema, and order cards whose buttons the
 * server defines.
 */
@Route(path = ARouterJumpPath.orderListPath, group = "phone")
public class OrderListActivity extends BaseActivity<OrderListPresenter> implements IOrderListView,
        OrderAdapter.OnOrderItemClickListener {

    /**
     * Orders asked for per page; together with the server's total, it decides when load-more
     * stops.
     */
    private static final int PAGE_SIZE = 10;

    String orderListRole;
    /**
     * Replaced by the tag of each tab the user picks; null is sent as an empty string.
     */
    String orderStatus;

    DrawerLayout dlOrderlist;
    SmartRefreshLayout smartLayout;
    SwipeMenuRecyclerView srlOrderlist;
    LinearLayout llOrderScreen;
    EditText etSearch;
    TextView tvScreen;
    TabLayout tlOrderStatus;
    LinearLayout llScreen;
    LinearLayout llScreenChild;
    LinearLayout llScreenBottomButton;

    /**
     * Backs the adapter directly, so every list change is a clear or an append here followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<SOLOrderListBean> mList = new ArrayList<>();
    /** The positions picked in each checkBox / radioBox filter, by its key. */
    private final Map<String, ArrayList<Integer>> mScreenMap = new HashMap<>();
    private OrderAdapter mAdapter;
    /**
     * The page being asked for or last loaded; it is 1-based and steps back by one when a
     * load-more fails.
     */
    private int mPageIndex = 1;
    /**
     * Filter built at the last confirm; it stays in effect for every later load, including refresh
     * and search, until the next confirm. Reset alone doesn't change it.
     */
    private String mScreenJson = "";
    /**
     * Guards buildTabs, so later pages and reloads don't add the tabs again.
     */
    private boolean mTabsBuilt;

    @Override
    protected int layoutRes() {
        return R.layout.activity_order_list;
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter = new OrderAdapter(this, mList);
        mAdapter.setOnOrderItemClickListener(this);
        srlOrderlist.setLayoutManager(new LinearLayoutManager(this));
        srlOrderlist.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(1);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // mPageIndex is advanced before the request and stepped back in
                // onGetServiceOrderListFailed if the request fails.
                load(mPageIndex + 1);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v.getWindowToken());
                load(1);
                return true;
            }
            return false;
        });
        // The filter schema and the first page are requested together; neither waits for the
        // other.
        mPresenter.getServiceOrderScreenList();
        load(1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from paying, appraising or a detail: the orders may have moved on.
        load(1);
    }

    /**
     * Every request goes through here; the index is set first because the presenter reads it
     * through getPageIndex.
     */
    private void load(int pageIndex) {
        mPageIndex = pageIndex;
        mPresenter.getServiceOrderList();
    }

    /**
     * 筛选
     */
    void onViewClicked(View view) {
        dlOrderlist.openDrawer(GravityCompat.END);
    }

    @Override
    public String getOrderListRole() {
        return orderListRole;
    }

    @Override
    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    @Override
    public String getSearchContent() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public String getScreenJson() {
        return mScreenJson;
    }

    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public boolean isShowLoading() {
        // The presenter's loading indicator is shown only for a first page not started by
        // pull-to-refresh, since refresh shows its own header; load-more never shows it.
        return mPageIndex == 1 && !smartLayout.isRefreshing();
    }

    @Override
    public void onGetServiceOrderListSuccessed(ServiceOrderListBean bean) {
        // Both are finished, whichever one started the request.
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
        if (!TextUtils.isEmpty(bean.getCl_BgColor())) {
            srlOrderlist.setBackgroundColor(Color.parseColor(bean.getCl_BgColor()));
        }
        if (bean.getCl_HeadConfig() != null && bean.getCl_HeadConfig().getCl_QueryBoxConfig() != null) {
            etSearch.setHint(bean.getCl_HeadConfig().getCl_QueryBoxConfig().getCl_Placeholder());
            // INVISIBLE rather than GONE keeps the box's space in the header.
            etSearch.setVisibility(bean.getCl_HeadConfig().getCl_QueryBoxConfig().isCl_HasQueryBox() ? View.VISIBLE : View.INVISIBLE);
        }
        if (!mTabsBuilt) {
            buildTabs(bean.getCl_OrderStatusList());
        }
        // Page 1 replaces the list; any later page appends to it.
        if (mPageIndex == 1) {
            mList.clear();
        }
        mList.addAll(bean.getCl_OrderList());
        mAdapter.notifyDataSetChanged();
        // Load-more turns off once the rows held reach the server's total; for example, a total of
        // 23 with pages of 10 stops after the third page (10 + 10 + 3).
        smartLayout.setLoadmoreFinished(mList.size() >= bean.getCl_Total());
    }

    /**
     * The status tabs come with the first page; picking one lists the orders in that state.
     */
    private void buildTabs(ArrayList<SOLOrderStatusListBean> statusList) {
        mTabsBuilt = true;
        for (SOLOrderStatusListBean status : statusList) {
            TabLayout.Tab tab = tlOrderStatus.newTab()
                    .setText(status.getCl_Text() == null ? "" : status.getCl_Text().getCl_Text())
                    .setTag(status.getCl_Value());
            // The tab the server flags as checked is selected as it is added; the listener below
            // doesn't exist yet, so this triggers no reload.
            tlOrderStatus.addTab(tab, status.isCl_IsChecked());
        }
        if (!statusList.isEmpty()) {
            SOLOrderStatusListBean first = statusList.get(0);
            // The colours for all tabs come from the first status: its text colour for unselected
            // tabs, and its checked colour for the selected tab and the indicator.
            if (first.getCl_Text() != null && !TextUtils.isEmpty(first.getCl_Text().getCl_Color())) {
                tlOrderStatus.setTabTextColors(Color.parseColor(first.getCl_Text().getCl_Color()),
                        Color.parseColor(first.getCl_ChekedColor()));
                tlOrderStatus.setSelectedTabIndicatorColor(Color.parseColor(first.getCl_ChekedColor()));
            }
        }
        // Registered last, so only the user's tab changes reach onTabSelected; reselecting the
        // current tab does nothing.
        tlOrderStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                orderStatus = (String) tab.getTag();
                load(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onGetServiceOrderListFailed() {
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
        // A failed load-more steps back, so the next attempt asks for the same page again; page 1
        // stays at 1.
        if (mPageIndex > 1) {
            mPageIndex--;
        }
    }

    @Override
    public void onGetServiceOrderScreenListFailed() {
        // Without a schema, the filter entry is hidden.
        tvScreen.setVisibility(View.GONE);
    }

    /**
     * Builds the drawer: each filter group from the schema (its bean as the view's tag, which
     * screenJsonDeal reads back), then the schema's reset and confirm buttons.
     */
    @Override
    public void onGetServiceOrderScreenListSuccessed(ServiceOrderScreenBean bean) {
        // Cleared first, so a second schema response replaces the drawer instead of adding to it.
        llScreenChild.removeAllViews();
        llScreenBottomButton.removeAllViews();
        if (!TextUtils.isEmpty(bean.getCl_BgColor())) {
            llScreen.setBackgroundColor(Color.parseColor(bean.getCl_BgColor()));
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (SOSOrderQueryListBean group : bean.getCl_OrderQueryList()) {
            View child;
            // Only the four known types get a view; any other type is skipped by continue and gets
            // neither a title nor a tag.
            switch (group.getCl_CreateType()) {
                case "checkBox":
                case "radioBox":
                    child = inflater.inflate(R.layout.child_order_screen_options, llScreenChild, false);
                    GridLayout options = child.findViewById(R.id.gl_screen_options);
                    for (int i = 0; i < group.getCl_Data().size(); i++) {
                        TextView option = (TextView) inflater.inflate(R.layout.item_order_screen_option, options, false);
                        option.setText(group.getCl_Data().get(i).getCl_Name());
                        final int index = i;
                        // Each option captures its group, index and grid, so a tap knows which
                        // entry of mScreenMap to change and which grid to repaint.
                        option.setOnClickListener(v -> pick(group, index, options));
                        options.addView(option);
                    }
                    // Paints the picks that mScreenMap already holds for this key, for example
                    // when the drawer is rebuilt.
                    showPicked(group, options);
                    break;
                case "textBox":
                    child = inflater.inflate(R.layout.child_order_screen_text, llScreenChild, false);
                    if (!group.getCl_Data().isEmpty()) {
                        ((EditText) child.findViewById(R.id.et_input)).setHint(group.getCl_Data().get(0).getCl_Placeholder());
                    }
                    break;
                case "dateBox":
                    child = inflater.inflate(R.layout.child_order_screen_date, llScreenChild, false);
                    child.findViewById(R.id.tv_date_start).setOnClickListener(v -> pickDate((TextView) v));
                    child.findViewById(R.id.tv_date_end).setOnClickListener(v -> pickDate((TextView) v));
                    break;
                default:
                    continue;
            }
            TextView title = child.findViewById(R.id.tv_screen_title);
            title.setText(group.getCl_Name());
            if (!TextUtils.isEmpty(group.getCl_TitleColor())) {
                title.setTextColor(Color.parseColor(group.getCl_TitleColor()));
            }
            // The group bean is kept on the view so that screenJsonDeal and resetScreen can tell
            // each group's type and key.
            child.setTag(group);
            llScreenChild.addView(child);
        }
        for (SODButtonBean button : bean.getCl_ButtonList()) {
            TextView view = (TextView) inflater.inflate(R.layout.child_orderlist_button, llScreenBottomButton, false);
            // A width of 0 with weight 1 shares the bottom bar equally among the buttons.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(params);
            view.setText(button.getCl_Text());
            view.setTextColor(Color.parseColor(button.getCl_Color()));
            ViewBackgroundUtil.setViewBackGroundDrawable(view, ViewBackgroundUtil.getButtonDrawable(button.getCl_BorderColor(),
                    button.getCl_BgColor(), "Rectangle"));
            view.setOnClickListener(v -> {
                // Only a button typed Reset clears the filter. Any other type counts as confirm:
                // it builds the JSON from the drawer's views and the picks, closes the drawer and
                // reloads page 1.
                if ("Reset".equals(button.getCl_BtnType())) {
                    resetScreen();
                } else {
                    mScreenJson = mPresenter.screenJsonDeal(llScreenChild, mScreenMap);
                    dlOrderlist.closeDrawer(GravityCompat.END);
                    load(1);
                }
            });
            llScreenBottomButton.addView(view);
        }
    }

    /**
     * A radioBox keeps one pick; a checkBox adds or drops the option tapped.
     */
    private void pick(SOSOrderQueryListBean group, int index, GridLayout options) {
        // A list is made on the first pick and stays in the map even after it empties.
        ArrayList<Integer> picked = mScreenMap.get(group.getCl_Key());
        if (picked == null) {
            picked = new ArrayList<>();
            mScreenMap.put(group.getCl_Key(), picked);
        }
        // Tapping a picked option unpicks it for both types. For a radioBox holding [2], a tap on
        // 0 clears the list and gives [0], and a second tap on 0 gives [], so nothing is picked.
        if (picked.contains(index)) {
            picked.remove(Integer.valueOf(index));
        } else {
            if ("radioBox".equals(group.getCl_CreateType())) {
                picked.clear();
            }
            picked.add(index);
        }
        showPicked(group, options);
    }

    /**
     * Repaints every option of one group from mScreenMap. An option's child index is used as its
     * data index, so the grid holds one view per data entry, in the same order.
     */
    private void showPicked(SOSOrderQueryListBean group, GridLayout options) {
        ArrayList<Integer> picked = mScreenMap.get(group.getCl_Key());
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            SOSOrderQueryDataBean data = group.getCl_Data().get(i);
            // No list for the key means nothing is picked.
            boolean checked = picked != null && picked.contains(i);
            option.setSelected(checked);
            option.setTextColor(Color.parseColor(checked ? data.getCl_CheckedColor() : data.getCl_Color()));
            option.setBackgroundColor(Color.parseColor(checked ? data.getCl_CheckedBgColor() : data.getCl_BgColor()));
        }
    }

    private void pickDate(TextView view) {
        Calendar now = Calendar.getInstance();
        // DatePickerDialog months are 0-based, hence month + 1; a picked month index of 2 with day
        // 5 is written as -03-05 after the year. The dialog opens on today.
        new DatePickerDialog(this, (picker, year, month, day) ->
                view.setText(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void resetScreen() {
        // Clearing the map unpicks every option group at once; the loop then repaints each grid
        // and empties the text and date fields, found by looking up each kind of view in each
        // child.
        mScreenMap.clear();
        for (int i = 0; i < llScreenChild.getChildCount(); i++) {
            View child = llScreenChild.getChildAt(i);
            GridLayout options = child.findViewById(R.id.gl_screen_options);
            if (options != null) {
                showPicked((SOSOrderQueryListBean) child.getTag(), options);
            }
            EditText input = child.findViewById(R.id.et_input);
            if (input != null) {
                input.setText("");
            }
            TextView start = child.findViewById(R.id.tv_date_start);
            // A date group is recognised by its start field, and its end field is cleared along
            // with it.
            if (start != null) {
                start.setText("");
                ((TextView) child.findViewById(R.id.tv_date_end)).setText("");
            }
        }
    }

    @Override
    public void onItemClicked(String jumpType, String androidUrl, String param, SODButtonBean btn) {
        // Both click forms go straight to the presenter; this one carries the bean of a
        // server-defined card button.
        mPresenter.jump(jumpType, androidUrl, param, btn);
    }

    @Override
    public void onItemClicked(String jumpType, String androidUrl) {
        mPresenter.jump(jumpType, androidUrl);
    }

    @Override
    public void onApiSuccessed(SODApiBean bean) {
        super.onApiSuccessed(bean);
        // Only actions the server flags as changing the list reload from page 1; others leave the
        // list as it is.
        if (bean.isCl_NeedReLoad()) {
            load(1);
        }
    }
}
