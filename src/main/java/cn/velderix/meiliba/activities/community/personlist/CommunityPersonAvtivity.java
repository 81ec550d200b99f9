/*
 * Shows a paged list of community people for one id. The type decides which list it is: the people
 * a person follows, their fans, or the likers of a post. The presenter reads the id, type and page
 * back through the getters. Every request goes through getPersonList, and the same success handler
 * covers both refresh and load-more. Page 0 replaces the list, and higher pages append to it.
 * Tapping a person opens that person's home.
 */
package cn.velderix.meiliba.activities.community.personlist;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.community.CommunityPersonBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * People of the community ("id", "type"): whom a person follows, their fans, or who liked a post;
 * a tap opens that person's home. Pages come as the list is pulled up.
 */
@Route(path = ARouterJumpPath.communityPersionListPath, group = "phone")
public class CommunityPersonAvtivity extends BaseActivity<CommunityPersonPresenter> implements ICommunityPersonView {

    String id;
    /**
     * Picks the list and the title; any value other than the follow or fans type is titled as
     * likers.
     */
    String type;

    SwipeMenuRecyclerView srlFans;
    SmartRefreshLayout smartLayout;

    private final ArrayList<CommunityPersonBean.Person> mList = new ArrayList<>();
    private CommunityPersonAdapter mAdapter;
    private int mPageIndex;

    @Override
    protected int layoutRes() {
        return R.layout.activity_community_person;
    }

    @Override
    protected CommunityPersonPresenter createPresenter() {
        return new CommunityPersonPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, attentionType.equals(type) ? "关注" : fansType.equals(type) ? "粉丝" : "赞过的人");
        srlFans.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommunityPersonAdapter(this, mList);
        mAdapter.setOnItemClickListener(new CommunityPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The person home screen reads this user id under "ID".
                addParam("ID", mList.get(position).getCl_UserId());
                jump2Path(ARouterJumpPath.personHomePath);
            }
        });
        srlFans.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the success handler sees page 0 and replaces the
                // list.
                mPageIndex = 0;
                mPresenter.getPersonList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request because the presenter reads it through getPageIndex.
                mPageIndex++;
                mPresenter.getPersonList();
            }
        });
        mPresenter.getPersonList();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public void onGetPersonListSuccessed(CommunityPersonBean data) {
        // Both are finished because either a refresh or a load-more may be the one in flight.
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
        // Page 0 replaces the list, and any later page appends to it.
        if (mPageIndex == 0) {
            mList.clear();
        }
        mList.addAll(data.getCl_List());
        mAdapter.notifyDataSetChanged();
        // Paging stops on an empty page, or once the shown count reaches the total; for example,
        // 20 shown of a total of 20.
        smartLayout.setLoadmoreFinished(data.getCl_List().isEmpty() || mList.size() >= data.getCl_Total());
    }

    @Override
    public void onGetPersonListFailed() {
        // Only lowered above 0, so a failed refresh stays on page 0. For example, a failed page 2
        // goes back to 1.
        if (mPageIndex > 0) {
            mPageIndex--;
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }
}
