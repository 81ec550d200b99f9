/*
 * Pages are counted in `mPageIndex`, which the presenter reads through `getPageIndex`. A refresh
 * resets it to 1, and load-more raises it before asking. On success, page 1 replaces `mList` and
 * later pages are appended. Load-more stops once the list holds the server's total. A failed
 * load-more lowers the index again. A delete keeps the row's position and id: the presenter reads
 * the id through `getSystemMsgIds`, and `onDeleteSuccess` removes the row at the stored position.
 */
package cn.velderix.meiliba.activities.interact.sysmsg;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.SystemMsgBean;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 系统消息: the user's system messages grouped by day, newest first, in pages. A message or one of
 * its links does the jump the server gave it; a message that may be deleted is swiped open to
 * delete it.
 */
@Route(path = ARouterJumpPath.systemMsgPath, group = "phone")
public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter> implements ISystemMsgView {

    /**
     * Returned by `getPageSize` for every request.
     */
    private static final int PAGE_SIZE = 10;

    SmartRefreshLayout smartLayout;
    SwipeMenuRecyclerView srlSysmsg;
    ImageView ivPlaceholder;

    /**
     * The adapter is given this same list, so it is changed in place and never replaced.
     */
    private final ArrayList<SystemMsgBean.SystemMsgItem> mList = new ArrayList<>();
    private SystemMsgAdapter mAdapter;
    /**
     * Counts from 1; page 1 means the list is replaced rather than extended.
     */
    private int mPageIndex = 1;
    /**
     * Set by a delete click and read by the presenter; each click overwrites it.
     */
    private String mDeleteIds;
    /**
     * The row removed when the matching delete succeeds.
     */
    private int mDeletePosition;

    @Override
    protected int layoutRes() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected SystemMsgPresenter createPresenter() {
        return new SystemMsgPresenter(this);
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_pop_back_20x40);
        toolbar.setNavigationOnClickListener(v -> finish());

        mAdapter = new SystemMsgAdapter(this, srlSysmsg, mList);
        mAdapter.setOnMsgItemClickListener(position -> {
            SystemMsgBean.SystemMsgItem item = mList.get(position);
            // Jump type, Android target and parameter all come from the server's item.
            mPresenter.jump(item.getCl_JumpType(), item.getCl_TargetUrlAndroid(), item.getCl_Param(), null);
        });
        mAdapter.setOnMsgBottomItemClickListener((position, positionBottom) -> {
            // Links are found by the message's position first, then by the link's position within
            // that message.
            SystemMsgBean.BottomItem bottom = mList.get(position).getCl_Bottom().get(positionBottom);
            mPresenter.jump(bottom.getCl_JumpType(), bottom.getCl_TargetUrlAndroid(), bottom.getCl_Param(), null);
        });
        mAdapter.setOnMsgItemDeleteClickListener(position -> {
            mDeletePosition = position;
            mDeleteIds = String.valueOf(mList.get(position).getId());
            mPresenter.deleteSystemMsg();
        });
        srlSysmsg.setAdapter(mAdapter);

        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so the answer replaces the list.
                mPageIndex = 1;
                mPresenter.getSystemMsg();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before asking, so `getPageIndex` already returns the next page.
                mPageIndex++;
                mPresenter.getSystemMsg();
            }
        });
        mPresenter.getSystemMsg();
    }

    @Override
    public void onGetSystemMsgSuccessed(SystemMsgBean systemMsgBean) {
        if (mPageIndex == 1) {
            mList.clear();
        }
        mList.addAll(systemMsgBean.getCl_List());
        mAdapter.notifyDataSetChanged();
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
        // For example, with a total of 23 and pages of 10, the list holds 10, 20 and then 23. Only
        // at 23 >= 23 does load-more stop.
        smartLayout.setLoadmoreFinished(mList.size() >= systemMsgBean.getTotal());
        // The placeholder is shown only when there is nothing to list.
        ivPlaceholder.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetSystemMsgFailed() {
        // The page that failed is asked for again by the next pull.
        if (mPageIndex > 1) {
            mPageIndex--;
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
        ivPlaceholder.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteSuccess() {
        // Removes the row at the position stored by the delete click.
        mList.remove(mDeletePosition);
        mAdapter.notifyDataSetChanged();
        ivPlaceholder.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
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
    public String getMsgType() {
        return "";
    }

    @Override
    public String getSystemMsgIds() {
        return mDeleteIds;
    }
}
