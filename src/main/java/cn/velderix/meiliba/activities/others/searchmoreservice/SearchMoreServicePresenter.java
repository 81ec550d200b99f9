/*
 * Presenter for the paged service list. requestData passes the query to the data repository and
 * forwards a non-null result to the view, or shows the error message as a toast.
 * getRecyclerViewListener installs a scroll listener that asks the view for the next page once
 * scrolling stops on the last row and the view is not already loading. Both scroll callbacks share
 * lastVisibleItem.
 */
package cn.velderix.meiliba.activities.others.searchmoreservice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CommonProducts;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class SearchMoreServicePresenter extends BasePresenterImpl<SearchMoreServiceContract.View>
    implements SearchMoreServiceContract.Presenter {
    /**
     * Index of the last visible row, refreshed on every scroll event and again when scrolling
     * stops.
     */
    private int lastVisibleItem;

    SearchMoreServicePresenter(SearchMoreServiceContract.View view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    @Override
    public void requestData(String cityName, String distance,String typeId,String searchContent, String functions, String cl_Hot, String cl_Longitude, String cl_Latitude) {
        mDataRepository.get_FindProductsByCity(cityName,distance, typeId,searchContent,functions, cl_Hot, cl_Longitude, cl_Latitude,new DisposableSingleObserver<List<CommonProducts>>() {
            @Override
            public void onSuccess(@NonNull List<CommonProducts> value) {
                // A null list is ignored, so the view keeps what it already shows.
                if (value == null) return;
                mView.onResultData(value);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getRecyclerViewListener(RecyclerView view
                                        , final LinearLayoutManager layoutManager
                                        , final SearchMoreServiceAdapter adapter) {
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断滑动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skipping while the view reports a load in progress keeps one idle event from
                    // starting a second request for the same page.
                    if(!mView.isRecyclerViewLoadMore()) {
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // Positions are zero-based, so with 20 rows the last one is index 19, and
                        // 19 + 1 == 20 triggers the next page.
                        if ((lastVisibleItem + 1) == layoutManager.getItemCount()) {
                            //加载更多
                            mView.onRecyclerViewListener();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见的ITEM
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
