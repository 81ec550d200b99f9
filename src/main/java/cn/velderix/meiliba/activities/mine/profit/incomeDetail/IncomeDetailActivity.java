/*
 * Keeps two separate lists, income and outlay, each with its own page number, year and month,
 * adapter and SmartRefreshLayout. A refresh sets its list's page to 1 and a load-more adds one
 * before calling the presenter, which answers through the bind and finish callbacks for that list.
 * Both lists load on start for the current month and the filter options are fetched at the same
 * time, while the income tab shows first. The month picker and the filter reload only the list
 * they concern, and the filter applies to income alone.
 */
package cn.velderix.meiliba.activities.mine.profit.incomeDetail;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.Calendar;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.IncomeAndLayout;
import cn.velderix.meiliba.data.model.IncomeFilter;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 收支明细: two tabs, income and outlay (cash-outs), each a month at a time with its sums; the
 * income list can be narrowed further by activity and type through IncomeFilterDialog.
 */
@Route(path = ARouterJumpPath.incomeDetail, group = "phone")
public class IncomeDetailActivity extends BaseActivity<IncomeDetailPresenter> implements IncomeDetailView, IncomeFilterDialog.OnFilterListener {

    /** Cl_Type of the two lists. */
    static final int TYPE_INCOME = 1;
    static final int TYPE_OUTLAY = 2;
    /**
     * Rows per request for both lists.
     */
    private static final int PAGE_SIZE = 10;

    ImageView iv_outlay;
    LinearLayout ll_outlay;
    ImageView iv_income;
    LinearLayout ll_income;
    RecyclerView rv_layout_list;
    SmartRefreshLayout sl_layout;
    RecyclerView rv_income_list;
    SmartRefreshLayout sl_income;
    TextView tv_select_date_layout;
    LinearLayout ll_month_layout;
    TextView tv_select_date_income;
    LinearLayout ll_month_income;
    TextView tv_layout_all_money;
    TextView tv_income_all_money;
    TextView tv_layout_current_money;
    TextView tv_income_current_money;

    private LayoutAdapter layoutAdapter;
    private IncomeAdapter incomeAdapter;
    /**
     * Each refresh replaces these with the server's lists and load-more appends to them; the
     * adapter is handed the new list on every refresh.
     */
    private ArrayList<IncomeAndLayout.ClListBean> layoutList = new ArrayList<>();
    private ArrayList<IncomeAndLayout.ClListBean> incomeList = new ArrayList<>();
    /**
     * The page last asked for on each list, back to 1 after a refresh.
     */
    private int layoutPage = 1;
    private int incomePage = 1;
    /**
     * The year and month each list shows; months run from 1 to 12, unlike Calendar's 0 to 11.
     */
    private int layoutYear;
    private int layoutMonth;
    private int incomeYear;
    private int incomeMonth;
    /** The income filter: a type key ("0" for every type) and an activity. */
    private String drawType = "0";
    private String activityKey = "";
    private String activityName = "";
    /**
     * Filter options from the server; while they are null, the filter button fetches them instead
     * of opening.
     */
    private IncomeFilter incomeFilter;

    @Override
    protected int layoutRes() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected IncomeDetailPresenter createPresenter() {
        return new IncomeDetailPresenter(this);
    }

    @Override
    protected void initView() {
        Calendar now = Calendar.getInstance();
        layoutYear = incomeYear = now.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added, and January (0) becomes 1.
        layoutMonth = incomeMonth = now.get(Calendar.MONTH) + 1;
        InitTitleView();
        InitTopView();
        layoutAdapter = new LayoutAdapter(this, layoutList);
        rv_layout_list.setLayoutManager(new LinearLayoutManager(this));
        rv_layout_list.setAdapter(layoutAdapter);
        incomeAdapter = new IncomeAdapter(this, incomeList);
        rv_income_list.setLayoutManager(new LinearLayoutManager(this));
        rv_income_list.setAdapter(incomeAdapter);
        sl_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadLayout(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadLayout(false);
            }
        });
        sl_income.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadIncome(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadIncome(false);
            }
        });
        // Income shows first, but both lists load now, so switching tabs shows data at once.
        showTab(TYPE_INCOME);
        loadIncome(true);
        loadLayout(true);
        // Options are fetched up front, so the first filter tap can open the dialog.
        mPresenter.getFilterData();
    }

    private void InitTitleView() {
        findViewById(R.id.tv_filter).setOnClickListener(new IncomeDetailFilterClickListener(this));
    }

    private void InitTopView() {
        ll_outlay.setOnClickListener(new IncomeDetailOutlayClickListener(this));
        ll_income.setOnClickListener(new IncomeDetailIncomeClickListener(this));
        ll_month_layout.setOnClickListener(new IncomeDetailOutlayMonthClickListener(this));
        ll_month_income.setOnClickListener(new IncomeDetailIncomeMonthClickListener(this));
        tv_select_date_layout.setText(monthText(layoutYear, layoutMonth));
        tv_select_date_income.setText(monthText(incomeYear, incomeMonth));
    }

    /** The filter, for the income list. */
    void onFilterClick(View view) {
        // Without options a tap only asks for them again, so the user must tap once more after
        // they arrive.
        if (incomeFilter == null) {
            mPresenter.getFilterData();
            return;
        }
        // Switches to the income tab, since the filter narrows only that list.
        showTab(TYPE_INCOME);
        new IncomeFilterDialog(this, incomeFilter, this).show();
    }

    void onOutlayClick(View view) {
        showTab(TYPE_OUTLAY);
    }

    void onIncomeClick(View view) {
        showTab(TYPE_INCOME);
    }

    void onOutlayMonthClick(View view) {
        selectMonth(TYPE_OUTLAY);
    }

    void onIncomeMonthClick(View view) {
        selectMonth(TYPE_INCOME);
    }

    /**
     * Switches indicator, selection state, list and month row of both tabs together; hidden lists
     * and month rows are GONE, while the indicator images are only INVISIBLE.
     */
    private void showTab(int type) {
        boolean income = type == TYPE_INCOME;
        iv_income.setVisibility(income ? View.VISIBLE : View.INVISIBLE);
        iv_outlay.setVisibility(income ? View.INVISIBLE : View.VISIBLE);
        ll_income.setSelected(income);
        ll_outlay.setSelected(!income);
        sl_income.setVisibility(income ? View.VISIBLE : View.GONE);
        ll_month_income.setVisibility(income ? View.VISIBLE : View.GONE);
        sl_layout.setVisibility(income ? View.GONE : View.VISIBLE);
        ll_month_layout.setVisibility(income ? View.GONE : View.VISIBLE);
    }

    /** Offers the last twelve months, this one first. */
    private void selectMonth(final int type) {
        // Parallel arrays, so the tapped index maps back to its year and month.
        final int[] years = new int[12];
        final int[] months = new int[12];
        String[] items = new String[12];
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            years[i] = calendar.get(Calendar.YEAR);
            months[i] = calendar.get(Calendar.MONTH) + 1;
            items[i] = monthText(years[i], months[i]);
            // Calendar.add rolls the year, so stepping back from month 1 gives month 12 of the
            // year before.
            calendar.add(Calendar.MONTH, -1);
        }
        // which is the tapped row index, the same index into years and months.
        new AlertDialog.Builder(this).setTitle("选择月份").setItems(items, (dialog, which) -> {
            if (type == TYPE_INCOME) {
                incomeYear = years[which];
                incomeMonth = months[which];
                tv_select_date_income.setText(monthText(incomeYear, incomeMonth));
                loadIncome(true);
            } else {
                layoutYear = years[which];
                layoutMonth = months[which];
                tv_select_date_layout.setText(monthText(layoutYear, layoutMonth));
                loadLayout(true);
            }
        }).show();
    }

    /**
     * The year, then 年, then the month unpadded and 月, so month 3 shows as 3 rather than 03.
     */
    private static String monthText(int year, int month) {
        return year + "年" + month + "月";
    }

    private void loadLayout(boolean refresh) {
        // A refresh starts again at page 1, while load-more asks for the next page, so page 2
        // follows the first.
        layoutPage = refresh ? 1 : layoutPage + 1;
        // Outlay always sends TYPE_OUTLAY and carries no filter.
        mPresenter.loadLayoutData(layoutPage, PAGE_SIZE, refresh, TYPE_OUTLAY, layoutYear, layoutMonth);
    }

    private void loadIncome(boolean refresh) {
        incomePage = refresh ? 1 : incomePage + 1;
        // The current filter goes with every income request, whether refresh or load-more.
        mPresenter.loadIncomeData(incomePage, PAGE_SIZE, refresh, TYPE_INCOME, drawType, activityKey, activityName, incomeYear, incomeMonth);
    }

    @Override
    public void onFilter(IncomeFilter.ClTypeListBean type, IncomeFilter.ClActivityListBean activity) {
        // A null type means every type ("0") and a null activity clears key and name; the list
        // then reloads from page 1.
        drawType = type == null ? "0" : type.getCl_Key();
        activityKey = activity == null ? "" : activity.getCl_Key();
        activityName = activity == null ? "" : activity.getCl_Value();
        loadIncome(true);
    }

    @Override
    public void bindLayoutRefreshData(IncomeAndLayout model) {
        // The field now refers to the model's list, so later appends in bindLayoutMoreData go into
        // the list the adapter holds.
        layoutList = model.getCl_List();
        layoutAdapter.setLayoutList(layoutList);
        layoutAdapter.notifyDataSetChanged();
        tv_layout_all_money.setText("已提现 ￥" + model.getCl_SumDrawMoney());
        tv_layout_current_money.setText("提现中 ￥" + model.getCl_SumPredictMoney());
        // Load-more stops once the rows held reach the server's total, so 10 rows out of 10 stops
        // it.
        sl_layout.setLoadmoreFinished(layoutList.size() >= model.getCl_Total());
    }

    @Override
    public void bindLayoutMoreData(IncomeAndLayout model, boolean isHasMoreData) {
        layoutList.addAll(model.getCl_List());
        layoutAdapter.notifyDataSetChanged();
        // Here the presenter decides whether more rows exist.
        sl_layout.setLoadmoreFinished(!isHasMoreData);
    }

    @Override
    public void finishLayoutRefresh() {
        sl_layout.finishRefresh();
    }

    @Override
    public void finishLayoutLoad() {
        sl_layout.finishLoadmore();
    }

    @Override
    public void bindIncomeRefreshData(IncomeAndLayout model) {
        incomeList = model.getCl_List();
        incomeAdapter.setIncomeList(incomeList);
        incomeAdapter.notifyDataSetChanged();
        tv_income_all_money.setText("已入账 ￥" + model.getCl_SumDrawMoney());
        tv_income_current_money.setText("待入账 ￥" + model.getCl_SumPredictMoney());
        // The same total check as the outlay list, applied to income.
        sl_income.setLoadmoreFinished(incomeList.size() >= model.getCl_Total());
    }

    @Override
    public void bindIncomeMoreData(IncomeAndLayout model, boolean isHasMoreData) {
        incomeList.addAll(model.getCl_List());
        incomeAdapter.notifyDataSetChanged();
        sl_income.setLoadmoreFinished(!isHasMoreData);
    }

    @Override
    public void finishIncomeRefresh() {
        sl_income.finishRefresh();
    }

    @Override
    public void finishIncomeLoad() {
        sl_income.finishLoadmore();
    }

    @Override
    public void getFilterDataSuccess(IncomeFilter IncomeFilterBean) {
        // Kept for the next filter tap; the dialog does not open by itself.
        incomeFilter = IncomeFilterBean;
    }
}
