/*
 * Fetches products for a city through the data repository and passes each non-null result list to
 * the view, showing any error's message as a toast. It also watches a RecyclerView's scrolling.
 * When scrolling stops with the last row visible and the view reports no load-more in progress, it
 * switches the adapter's load status and asks the view to load the next page. Both scroll
 * callbacks share the lastVisibleItem field.
 */
package cn.velderix.meiliba.activities.yueba.findproductscity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CommonProducts;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class FindProductsCityPresenter extends BasePresenterImpl<FindProductsCityContract.View> implements
        FindProductsCityContract.Presenter {

    /**
     * Position of the last visible row, refreshed on each scroll event and on each qualifying idle
     * state.
     */
    private int lastVisibleItem;

    FindProductsCityPresenter(FindProductsCityContract.View mView, DataRepository mDataRepository) {
        super(mView, mDataRepository);
    }

    @Override
    public void getProductsData(String page_Index, String page_Size, String userId, String key,
                                String sortExpression, String sort, String city_Code) {
        mDataRepository.yueba_products_bycity(page_Index, page_Size, userId, key , sortExpression,
                sort, city_Code, new DisposableSingleObserver<List<CommonProducts>>() {
                    @Override
                    public void onSuccess(@NonNull List<CommonProducts> commonProductses) {
                        // A null list is dropped without calling the view.
                        if (commonProductses != null) {
                            mView.onProductsData(commonProductses);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void getRecyclerViewListener(RecyclerView mRVCJCP, final LinearLayoutManager mLayoutManager,
                                        final FindProductsAdapter mAdapter) {
        mRVCJCP.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling settles and no load-more is running, so idle events
                // during a load do not start a second request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mView.isRecyclerViewLoadMore()) {
                    // Status 3 is set on each qualifying idle and is overwritten with 0 just below
                    // only when the list end is reached.
                    mAdapter.updateLoadStatus(3);
                    lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                    // Positions are zero-based, so with 20 items the end is reached when the last
                    // visible position is 19.
                    if (lastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                        mAdapter.updateLoadStatus(0);
                        mView.onRecyclerViewListener();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
