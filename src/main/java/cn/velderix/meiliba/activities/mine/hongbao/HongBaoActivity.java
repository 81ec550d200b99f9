/*
 * Lists the red packet balance and its movements, paged through a SmartRefreshLayout. The first
 * page always comes with the account through getHongBaoMain, both on start and on pull-to-refresh;
 * later pages come from getHongBaoSecond on load-more. The presenter reads the page through
 * getPageIndex and getPageSize, so mPageIndex must be set before each request. Both success paths
 * compare the list size with the server's total to stop load-more, and the shared failure callback
 * rolls the page index back.
 */
package cn.velderix.meiliba.activities.mine.hongbao;

import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.HongBaoListBean;
import cn.velderix.meiliba.data.model.HongBaoMainBean;
import cn.velderix.meiliba.data.model.HongBaoSecondBean;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 我的红包: the red packet balance, its rules and the list of what came in and went out; the first
 * page comes with the account, later pages as the list is pulled up.
 */
@Route(path = ARouterJumpPath.hongbaoPath, group = "phone")
public class HongBaoActivity extends BaseActivity<HongBaoPresenter> implements IHongBaoView {

    /**
     * Rows per request, read by the presenter through getPageSize.
     */
    private static final int PAGE_SIZE = 10;

    ImageView ivBack;
    TextView tvHongbaoTip;
    TextView tvHongbaoNum;
    RecyclerView recyclerView;
    SmartRefreshLayout smartLayout;

    /**
     * The adapter holds this same list, so it is cleared and refilled but never replaced.
     */
    private final ArrayList<HongBaoListBean> mList = new ArrayList<>();
    private HongBaoDetailAdapter mAdapter;
    /**
     * The page the next request asks for; the main call always stands for page 1.
     */
    private int mPageIndex = 1;
    /**
     * The page held before a refresh began, restored if that refresh fails.
     */
    private int mPageIndexBeforeRefresh = 1;
    /**
     * The server's total row count, which bounds load-more.
     */
    private int mTotal;
    /**
     * Rules text for the tip dialog; it is empty until the account loads, and a null remark also
     * leaves it empty.
     */
    private String mRemark = "";
    private AppCompatDialog mTipDialog;

    @Override
    protected int layoutRes() {
        return R.layout.activity_hongbao;
    }

    @Override
    protected HongBaoPresenter createPresenter() {
        return new HongBaoPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter = new HongBaoDetailAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Saved so a failed refresh can put the page back; after pages 1 to 3 were loaded,
                // a failed refresh restores 3.
                mPageIndexBeforeRefresh = mPageIndex;
                mPageIndex = 1;
                mPresenter.getHongBaoMain();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request because the presenter reads it then; a failure lowers
                // it again.
                mPageIndex++;
                mPresenter.getHongBaoSecond();
            }
        });
        mPresenter.getHongBaoMain();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_hongbao_tip:
                showTipDialog();
                break;
            default:
                break;
        }
    }

    private void showTipDialog() {
        // A new dialog is built on each tap, and mTipDialog keeps the latest one so
        // onTipConfirmClick can dismiss it.
        mTipDialog = new AppCompatDialog(this, R.style.style_dialog);
        mTipDialog.setContentView(R.layout.dialog_hongbao_tip);
        ((TextView) mTipDialog.findViewById(R.id.tv_tip_content)).setText(mRemark);
        mTipDialog.findViewById(R.id.tv_tip_confirm).setOnClickListener(new TipDialogClickListener(this));
        mTipDialog.show();
    }

    /**
     * Confirm handler for the tip dialog; it relies on showTipDialog having set mTipDialog.
     */
    void onTipConfirmClick(View view) {
        mTipDialog.dismiss();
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
    public void onGetHongBaoMainSuccessed(HongBaoMainBean hongBaoMainBean) {
        HongBaoMainBean.Account account = hongBaoMainBean.getAccount();
        // Two fixed decimals, so 12.5 shows as 12.50.
        tvHongbaoNum.setText(new DecimalFormat("0.00").format(account.getCl_Money()));
        mRemark = account.getCl_Remark() == null ? "" : account.getCl_Remark();
        mTotal = hongBaoMainBean.getDetailTotal();
        // The main response is page 1, so it replaces the rows rather than appending to them, and
        // a refresh does not duplicate them.
        mList.clear();
        mList.addAll(account.getCl_DetailList());
        mAdapter.notifyDataSetChanged();
        smartLayout.finishRefresh();
        // Load-more is switched off once every row is held; with a total of 25 and 10 per page it
        // stops when the third page brings the list to 25.
        smartLayout.setLoadmoreFinished(mList.size() >= mTotal);
    }

    @Override
    public void onGetHongBaoSecondSuccessed(HongBaoSecondBean hongBaoSecondBean) {
        // The total is read again from each page in case it has changed.
        mTotal = hongBaoSecondBean.getDetailTotal();
        mList.addAll(hongBaoSecondBean.getAccountDetail());
        mAdapter.notifyDataSetChanged();
        smartLayout.setLoadmoreFinished(mList.size() >= mTotal);
        smartLayout.finishLoadmore();
    }

    @Override
    public void onGetHongBaoFailed() {
        // Undoes the increment from onLoadmore, so the same page is asked for next time.
        if (smartLayout.isLoading()) {
            mPageIndex--;
        }
        if (smartLayout.isRefreshing()) {
            mPageIndex = mPageIndexBeforeRefresh;
        }
        // Both are finished, so whichever gesture was running stops.
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }
}
