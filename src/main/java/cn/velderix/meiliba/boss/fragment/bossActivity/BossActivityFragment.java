/*
 * Shows a paged list of activities for one status tab (not started, in progress, ended), with an
 * optional search term, backed by BossActivityPresenter. The fragment holds the query state: page
 * index, search text, status and loading flag. Each trigger updates that state and then asks the
 * presenter to fetch, and the presenter reads the state back through the view getters. Results
 * arrive in onGetActionListSuccessed or onGetActionListFailed, which stop the refresh or load-more
 * animation and either replace the list or append to it.
 */
package cn.velderix.meiliba.boss.fragment.bossActivity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.boss.bean.action.ActionListBean;
import cn.velderix.meiliba.boss.common.Constant;
import cn.velderix.meiliba.view.comm_title.CommTitle;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

/**
 * @describe 活动列表
 */
public class BossActivityFragment extends BaseLazyFragment<BossActivityPresenter> implements IBossActivityView, OnRefreshLoadmoreListener {

    /**
     * Status values sent with the request; selectStatus holds one of these after the first tab
     * click.
     */
    private static final String doing = "start";
    private static final String finish = "end";
    private static final String reading = "unstart";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_reading)
    TextView tvReading;
    @BindView(R.id.tv_doing)
    TextView tvDoing;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.srl_action)
    SwipeMenuRecyclerView srlAction;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    private BossActionAdapter adapter;


    private ArrayList<ActionListBean.ActionImage> mList;

    /**
     * Zero-based page to request. A refresh resets it to zero, a load-more moves it up by one, and
     * a failed load-more steps it back.
     */
    private int pageIndex = Constant.PAGE_NUMBER_ZERO;
    /**
     * Empty until a search is submitted; the presenter reads it when it builds the request.
     */
    private String searchContent = "";
    private String selectStatus = "";
    /**
     * True only for requests started from the search box, because pull-to-refresh, load-more and
     * tab clicks all clear it.
     */
    private boolean isShowLoading = false;

    @Override
    protected BossActivityPresenter createPresenter() {
        return new BossActivityPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.boss_frag_action;
    }

    @Override
    protected void initView(View parentView) {
        new CommTitle(mActivity, parentView, "活动列表").setIvLeftVisibility(View.GONE);
        smartLayout.setOnRefreshLoadmoreListener(this);

        srlAction.addItemDecoration(new RecycleViewDivider(
                mActivity, LinearLayoutManager.VERTICAL, mActivity.getResources().getDimensionPixelOffset(R.dimen.y20),
                mActivity.getResources().getColor(R.color.boss_bg)));

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads from page zero. Other editor actions
                // return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = etSearch.getText().toString().trim();
                    isShowLoading = true;
                    loadData(true);
                    mActivity.hideKeyboard(etSearch.getWindowToken());
                    return true;
                }
                return false;
            }
        });

        // The adapter shares this list, so the result callbacks change it in place and then notify
        // the adapter.
        mList = new ArrayList<>();
        adapter = new BossActionAdapter(mActivity, mList);
        adapter.setOnItemClickListener(new BossActionAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // Passes the tapped item's id as a string parameter before jumping to the
                // /ShopActiovity route.
                mActivity.addParam("actionId", "" + mList.get(position).getId());
                mActivity.jump2Path("/ShopActiovity");
            }
        });

        srlAction.setAdapter(adapter);
        // Selects the in-progress tab and loads its first page, so the screen opens on that
        // status.
        onViewClicked(tvDoing);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isShowLoading = false;
        loadData(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isShowLoading = false;
        loadData(false);
    }

    /**
     * The state must be set before getActionList because the presenter reads the page index at
     * call time. For example, from page 2 a load-more asks for page 3, while a refresh asks for
     * page 0.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = Constant.PAGE_NUMBER_ZERO;
        } else {
            pageIndex++;
        }
        mPresenter.getActionList();
    }


    /**
     * Clears the selection on all three tabs and the loading flag, so onViewClicked can then mark
     * the chosen tab.
     */
    private void resetTag() {
        tvReading.setSelected(false);
        tvDoing.setSelected(false);
        tvFinished.setSelected(false);
        isShowLoading = false;
    }

    @OnClick({R.id.tv_reading, R.id.tv_doing, R.id.tv_finished})
    public void onViewClicked(View view) {
        resetTag();
        switch (view.getId()) {
            case R.id.tv_reading:
                selectStatus = reading;
                tvReading.setSelected(true);
                break;
            case R.id.tv_doing:
                selectStatus = doing;
                tvDoing.setSelected(true);
                break;
            case R.id.tv_finished:
                selectStatus = finish;
                tvFinished.setSelected(true);
                break;
        }
        // Switching tabs always starts again from page zero and keeps the current search text.
        loadData(true);
    }

    @Override
    public void onGetActionListSuccessed(ActionListBean bean) {
        // A page above zero means this was a load-more, so the results are appended. Page zero is
        // a refresh, so the old rows are cleared first.
        if (pageIndex > Constant.PAGE_NUMBER_ZERO) {
            smartLayout.finishLoadmore();
        } else {
            smartLayout.finishRefresh();
            mList.clear();
        }
        mList.addAll(bean.getCl_List());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetActionListFailed() {
        // Undoing the increment keeps the next load-more on the same page. At page 2 a failure
        // resets the index to 1, so the retry asks for page 2 again.
        if (pageIndex > Constant.PAGE_NUMBER_ZERO) {
            smartLayout.finishLoadmore();
            pageIndex--;
        } else {
            smartLayout.finishRefresh();
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public String getStatus() {
        return selectStatus;
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void refreshData() {

    }
}
