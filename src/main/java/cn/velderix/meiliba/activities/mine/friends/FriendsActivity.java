/*
 * Loads the user's friends page by page: pull down to reload, pull up for the next page, or tap
 * search. load records the wanted page and whether a loading indicator should show, then calls the
 * presenter, which reads page, search text and that flag back through the getters. The result
 * arrives in one of the two callbacks, which grow or reset mList and stop the refresh layout's
 * animations.
 */
package cn.velderix.meiliba.activities.mine.friends;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.MyFriendsBean;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 我的好友: the people the user brought to the app, ten a page as the list is pulled up, found by
 * name or phone with the search box.
 */
@Route(path = ARouterJumpPath.friendsPath, group = "phone")
public class FriendsActivity extends BaseActivity<FriendsPresenter> implements IFriendsView {

    EditText etSearch;
    TextView tvSearch;
    SwipeMenuRecyclerView srlFrinds;
    SmartRefreshLayout smartLayout;

    /**
     * Shared with the adapter, so changing it and calling notifyDataSetChanged is enough to
     * redraw.
     */
    private final ArrayList<MyFriendsBean.Friends> mList = new ArrayList<>();
    private FrindsAdapter mAdapter;
    /**
     * The page last asked for. It is set before the request and rolled back if a later page fails.
     */
    private int mPageIndex = 1;
    /** The search the shown pages were loaded with; a new search starts again at page 1. */
    private String mSearch = "";
    /**
     * True for the first load and for searches; pulls pass false, since the refresh layout shows
     * its own animation.
     */
    private boolean mShowLoading = true;

    @Override
    protected int layoutRes() {
        return R.layout.activity_friends;
    }

    @Override
    protected FriendsPresenter createPresenter() {
        return new FriendsPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new FrindsAdapter(this, mList);
        srlFrinds.setLayoutManager(new LinearLayoutManager(this));
        srlFrinds.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down reloads page 1 with the last searched text, not whatever is in the
                // box now.
                load(1, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                load(mPageIndex + 1, false);
            }
        });
        load(1, true);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_search) {
            // The box is read only on this tap, so editing it without tapping search leaves
            // refresh and load-more on the old search.
            mSearch = etSearch.getText().toString().trim();
            hideKeyboard(etSearch.getWindowToken());
            load(1, true);
        }
    }

    /**
     * The fields must be set before the call, because the presenter reads them through the getters
     * below.
     */
    private void load(int pageIndex, boolean showLoading) {
        mPageIndex = pageIndex;
        mShowLoading = showLoading;
        mPresenter.getMyFriends();
    }

    @Override
    public boolean isShowLoading() {
        return mShowLoading;
    }

    @Override
    public String getSearchContent() {
        return mSearch;
    }

    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public void onGetMyFriendsSuccessed(MyFriendsBean myFriendsBean) {
        if (mPageIndex == 1) {
            // Page 1 replaces the list; later pages append to it.
            mList.clear();
        }
        // A missing list is treated as an empty page.
        if (myFriendsBean.getCl_List() != null) {
            mList.addAll(myFriendsBean.getCl_List());
        }
        mAdapter.notifyDataSetChanged();
        findViewById(R.id.tag_nodata).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        // Load-more stops once everything has arrived. For example, with a total of 25 and pages
        // of 10, 10 and 5, the size reaches 25 after page 3.
        smartLayout.setLoadmoreFinished(mList.size() >= myFriendsBean.getCl_Total());
        // Both are finished because either gesture may have started this request.
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }

    @Override
    public void onGetMyFriendsFailed() {
        // A failed later page steps back one and keeps the list. From page 3, the next pull-up
        // then asks for page 3 again.
        if (mPageIndex > 1) {
            mPageIndex--;
        } else {
            // A failed first page empties the list, shows the no-data tag and turns off load-more
            // until a later success resets it.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            findViewById(R.id.tag_nodata).setVisibility(View.VISIBLE);
            smartLayout.setLoadmoreFinished(true);
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }
}
