/*
 * Shows the services a search found in one city. initView reads the city code, search words and
 * position from the host activity's intent, sets up the toolbar and a vertical list, and asks the
 * presenter once for matches. The answer comes back through onResultData, which replaces the whole
 * list.
 */
package cn.velderix.meiliba.activities.others.searchmoreservice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseMVPFragment;
import cn.velderix.meiliba.data.model.CommonProducts;

/**
 * The services of the city the search words find.
 */
public class SearchMoreServiceFragment extends BaseMVPFragment<SearchMoreServiceContract.Presenter> implements SearchMoreServiceContract.View {

    private SearchMoreServiceAdapter mAdapter;
    private View tvEmpty;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_more;
    }

    @Override
    public void initView(View view) {
        Intent intent = getActivity().getIntent();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.search_more_pro_title));
        showToolbarWithBackBtn(toolbar);
        tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        // The adapter is given the same city code that the request below uses.
        mAdapter = new SearchMoreServiceAdapter(intent.getStringExtra("cityCode"));
        rvList.setAdapter(mAdapter);
        // The list, its layout manager and adapter go to the presenter before the request is sent.
        // End-of-list calls come back through onRecyclerViewListener.
        mPresenter.getRecyclerViewListener(rvList, layoutManager, mAdapter);
        // The empty strings fill the arguments this search does not narrow by. Any extra the
        // caller left out arrives as null.
        mPresenter.requestData(intent.getStringExtra("cityCode"), "", "", intent.getStringExtra("searchWords"), "", "",
                intent.getStringExtra("longitude"), intent.getStringExtra("latitude"));
    }

    @Override
    public void onResultData(List<CommonProducts> services) {
        mAdapter.setServices(services);
        // The label follows the list just given: an empty result shows it, and any service hides
        // it again.
        tvEmpty.setVisibility(services.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The services come in one list: the end of it has no more to load. */
    @Override
    public void onRecyclerViewListener() {
    }
}
