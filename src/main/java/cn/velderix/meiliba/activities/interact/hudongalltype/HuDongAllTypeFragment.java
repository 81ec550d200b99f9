/*
 * Hosts the interaction list screen: initView wires the toolbar, loading overlay, pull-to-refresh
 * layout and RecyclerView, and the presenter then drives the screen through the contract
 * callbacks. The list itself lives in the presenter; this class wraps it in an adapter, refreshes
 * it on request and forwards card taps back to the presenter.
 */
package cn.velderix.meiliba.activities.interact.hudongalltype;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseMVPFragment;
import cn.velderix.meiliba.data.model.HuDongInfo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 商家活动所有卡券、优惠券、预约提醒
 */
public class HuDongAllTypeFragment extends BaseMVPFragment<HuDongAllTypeContract.Presenter> implements HuDongAllTypeContract.View, HuDongAllTypeAdapter.ShopAllTypeListener {

    private FrameLayout mLoadingWrap;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private HuDongAllTypeAdapter mHuDongAllTypeAdapter;

    @Override
    public void initView(android.view.View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        showToolbarWithBackBtn(toolbar);

        mLoadingWrap = view.findViewById(R.id.loading_wrap);
        mSmartRefreshLayout = view.findViewById(R.id.smartLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(false);
        // Pulling the refresh layout does not reload page one; it asks the presenter for the next
        // page.
        mSmartRefreshLayout.setOnRefreshListener(layout -> mPresenter.loadMore());
    }

    @Override
    public void showTitle(String title) {
        FragmentActivity activity = getActivity();
        if ( activity instanceof AppCompatActivity ) {
            ActionBar actionBar = ((AppCompatActivity)activity).getSupportActionBar();
            if ( actionBar != null )
                actionBar.setTitle(title);
        }
    }

    @Override
    public void showHuDongList(List<HuDongInfo> list) {
        // A new adapter is built around the presenter's list on each call, so later additions to
        // that list only need updateList.
        mHuDongAllTypeAdapter = new HuDongAllTypeAdapter(getContext(), list);
        mHuDongAllTypeAdapter.setListener(this);
        mRecyclerView.setAdapter(mHuDongAllTypeAdapter);

        // Starts the view at the last item, e.g. position 19 for a 20-item first page.
        mRecyclerView.scrollToPosition(mHuDongAllTypeAdapter.getItemCount() - 1);
    }

    @Override
    public void updateList() {
        // The adapter is null until showHuDongList has run, and in that case this call does
        // nothing.
        if (mHuDongAllTypeAdapter != null)
            mHuDongAllTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshComplete() {
        // The presenter calls this after both success and failure of a page load, so the overlay
        // and the spinner end together.
        mLoadingWrap.setVisibility( android.view.View.GONE);
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void goCardCodeActivity(String conCode) {
        IntentHandler.goTicketCodeActivity(getActivity(), conCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hudongalltype_fragment;
    }

    @Override
    public void cardImmediateUse(String cardId) {
        // Card taps from the adapter go to the presenter, which checks the card before opening its
        // code screen.
        mPresenter.checkCardEnable(cardId);
    }
}
