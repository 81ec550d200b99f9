/*
 * Shows the community feed: a scrollable tab row of post types, an optional banner and a
 * two-column staggered grid of posts, with pull-to-refresh and load-more. loadData() starts the
 * type-list and banner requests. The type callback rebuilds the tabs, and selecting the first tab
 * sets type and requests page 0 of the list. Banner and list results each set a done flag, and
 * refreshList notifies the adapter only once both flags are set.
 */
package cn.velderix.meiliba.activities.community;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.community.CommunitTypeBean;
import cn.velderix.meiliba.data.model.community.CommunityBannerBean;
import cn.velderix.meiliba.data.model.community.CommunityListBean;
import cn.velderix.meiliba.data.model.community.PublishDetailBean;
import cn.velderix.meiliba.view.comm_title.CommTitle;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

@NBSInstrumented
public class CommunityFragment extends BaseLazyFragment<CommunityPresenter> implements ICommunityView
        , OnRefreshLoadmoreListener {

    @BindView(R.id.rl_community)
    SwipeMenuRecyclerView rlCommunity;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tl_community_status)
    TabLayout tlCommunityStatus;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;

    private CommunityListAdapter adapter;
    private ArrayList<PublishDetailBean> mList;
    private ArrayList<CommunityBannerBean> mBannerList;
    /**
     * Zero-based page. At 0 a result replaces mList (refresh); above 0 it is appended (load-more).
     * A failed load-more rolls it back by one.
     */
    private int pageIndex = 0;
    /**
     * Key of the selected tab's type, returned by getType(). It stays empty until the first tab is
     * selected.
     */
    private String type = "";
    private ArrayList<CommunitTypeBean> typeList;
    /**
     * This field and the next two hold the row holder, position and id of the post whose zan
     * button was last pressed, so onZanSuccessed can update that row.
     */
    private CommunityListAdapter.ContentHolder holder;
    private long itemClickId;
    private int itemClickPosition;
    /**
     * Set when the list request has answered, with success or failure. Both flags are reset only
     * in the no-argument loadData, so later refresh and load-more results find bannerFinish
     * already set and notify at once.
     */
    private boolean listFinish = false;
    private boolean bannerFinish = false;

    @Override
    protected CommunityPresenter createPresenter() {
        return new CommunityPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.act_community;
    }

    @Override
    protected void initView(View rootView) {
        final CommTitle commTitle = new CommTitle(mActivity, rootView, "恒美社区");
        commTitle.setTvRight("我的主页");
        commTitle.setTvRightSize(getResources().getDimensionPixelSize(R.dimen.x25));
        commTitle.setIvLeftVisibility(View.GONE);
        commTitle.setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens the CommunityHome route with the current user's id as parameter ID.
                mActivity.addParam("ID", LocalDataSource.getmInstance().getUserId());
                mActivity.jump2Path("/CommunityHome");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Two columns with GAP_HANDLING_NONE, so the manager does not rearrange items by itself.
        // The scroll listener below invalidates span assignments instead when scrolling stops with
        // position 1 as the first fully visible item of either column.
        final StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlCommunity.setItemAnimator(null);
        rlCommunity.setLayoutManager(linearLayoutManager);
        rlCommunity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // One slot per column, filled by findFirstCompletelyVisibleItemPositions.
                int[] firstVisibleItemPositions = new int[2];
                linearLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1)) {
                    linearLayoutManager.invalidateSpanAssignments();
                }
            }

        });
        smartLayout.setOnRefreshLoadmoreListener(this);
        mList = new ArrayList<>();
        mBannerList = new ArrayList<>();
        adapter = new CommunityListAdapter(mActivity, mBannerList, mList);
        adapter.setOnItemClickListener(new CommunityListAdapter.OnItemClickListener() {
            @Override
            public void onBannerItemClicked(int position) {
                // Positions index mBannerList here and mList in onItemClicked, so they must be
                // relative to each list.
                CommunityBannerBean bannerBean = mBannerList.get(position);
                doJump(bannerBean.getCl_JumpType(), bannerBean.getCl_AndroidUrl(), bannerBean.getCl_Param());
            }

            @Override
            public void onBannerCloseClicked() {
                // The banner is dropped locally and the whole adapter is refreshed.
                mBannerList.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClicked(int position) {
                PublishDetailBean bean = mList.get(position);
                doJump(bean.getCl_JumpType(), bean.getCl_AndroidUrl(), bean.getCl_Param());
            }

            @Override
            public void onItemZanClicked(CommunityListAdapter.ContentHolder holder, int position) {
                // Acts only when the post's Cl_IsClickGood flag is 0. Holder, position and id are
                // stored before calling the presenter because onZanSuccessed works only from them.
                if (mList.get(position).getCl_IsClickGood() == 0) {
                    CommunityFragment.this.holder = holder;
                    itemClickPosition = position;
                    itemClickId = mList.get(position).getId();
                    mPresenter.zan();
                }
            }
        });
        rlCommunity.setAdapter(adapter);
        tlCommunityStatus.setTabMode(TabLayout.MODE_SCROLLABLE);
        tlCommunityStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The type is read from typeList at the tab's index, so the tabs and typeList must
                // be in the same order, as onGetCommunityTypeSuccessed builds them.
                type = typeList.get(tab.getPosition()).getCl_Key();
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        loadData();
    }

    /**
     * Restarts the type and banner requests. Clearing both flags makes refreshList wait for the
     * banner and the next list result. Nothing happens if the presenter is not set yet.
     */
    public void loadData() {
        bannerFinish = false;
        listFinish = false;
        if (mPresenter != null) {
            mPresenter.getCommunityTypeList();
            mPresenter.getBanner();
        }
    }

    @OnClick({R.id.iv_camera})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_camera:
                // Without a logged-in user the camera button opens login and returns early, with
                // its own exit call. With a user, video recording opens only if isPermissionOK()
                // returns true.
                if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                    IntentHandler.goLogin(mActivity);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (mActivity.getCameraHelper().isPermissionOK()) {
                    mActivity.jump2Path("/videoRecord");
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void loadData(boolean isFirst) {
        // true resets to page 0 for a refresh; false advances one page. pageIndex changes before
        // getCommunity() runs, so getPageIndex() already returns the new page.
        if (isFirst) {
            pageIndex = 0;
        } else {
            ++pageIndex;
        }
        mPresenter.getCommunity();
    }

    @Override
    public void onGetCommunityTypeSuccessed(ArrayList<CommunitTypeBean> list) {
        // An empty type list leaves the existing tabs, typeList and type unchanged, and no list
        // request starts from here.
        if (list.isEmpty()) {
            return;
        }
        // Assigned before tabs are added because adding the first tab to an emptied TabLayout
        // selects it and fires onTabSelected, which reads typeList. The later select() hits an
        // already selected tab.
        typeList = list;
        tlCommunityStatus.removeAllTabs();
        for (CommunitTypeBean item : list) {
            TabLayout.Tab tab = tlCommunityStatus.newTab().setText(item.getCl_Name());
            tlCommunityStatus.addTab(tab);
        }
        tlCommunityStatus.setTabTextColors(Color.parseColor("#3A3A3A"), Color.parseColor("#BC9346"));
        tlCommunityStatus.setSelectedTabIndicatorColor(Color.parseColor("#BC9346"));
        tlCommunityStatus.setSelectedTabIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.y2));
        tlCommunityStatus.getTabAt(0).select();
        tlCommunityStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCommunitySuccessed(CommunityListBean obj) {
        ArrayList<PublishDetailBean> list = obj.getList();
        // pageIndex decides which gesture to end: above 0 ends load-more and appends; 0 ends
        // refresh and drops the old posts first.
        if (pageIndex > 0) {
            smartLayout.finishLoadmore();
        } else {
            smartLayout.finishRefresh();
            mList.clear();
        }
        // An empty page still falls through, so listFinish is set and the pending notify happens.
        if (list.isEmpty()) {
            showToast(pageIndex > 0 ? "没有更多数据~" : "暂无数据~");
        }
        // The count before appending, e.g. 20, becomes the insert start in refreshList.
        int size = mList.size();
        mList.addAll(list);
        listFinish = true;
        refreshList(size);
    }

    @Override
    public void onGetMyFriendsFailed() {
        // A failed load-more undoes the page advance, so the next load-more asks for the same
        // page. A failed refresh keeps the old posts. Passing mList.size() makes a load-more
        // failure insert a range of zero items. If the page falls back to 0, the whole adapter is
        // refreshed instead.
        if (pageIndex > 0) {
            smartLayout.finishLoadmore();
            --pageIndex;
        } else {
            smartLayout.finishRefresh();
        }
        listFinish = true;
        refreshList(mList.size());
    }

    @Override
    public void onGetBannerSuccessed(ArrayList<CommunityBannerBean> banners) {
        // The 0 matters only when pageIndex is above 0. On the usual first load pageIndex is 0 and
        // the whole adapter is refreshed.
        mBannerList.clear();
        mBannerList.addAll(banners);
        bannerFinish = true;
        refreshList(0);
    }

    @Override
    public void onGetBannerFailed() {
        // A failure still marks the banner as done so the list is not held back. mBannerList keeps
        // what it held before.
        bannerFinish = true;
        refreshList(0);
    }

    /**
     * Waits until both banner and list have arrived. With a banner every list position shifts by
     * one: 20 old and 10 new items give notifyItemRangeInserted(21, 10).
     */
    private synchronized void refreshList(int sizeBeforeAdd) {
        // Whichever of the two results arrives second triggers the notify; the first one only
        // returns.
        if (!bannerFinish) {
            return;
        }
        if (!listFinish) {
            return;
        }
        if (pageIndex > 0) {
            //加载更多
            if (mBannerList.isEmpty()) {
                // Without a banner, list positions equal mList indexes: 20 old and 10 new give
                // notifyItemRangeInserted(20, 10).
                adapter.notifyItemRangeInserted(sizeBeforeAdd, mList.size() - sizeBeforeAdd);
            } else {
                adapter.notifyItemRangeInserted(sizeBeforeAdd + 1, mList.size() - sizeBeforeAdd);
            }
        } else {
            //刷新
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onZanSuccessed() {
        // Updates the stored row in place instead of notifying the adapter, using the holder saved
        // by the latest onItemZanClicked.
        holder.ll_zan.setSelected(true);
        mList.get(itemClickPosition).setCl_IsClickGood(1);
        int zanCount = mList.get(itemClickPosition).getCl_GoodCount();
        // Counts of 10000 or more keep their number and label. 9999 becomes 10000 with a fixed
        // label instead of digits, and any lower count n shows n+1.
        if (zanCount < 10000) {
            zanCount += 1;
            if (zanCount == 10000) {
                mList.get(itemClickPosition).setCl_GoodCountName("1万");
            } else {
                mList.get(itemClickPosition).setCl_GoodCountName("" + zanCount);
            }
            mList.get(itemClickPosition).setCl_GoodCount(zanCount);
            holder.tv_zan_counts.setText(mList.get(itemClickPosition).getCl_GoodCountName());
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public long getClickId() {
        return itemClickId;
    }

    @Override
    public String getType() {
        return type;
    }

}
