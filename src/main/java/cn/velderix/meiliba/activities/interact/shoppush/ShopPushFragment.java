/*
 * Hosts the shop push list screen inside a SmartRefreshLayout and acts as the View for a
 * ShopPushContract.Presenter. Pulling to refresh asks the presenter to load more, and the
 * presenter's results come back through showHuDongList, updateList and refreshComplete. Clicks on
 * list items either open a web page through IntentHandler or are passed to the presenter to check
 * a card, which may lead to goCardCodeActivity.
 */
package cn.velderix.meiliba.activities.interact.shoppush;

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
 * Description: ShopPush分类
 */
public class ShopPushFragment extends BaseMVPFragment<ShopPushContract.Presenter> implements ShopPushContract.View {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private FrameLayout mLoadingWrap;
    private ShopPushAdapter mShopPushAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.shoppush_fragment;
    }

    @Override
    public void initView(android.view.View view) {
        showToolbarWithBackBtn((Toolbar) view.findViewById(R.id.toolbar));

        mLoadingWrap = view.findViewById(R.id.loading_wrap);
        mSmartRefreshLayout = view.findViewById(R.id.smartLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(false);

        // The pull gesture calls loadMore, not a reload, so each pull asks the presenter for
        // further items.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.loadMore());

    }


    @Override
    public void showTitle(String title) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }

        }
    }

    @Override
    public void showHuDongList(List<HuDongInfo> list) {
        // A new adapter is built on every call; it keeps a reference to this list, so later
        // updateList calls redraw from the same list instance.
        mShopPushAdapter = new ShopPushAdapter(getContext(), list);
        mShopPushAdapter.setListener(new ShopPushAdapter.ShopPushItemListener() {

            @Override
            public void clickItem(String url, String image, String title) {
                // Banner and news clicks open the entry's url in the web activity, along with its
                // image and title.
                IntentHandler.goX5WebActivity(getActivity(), url, image, title);
            }

            @Override
            public void cardImmediateUse(String vipID) {
                mPresenter.checkCardEnable(vipID);
            }
        });
        mRecyclerView.setAdapter(mShopPushAdapter);
        // Jumps to the last item, so the list opens showing its final entry.
        mRecyclerView.scrollToPosition(mShopPushAdapter.getItemCount() - 1);

    }

    @Override
    public void updateList() {
        // Does nothing until showHuDongList has created the adapter.
        if (mShopPushAdapter != null) {
            mShopPushAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshComplete() {
        // Hides the initial loading overlay and ends the pull-to-refresh animation; both views are
        // assigned in initView.
        mLoadingWrap.setVisibility(android.view.View.GONE);
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void goCardCodeActivity(String cardCode) {
        IntentHandler.goTicketCodeActivity(getActivity(), cardCode);
    }
}
