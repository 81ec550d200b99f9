/*
 * Loads the city's shops for a search, one page at a time, in distance or score order. The page
 * number is kept here: repeating the exact query asks for the next page, and any change starts
 * again at page 1. The position stored by showHomeAll goes with each request. A scroll listener
 * reports reaching the list end back to the view, which then repeats its query.
 */
package cn.velderix.meiliba.activities.others.searchmoreshop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.YueBaFindShop;

/**
 * The shops of the city the words find, nearest first ("1") or best scored first ("2"), a page at
 * a time: scrolling to the end loads the next page.
 */
class SearchMoreShopPresenter extends BasePresenterImpl<SearchMoreShopContract.View> implements SearchMoreShopContract.Presenter {

    /**
     * Sent as the order argument, and also compared here to choose which sort label the view
     * highlights.
     */
    static final String SORT_DISTANCE = "1";
    static final String SORT_SCORE = "2";

    /**
     * Empty until showHomeAll stores a position; requests sent before then carry no position.
     */
    private String mLongitude = "";
    private String mLatitude = "";
    /**
     * The page last requested; it starts at 1 for each new query.
     */
    private int mPage;
    /**
     * City, order, type and words joined by a bar. Comparing it to the next query tells a
     * next-page request from a new search.
     */
    private String mLastQuery;

    SearchMoreShopPresenter(SearchMoreShopContract.View view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    /**
     * distance is the order ("1" nearest, "2" best scored); the same search again loads its next
     * page.
     */
    @Override
    public void requestData(String cityname, String distance, String typeId, String searchContent, String homeAll) {
        // homeAll is left out of the key, so it neither starts a new search nor counts as a
        // repeat.
        String query = cityname + "|" + distance + "|" + typeId + "|" + searchContent;
        // For example, "x|1||tea" twice in a row gives pages 1 then 2, while switching to
        // "x|2||tea" goes back to 1.
        mPage = query.equals(mLastQuery) ? mPage + 1 : 1;
        mLastQuery = query;
        if (SORT_SCORE.equals(distance)) {
            mView.showScore();
        } else {
            mView.showDistance();
        }
        // The page is fixed for this response, because a later request may change mPage before the
        // answer arrives.
        final int page = mPage;
        mDataRepository.get_queryshopsbyjl(distance, mLongitude, mLatitude, "", "", typeId, cityname, searchContent,
                String.valueOf(page), newSingleObserver("shops", new DisposableSingleObserver<List<YueBaFindShop>>() {
                    @Override
                    public void onSuccess(List<YueBaFindShop> shops) {
                        // An empty later page means the end. The counter steps back so the next
                        // scroll asks for the same page again, and the view is not called, so its
                        // rows stay.
                        if (page > 1 && shops.isEmpty()) {
                            mPage--;
                            return;
                        }
                        mView.onResultData(shops);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * Where the user is (home's place): the shops' distances count from it.
     */
    @Override
    public void showHomeAll(String functions, String cl_Hot, String cl_Longitude, String cl_Latitude, String cl_Distance) {
        // A missing coordinate is stored as an empty string, so the request never sends null.
        mLongitude = cl_Longitude == null ? "" : cl_Longitude;
        mLatitude = cl_Latitude == null ? "" : cl_Latitude;
    }

    @Override
    public void getRecyclerViewListener(RecyclerView recyclerView, final LinearLayoutManager layoutManager, SearchMoreShopAdapter adapter) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This fires when scrolling stops and the last visible row is the final item: with
                // 20 items, index 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == layoutManager.getItemCount()) {
                    mView.onRecyclerViewListener();
                }
            }
        });
    }
}
