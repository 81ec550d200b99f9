/*
 * Lists the shop's account records in a RecyclerView inside a SmartRefreshLayout. Pull-down
 * refresh and the two filter taps load the first page again, and pull-up asks for the next one.
 * The presenter answers through bindRefreshData, bindMoreData and the two finish calls. pageIndex
 * and category are the shared state: every request carries the current category, and pageIndex
 * moves forward only when bindMoreData receives a page.
 */
package cn.velderix.meiliba.boss.activity.accountRecord;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.AccountRecord;
import cn.velderix.meiliba.boss.common.Constant;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * The shop's account flow: every record, or only the order money (category 1) or only the
 * withdrawals (category 2) while that filter is ticked; pages of ten, pulled up for more.
 */
@Route(path = ARouterJumpPath.bossAccountRecordPath, group = "phone")
public class AccountRecordActivity extends BaseActivity<AccountRecordPresenter> implements IAccountRecordView, OnRefreshLoadmoreListener {

    /**
     * Category codes sent to the presenter with each load; 0 asks for every record.
     */
    private static final int CATEGORY_ALL = 0;
    private static final int CATEGORY_ORDER_MONEY = 1;
    private static final int CATEGORY_WITHDRAW = 2;

    ImageView iv_order_money;
    LinearLayout ll_order_money;
    ImageView iv_withdraw;
    LinearLayout ll_withdraw;
    SmartRefreshLayout smartLayout;
    RecyclerView rv_account_record_list;

    private ArrayList<AccountRecord.ClListBean> accountRecords = new ArrayList<>();
    private AccountRecordAdapter adapter;
    /**
     * Index of the last page received; a load-more request asks for the page after it.
     */
    private int pageIndex = Constant.PAGE_NUMBER_ZERO;
    private int category = CATEGORY_ALL;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_account_record;
    }

    @Override
    protected AccountRecordPresenter createPresenter() {
        return new AccountRecordPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "账户流水");
        InitTopView();
        rv_account_record_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountRecordAdapter(this, accountRecords);
        rv_account_record_list.setAdapter(adapter);
        smartLayout.setOnRefreshLoadmoreListener(this);
        // autoRefresh starts the pull-down, which calls onRefresh, and that makes the first load.
        smartLayout.autoRefresh();
    }

    private void InitTopView() {
        // The listeners forward taps to onOrderMoneyClick and onWithdrawClick.
        ll_order_money.setOnClickListener(new AccountRecordOrderMoneyClickListener(this));
        ll_withdraw.setOnClickListener(new AccountRecordWithdrawClickListener(this));
    }

    void onOrderMoneyClick(View view) {
        // A tap toggles this filter: from category 0 or 2 it selects 1, and from 1 it goes back to
        // 0.
        selectCategory(category == CATEGORY_ORDER_MONEY ? CATEGORY_ALL : CATEGORY_ORDER_MONEY);
    }

    void onWithdrawClick(View view) {
        selectCategory(category == CATEGORY_WITHDRAW ? CATEGORY_ALL : CATEGORY_WITHDRAW);
    }

    /**
     * A ticked filter is untapped back to every record; the list reloads from the first page.
     */
    private void selectCategory(int category) {
        this.category = category;
        // At most one filter icon is shown as ticked, and category 0 ticks neither.
        iv_order_money.setSelected(category == CATEGORY_ORDER_MONEY);
        iv_withdraw.setSelected(category == CATEGORY_WITHDRAW);
        pageIndex = Constant.PAGE_NUMBER_ZERO;
        // The first page is loaded with the refresh flag true, so its reply replaces the list
        // instead of adding to it.
        mPresenter.loadData(pageIndex, Constant.NORMAL_PAGE_TEN, true, category);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = Constant.PAGE_NUMBER_ZERO;
        mPresenter.loadData(pageIndex, Constant.NORMAL_PAGE_TEN, true, category);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Asks for the next page without moving pageIndex; only bindMoreData moves it, so a failed
        // load repeats the same page next time.
        mPresenter.loadData(pageIndex + 1, Constant.NORMAL_PAGE_TEN, false, category);
    }

    @Override
    public void bindRefreshData(AccountRecord accountRecord) {
        // The field takes the server's list and the adapter is given that list, so later pages
        // from bindMoreData are added to it.
        accountRecords = accountRecord.getCl_List();
        adapter.setAccountRecords(accountRecords);
        adapter.notifyDataSetChanged();
        // A first page shorter than the page size (for example 7 records with a size of 10) means
        // nothing more to load, so pull-up is switched off.
        smartLayout.setLoadmoreFinished(accountRecords.size() < Constant.NORMAL_PAGE_TEN);
    }

    @Override
    public void bindMoreData(AccountRecord orderHongbao, boolean hasMore) {
        // The page counts as received only now, so the next request asks for the page after this
        // one.
        pageIndex++;
        accountRecords.addAll(orderHongbao.getCl_List());
        adapter.notifyDataSetChanged();
        smartLayout.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh();
    }

    @Override
    public void finishLoad() {
        smartLayout.finishLoadmore();
    }
}
