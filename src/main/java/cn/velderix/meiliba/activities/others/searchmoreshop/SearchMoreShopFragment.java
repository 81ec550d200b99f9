/*
 * Shows the city's shops for the search words, sorted by distance or by score, with two sort
 * labels and endless paging. The fragment keeps the city, words, current sort and an append flag,
 * and every request goes through the presenter's requestData. The presenter colours the active
 * sort label through showDistance or showScore and returns pages through onResultData. The mMore
 * flag decides whether that page replaces or extends the list.
 */
package cn.velderix.meiliba.activities.others.searchmoreshop;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseMVPFragment;
import cn.velderix.meiliba.data.model.YueBaFindShop;

/**
 * The shops of the city the search words find, nearest or best scored first.
 */
public class SearchMoreShopFragment extends BaseMVPFragment<SearchMoreShopContract.Presenter> implements SearchMoreShopContract.View {

    private SearchMoreShopAdapter mAdapter;
    private TextView tvDistance, tvScore;
    private View tvEmpty;
    /**
     * Distance is the order used on first load.
     */
    private String mCityCode, mWords, mSort = SearchMoreShopPresenter.SORT_DISTANCE;
    /**
     * True while the pending request is the next page of the current order, and false for a fresh
     * first page.
     */
    private boolean mMore;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_more;
    }

    @Override
    public void initView(View view) {
        Intent intent = getActivity().getIntent();
        mCityCode = intent.getStringExtra("cityCode");
        mWords = intent.getStringExtra("searchWords");
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.search_more_shop_title));
        showToolbarWithBackBtn(toolbar);
        // The sort row is turned on here; the services screen uses the same layout without it.
        view.findViewById(R.id.ll_sort).setVisibility(View.VISIBLE);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvScore = view.findViewById(R.id.tv_score);
        tvDistance.setOnClickListener(v -> load(SearchMoreShopPresenter.SORT_DISTANCE));
        tvScore.setOnClickListener(v -> load(SearchMoreShopPresenter.SORT_SCORE));
        tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        mAdapter = new SearchMoreShopAdapter();
        rvList.setAdapter(mAdapter);
        mPresenter.getRecyclerViewListener(rvList, layoutManager, mAdapter);
        // The position must reach the presenter before the first load, because requestData sends
        // whatever longitude and latitude it holds at that moment.
        mPresenter.showHomeAll("", "", intent.getStringExtra("longitude"), intent.getStringExtra("latitude"), "");
        load(mSort);
    }

    /** The first page in the order; the order shown already stays as it is. */
    private void load(String sort) {
        // Tapping the label of the order already shown does nothing once rows exist. With no rows
        // it requests again.
        if (sort.equals(mSort) && mAdapter.getItemCount() > 0) {
            return;
        }
        // The next result replaces the rows, so the new order does not mix with the old one.
        mMore = false;
        mSort = sort;
        mPresenter.requestData(mCityCode, sort, "", mWords, "");
    }

    @Override
    public void onResultData(List<YueBaFindShop> servers) {
        mAdapter.setShops(servers, mMore);
        // This is decided on the adapter's count after merging, so an appended page never shows
        // the empty label while earlier rows remain.
        tvEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecyclerViewListener() {
        // The next result is appended to the current rows; the repeated query makes the presenter
        // ask for the following page.
        mMore = true;
        mPresenter.requestData(mCityCode, mSort, "", mWords, "");
    }

    @Override
    public void goShouYeWebActivity(String url) {
        IntentHandler.goShouyeWebActivity(getActivity(), url);
    }

    @Override
    public void showDistance() {
        tvDistance.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // The other label goes back to the plain text colour.
        tvScore.setTextColor(0xFF333333);
    }

    @Override
    public void showScore() {
        tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        tvDistance.setTextColor(0xFF333333);
    }
}
