/*
 * Lists cash-out records with a status tab, month and search filter and paged loading. initView
 * registers for EventBus, binds the adapter to mList, hooks pull-to-refresh, load-more and tab
 * selection, then asks for the status list. Every load goes through load, which stores the page
 * and loading flag before the presenter reads them back, along with the status, year, month,
 * search text and user type, through the getters. Page 1 replies replace the list and later pages
 * append; a failed page is rolled back. A refresh event or a cancellation reloads page 1.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutList;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.cashout.CashOutListBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutStatusBean;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 提现记录 of a shop owner ("boss") or a user: status tabs, a month (or all), a search by code or
 * account, five to a page; a record opens its detail, one under review can be cancelled.
 */
@Route(path = ARouterJumpPath.bossCashOutListPath, group = "phone")
public class CashOutListActivity extends BaseActivity<CashOutListPresenter> implements ICashOutListView, CashOutAdapter.OnItemClickListener {

    /**
     * Passed on to the apply and detail screens and to the presenter.
     */
    String cashOutUserType;

    EditText etSearch;
    TextView tvSearch;
    TextView tvCashoutApply;
    TabLayout tlCashoutStatus;
    TextView tvSelectDate;
    TextView tvDate;
    TextView tvCashoutTotal;
    SwipeMenuRecyclerView srlCashout;
    SmartRefreshLayout smartLayout;

    /**
     * Shared with the adapter and only changed in place, so notifyDataSetChanged sees every
     * change.
     */
    private final ArrayList<CashOutListBean.Draw> mList = new ArrayList<>();
    private CashOutAdapter mAdapter;
    /**
     * Page most recently asked for, counting from 1.
     */
    private int mPageIndex = 1;
    /**
     * Tag of the selected status tab; 0 until a tab is selected.
     */
    private int mStatus;
    /**
     * Year and month stay 0 for "全部", the default entry at index 0 of the month picker.
     */
    private int mYear;
    private int mMonth;
    /**
     * Read by the presenter through isShowLoading: pull gestures pass false, filter changes and
     * searches pass true.
     */
    private boolean mShowLoading = true;

    @Override
    protected int layoutRes() {
        return R.layout.activity_cashout_list;
    }

    @Override
    protected CashOutListPresenter createPresenter() {
        return new CashOutListPresenter(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mAdapter = new CashOutAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        srlCashout.setLayoutManager(new LinearLayoutManager(this));
        srlCashout.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // If this page fails, onGetCashOutListFailed steps mPageIndex back so the next
                // load-more asks for it again.
                load(mPageIndex + 1, false);
            }
        });
        tlCashoutStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the status set when the tabs were built.
                mStatus = (Integer) tab.getTag();
                // Adding the first tab to an empty TabLayout selects it, which lands here and
                // makes the first list load.
                load(1, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tvDate.setText("全部");
        mPresenter.getCashOutStatusList();
    }

    private void load(int pageIndex, boolean showLoading) {
        mPageIndex = pageIndex;
        mShowLoading = showLoading;
        mPresenter.getCashOutList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                load(1, true);
                break;
            case R.id.tv_cashout_apply:
                addParam(ARouterJumpKey.Boss_cashOut_user_type, cashOutUserType);
                jump2Path(ARouterJumpPath.bossCashOutApplyPath);
                break;
            case R.id.tv_select_date:
                selectMonth();
                break;
            default:
                break;
        }
    }

    /** "全部" or one of the last twelve months. */
    private void selectMonth() {
        // Thirteen entries: index 0 is "全部" with year and month left at 0, and 1 to 12 run from
        // the current month backwards. If now is month 3 of year Y, the list runs Y年3月, Y年2月,
        // Y年1月, then (Y-1)年12月, and so on.
        final int[] years = new int[13];
        final int[] months = new int[13];
        final String[] items = new String[13];
        items[0] = "全部";
        Calendar calendar = Calendar.getInstance();
        for (int i = 1; i < 13; i++) {
            years[i] = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1.
            months[i] = calendar.get(Calendar.MONTH) + 1;
            items[i] = years[i] + "年" + months[i] + "月";
            // Stepping back past January also moves the year back.
            calendar.add(Calendar.MONTH, -1);
        }
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            mYear = years[which];
            mMonth = months[which];
            tvDate.setText(items[which]);
            load(1, true);
        }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase msg) {
        // Posted by the apply screen after a request is submitted.
        if (msg.getEventType() == EventBusMsgType.EVENT_REFRESH_BOSS_CASHOUT_LIST) {
            load(1, false);
        }
    }

    @Override
    public void onItemClicked(View itemView, int position) {
        // The position indexes mList directly, which is the list the adapter shows.
        addParam(ARouterJumpKey.Boss_CashOut_Id, String.valueOf(mList.get(position).getId()));
        addParam(ARouterJumpKey.Boss_cashOut_user_type, cashOutUserType);
        jump2Path(ARouterJumpPath.bossCashOutDetailPath);
    }

    @Override
    public void onCancelClicked(View view, int position) {
        // The id is taken before the dialog opens, so a reload while the dialog is up does not
        // change which record is cancelled.
        final String id = String.valueOf(mList.get(position).getId());
        new AlertDialog.Builder(this)
                .setMessage("确定取消该提现申请吗？")
                .setNegativeButton("再想想", null)
                .setPositiveButton("取消提现", (dialog, which) -> mPresenter.cancelCashOutApply(id))
                .show();
    }

    @Override
    public void onGetCashOutStatusListSuccessed(ArrayList<CashOutStatusBean> dataBeans) {
        tlCashoutStatus.removeAllTabs();
        for (CashOutStatusBean bean : dataBeans) {
            tlCashoutStatus.addTab(tlCashoutStatus.newTab().setText(bean.getCl_StatusName()).setTag(bean.getCl_Status()));
        }
        // With no tabs there is no selection event, so the list is loaded directly.
        if (dataBeans.isEmpty()) {
            load(1, true);
        }
    }

    @Override
    public void onGetCashOutListSuccessed(CashOutListBean dataBean) {
        // Page 1 replaces the list; later pages append to it.
        if (mPageIndex == 1) {
            mList.clear();
        }
        mList.addAll(dataBean.getCl_DrawList());
        mAdapter.notifyDataSetChanged();
        tvCashoutTotal.setText("共" + dataBean.getCl_Total() + "笔，合计￥" + dataBean.getCl_SumMoney());
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
        // Load-more stops once the list holds the server's total. With a total of 12, a list of 10
        // still allows more, and 12 ends it.
        smartLayout.setLoadmoreFinished(mList.size() >= dataBean.getCl_Total());
    }

    @Override
    public void onGetCashOutListFailed() {
        // Rolls back the page that failed so the page index matches what mList holds.
        if (mPageIndex > 1) {
            mPageIndex--;
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }

    @Override
    public void onCancelCashOutApplySuccessed() {
        showToast("已取消");
        load(1, true);
    }

    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public boolean isShowLoading() {
        return mShowLoading;
    }

    @Override
    public int getStatus() {
        return mStatus;
    }

    @Override
    public int getYear() {
        return mYear;
    }

    @Override
    public int getMonth() {
        return mMonth;
    }

    @Override
    public String getSearchContent() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public String getCashOutUserType() {
        return cashOutUserType;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
