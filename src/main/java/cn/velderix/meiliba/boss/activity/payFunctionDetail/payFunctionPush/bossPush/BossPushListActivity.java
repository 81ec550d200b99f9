/*
 * Shows the shop's push records with pull-to-refresh and load-more. `mPage` tracks the last page
 * asked for. Refresh resets it to 1 and the results replace the list; load-more advances it and
 * appends. Cancelling a push asks for confirmation first, then calls the presenter, and on success
 * reloads from page 1.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.payFunction.PushList;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * 推送记录: the shop's pushes, newest first, ten to a page; one still waiting for its time can be
 * cancelled.
 */
@Route(path = ARouterJumpPath.bossPushListPath, group = "phone")
public class BossPushListActivity extends BaseActivity<BossPushListPresenter>
        implements IBossPushListView, PushListAdapter.PushListAdapterListener {

    /**
     * The page size sent with every request.
     */
    private static final int PAGE_SIZE = 10;

    RecyclerView rv_push_list;
    SmartRefreshLayout smartLayout;

    private final ArrayList<PushList.ClListBean> mList = new ArrayList<>();
    private PushListAdapter mAdapter;
    /**
     * The page last asked for.
     */
    private int mPage = 1;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_push_list;
    }

    @Override
    protected BossPushListPresenter createPresenter() {
        return new BossPushListPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "推送记录");
        mAdapter = new PushListAdapter(this, mList);
        mAdapter.setPushListAdapterListener(this);
        rv_push_list.setLayoutManager(new LinearLayoutManager(this));
        rv_push_list.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the call, so the first load-more asks for page 2.
                mPresenter.getPushList(++mPage, PAGE_SIZE, false);
            }
        });
        refresh();
    }

    private void refresh() {
        mPage = 1;
        // Refresh passes true as the third argument; load-more passes false.
        mPresenter.getPushList(mPage, PAGE_SIZE, true);
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh();
    }

    @Override
    public void finishLoad() {
        smartLayout.finishLoadmore();
    }

    @Override
    public void bindRefreshData(PushList pushList) {
        // Refresh data replaces the list. Load-more stops once the list holds at least the
        // server's total.
        mList.clear();
        mList.addAll(pushList.getCl_List());
        mAdapter.notifyDataSetChanged();
        smartLayout.setLoadmoreFinished(mList.size() >= pushList.getCl_Total());
    }

    @Override
    public void bindMoreData(PushList pushList, boolean hasMoreData) {
        mList.addAll(pushList.getCl_List());
        mAdapter.notifyDataSetChanged();
        // Here whether more pages exist comes from the caller's flag instead of a count.
        smartLayout.setLoadmoreFinished(!hasMoreData);
    }

    @Override
    public void onCancel(int position) {
        // The item is captured when the dialog opens, and the confirm button cancels that item's
        // id.
        final PushList.ClListBean bean = mList.get(position);
        new AlertDialog.Builder(this)
                .setMessage("确定取消推送“" + bean.getCl_Title() + "”吗？")
                .setNegativeButton("再想想", null)
                .setPositiveButton("取消推送", (dialog, which) -> mPresenter.cancelPush(bean.getId(), position))
                .show();
    }

    @Override
    public void cancelPushSuccess(int position) {
        showToast("已取消推送");
        // Instead of removing one row, the whole list is reloaded from page 1, so `position` is
        // not used.
        refresh();
    }

    @Override
    public void cancelPushFail() {
    }
}
