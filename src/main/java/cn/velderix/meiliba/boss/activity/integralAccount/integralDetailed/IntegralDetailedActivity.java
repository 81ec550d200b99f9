/*
 * Shows a shop's points records in a paged list, filtered by the mode of the selected tab.
 * Selecting a tab sets `type` and reloads page 1. Pull-to-refresh reloads page 1 and load-more
 * asks for the next page. `load` stores the page and loading flag before calling the presenter,
 * and the view getters return those stored values. The success callback either replaces or extends
 * `mList` and switches load-more off once the server's total is reached; the failure callback
 * steps the page back.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.intergral.IntegralDetailedBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * 积分明细 of a shop: tabs 全部, 充值 and 赠送 (the one type names is shown first), ten records to a
 * page, newest first.
 */
@Route(path = ARouterJumpPath.bossIntegralDetailedPath, group = "phone")
public class IntegralDetailedActivity extends BaseActivity<IntegralDetailedPresenter> implements IIntegralDetailedView {

    /**
     * Tab index i stands for `MODES[i]`, so the `names` array in `initView` must keep this same
     * order.
     */
    private static final int[] MODES = {MODE_ALL, MODE_RECHARGE, MODE_GIVE};

    /**
     * The mode the list is filtered by. The tab matching it is selected at start, or the first tab
     * if none matches.
     */
    int type;

    TabLayout tlIntegralStatus;
    SwipeMenuRecyclerView srlIntegralDetailed;
    SmartRefreshLayout smartLayout;

    private final ArrayList<IntegralDetailedBean.Item> mList = new ArrayList<>();
    private IntegralDetailedAdapter mAdapter;
    /**
     * The page last asked for, starting at 1, as returned by `getPageIndex`.
     */
    private int mPageIndex = 1;
    private boolean mShowLoading = true;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_integral_detailed;
    }

    @Override
    protected IntegralDetailedPresenter createPresenter() {
        return new IntegralDetailedPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "积分明细");
        mAdapter = new IntegralDetailedAdapter(this, mList);
        srlIntegralDetailed.setLayoutManager(new LinearLayoutManager(this));
        srlIntegralDetailed.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one requested; a failure undoes the step in
                // `onGetIntegralDetailedFailed`.
                load(mPageIndex + 1, false);
            }
        });
        // Stays 0 when `type` matches none of `MODES`, so the first tab is used.
        int selected = 0;
        String[] names = {"全部", "充值", "赠送"};
        for (int i = 0; i < MODES.length; i++) {
            // Tabs are added unselected, so no selection event fires before the listener exists.
            tlIntegralStatus.addTab(tlIntegralStatus.newTab().setText(names[i]), false);
            if (MODES[i] == type) {
                selected = i;
            }
        }
        tlIntegralStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = MODES[tab.getPosition()];
                load(1, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting the tab after the listener is attached fires `onTabSelected`, which makes the
        // first load (page 1, with loading shown).
        tlIntegralStatus.getTabAt(selected).select();
    }

    /**
     * The page and flag are stored first because `getPageIndex` and `isShowLoading` hand them out
     * after `getIntegralDetailed` is called.
     */
    private void load(int pageIndex, boolean showLoading) {
        mPageIndex = pageIndex;
        mShowLoading = showLoading;
        mPresenter.getIntegralDetailed();
    }

    @Override
    public int getType() {
        return type;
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
    public void onGetIntegralDetailedSuccessed(IntegralDetailedBean integralDetailedBean) {
        // Page 1 replaces the list; any later page is appended.
        if (mPageIndex == 1) {
            mList.clear();
        }
        mList.addAll(integralDetailedBean.getCl_List());
        mAdapter.notifyDataSetChanged();
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
        // For example, with a total of 23, pages 1 to 3 give 10 + 10 + 3 = 23 items, which turns
        // load-more off.
        smartLayout.setLoadmoreFinished(mList.size() >= integralDetailedBean.getCl_Total());
    }

    @Override
    public void onGetIntegralDetailedFailed() {
        // A failed load-more steps the page back, so the next pull asks for the same page again.
        // For example, page 3 fails, so `mPageIndex` becomes 2 and the next load-more requests 3.
        if (mPageIndex > 1) {
            mPageIndex--;
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }
}
