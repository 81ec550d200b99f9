/*
 * Searches the services offered in the user's city, with paging, a name filter and sorting by
 * price or sales. The city code comes from the saved location, and an unknown city gives an empty
 * code. Each search or sort tap calls reload, which clears the list and requests page one again.
 * Scrolling is watched through the presenter, which calls onRecyclerViewListener to fetch the next
 * page while more are expected. onProductsData appends each page and sets the adapter's footer.
 * The inherited isRecyclerviewLoadMore flag marks a request in flight: loadPage sets it, while
 * onProductsData and showToast clear it.
 */
package cn.velderix.meiliba.activities.yueba.findproductscity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.CommonProducts;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * The services offered in the user's city, found by name and sorted by price or sales; scrolling
 * to the end loads the next page.
 */
public class FindProductsCityActivity extends BaseActivity implements FindProductsCityContract.View,
        FindProductsAdapter.OnProductClickListener {

    /**
     * Page size sent with each request, and also the test for more pages: a page shorter than this
     * is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;

    private FindProductsCityContract.Presenter mPresenter;
    /**
     * Owned here and shared with the adapter, which reads it directly; every change here is
     * followed by a notify.
     */
    private final List<CommonProducts> mProducts = new ArrayList<>();
    private FindProductsAdapter mAdapter;
    private EditText mEtKey;
    private String mCityCode;
    private String mKey = "";
    private String mSortExpression = "";
    private String mSort = "";
    /**
     * One-based page number of the next request; it only goes up in onProductsData, after a page
     * has arrived.
     */
    private int mPage = 1;
    private boolean mHasMore = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_products_city);
        new CommTitle(this, "同城服务");
        String locationCityCode = SPUtils.getInstance().getStringValue("location_city_code");
        // When no city matches the saved code, an empty string is sent as the city code.
        mCityCode = LocalDataSource.getmInstance().getCityByCode(locationCityCode) != null
                ? LocalDataSource.getmInstance().getCityByCode(locationCityCode).getCl_Code() : "";
        mEtKey = findViewById(R.id.et_key);
        RecyclerView rvProducts = findViewById(R.id.rv_products);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProducts.setLayoutManager(layoutManager);
        mAdapter = new FindProductsAdapter(this, mProducts, this);
        rvProducts.setAdapter(mAdapter);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKey = mEtKey.getText().toString().trim();
                reload();
            }
        });
        findViewById(R.id.tv_sort_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty expression and order stand for the server's default ordering.
                sortBy("", "");
            }
        });
        findViewById(R.id.tv_sort_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on price turns the order round.
                sortBy("cl_Price", "cl_Price".equals(mSortExpression) && "asc".equals(mSort) ? "desc" : "asc");
            }
        });
        findViewById(R.id.tv_sort_sales).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales are always sorted high to low; there is no toggle here as there is for
                // price.
                sortBy("cl_SaleCounts", "desc");
            }
        });
        // Set before the two lines below, which both go through mPresenter.
        setPresenter(new FindProductsCityPresenter(this, getDataRepository()));
        mPresenter.getRecyclerViewListener(rvProducts, layoutManager, mAdapter);
        loadPage();
    }

    private void sortBy(String sortExpression, String sort) {
        mSortExpression = sortExpression;
        mSort = sort;
        reload();
    }

    private void reload() {
        // Paging and the end-of-list flag are reset together with the list, so the first response
        // starts a fresh list from page one.
        mPage = 1;
        mHasMore = true;
        mProducts.clear();
        mAdapter.notifyDataSetChanged();
        loadPage();
    }

    private void loadPage() {
        // Marks a request in flight before it is sent; it is cleared when the data or a message
        // comes back.
        isRecyclerviewLoadMore = true;
        mAdapter.updateLoadStatus(FindProductsAdapter.LOADING);
        mPresenter.getProductsData(String.valueOf(mPage), String.valueOf(PAGE_SIZE), LocalDataSource.getmInstance().getUserId(),
                mKey, mSortExpression, mSort, mCityCode);
    }

    @Override
    public void onProductsData(List<CommonProducts> commonProductses) {
        isRecyclerviewLoadMore = false;
        // Advances only on success. If a request ends in showToast instead, the page number is
        // unchanged and the same page is asked for next time.
        mPage++;
        mProducts.addAll(commonProductses);
        // Example: 10 items means another page may follow; 7 means this was the last. A full final
        // page costs one more request that returns none and then shows NO_MORE.
        mHasMore = commonProductses.size() == PAGE_SIZE;
        mAdapter.notifyDataSetChanged();
        mAdapter.updateLoadStatus(mHasMore ? FindProductsAdapter.IDLE : FindProductsAdapter.NO_MORE);
    }

    @Override
    public void onRecyclerViewListener() {
        if (mHasMore) {
            loadPage();
        } else {
            // No request is made once the last page is in; the footer is simply set to NO_MORE
            // again.
            mAdapter.updateLoadStatus(FindProductsAdapter.NO_MORE);
        }
    }

    @Override
    public void onProductClick(CommonProducts product) {
        IntentHandler.goServiceDetail(this, mCityCode, String.valueOf(product.getId()));
    }

    @Override
    public void setPresenter(FindProductsCityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(String msg) {
        // Clears the in-flight flag, so a message after a failed request does not block the next
        // scroll load.
        isRecyclerviewLoadMore = false;
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public Boolean isRecyclerViewLoadMore() {
        return isRecyclerviewLoadMore;
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release its work before the activity is torn down.
        mPresenter.onViewDestroy();
        super.onDestroy();
    }
}
