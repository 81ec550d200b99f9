/*
 * Shows the balance statement as a RecyclerView that fetches the next page when scrolled to its
 * bottom. load sets mPageIndex and the mLoading flag before calling the presenter, which reads the
 * page back through getPageIndex and getPageSize. The success callback clears the list only for
 * page 1, appends the rows and hands the server's dictionary to MDetailAdapter for naming row
 * types. Both callbacks clear mLoading and update the no-data tag.
 */
package cn.velderix.meiliba.activities.mine.mdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.AccountsDetail;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 美丽币明细: the balance's statement, a page at a time as the list is scrolled to its end.
 */
@Route(path = ARouterJumpPath.MDetailsPath, group = "phone")
public class MDetailActivity extends BaseActivity<MDetailPresenter> implements MDetailView {

    private static final int PAGE_SIZE = 20;

    RecyclerView mRecyclerView;
    TextView mTagNodata;

    private final List<AccountsDetail.AccountsDetailsBean> mList = new ArrayList<>();
    private MDetailAdapter mAdapter;
    private int mPageIndex = 1;
    private int mTotal;
    /**
     * True while a request is out; it stops onScrolled from sending the same page again as scroll
     * events keep arriving.
     */
    private boolean mLoading;

    @Override
    protected int layoutRes() {
        return R.layout.activity_mdetail;
    }

    @Override
    protected MDetailPresenter createPresenter() {
        return new MDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter = new MDetailAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returning false means the list is at its bottom; more is
                // asked for only while fewer rows are held than the total, so with 20 of 45 held,
                // page 2 loads.
                if (!mLoading && mList.size() < mTotal && !recyclerView.canScrollVertically(1)) {
                    load(mPageIndex + 1);
                }
            }
        });
        load(1);
    }

    private void load(int pageIndex) {
        mLoading = true;
        mPageIndex = pageIndex;
        mPresenter.getMDtetail();
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public void onGetMDetailSuccessed(AccountsDetail accountsDetail) {
        mLoading = false;
        // Page 1 replaces the rows, and later pages append to them.
        if (mPageIndex == 1) {
            mList.clear();
        }
        mTotal = accountsDetail.getTotal();
        if (accountsDetail.getAccountsDetails() != null) {
            mList.addAll(accountsDetail.getAccountsDetails());
        }
        // The dictionary is replaced with every page that arrives.
        mAdapter.setDicList(accountsDetail.getDicList());
        mAdapter.notifyDataSetChanged();
        mTagNodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetMDetailFailed() {
        mLoading = false;
        // Steps back so the next scroll retries the failed page; page 1 stays at 1.
        if (mPageIndex > 1) {
            mPageIndex--;
        }
        mTagNodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
