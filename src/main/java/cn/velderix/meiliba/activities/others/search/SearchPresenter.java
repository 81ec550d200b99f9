/*
 * Backs the search page with the data repository: label suggestions, the search itself with its
 * history, and consulting a beautician who was found. Each answer goes back to the view, and
 * errors become a toast showing the exception message. Searches use the location kept from
 * showHomeAll, so a search made before that call sends an empty longitude and latitude.
 */
package cn.velderix.meiliba.activities.others.search;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.SearchQueryCondition;
import cn.velderix.meiliba.data.model.SearchQueryLable;

/**
 * The search: what the words are found as, the search itself (kept in the user's history), and
 * consulting a beautician found.
 */
class SearchPresenter extends BasePresenterImpl<SearchContract.View> implements SearchContract.Presenter {

    /**
     * Empty until showHomeAll sets them, and sent with every search.
     */
    private String mLongitude = "";
    private String mLatitude = "";

    SearchPresenter(SearchContract.View view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    @Override
    public void requestSearchLable(String cityName, String searchWords) {
        // The request carries the user id and the words; the list that comes back is handed to the
        // view as it is.
        mDataRepository.get_search_query_lable(LocalDataSource.getmInstance().getUserId(), searchWords,
                newSingleObserver("lable", new DisposableSingleObserver<List<SearchQueryLable>>() {
                    @Override
                    public void onSuccess(List<SearchQueryLable> lables) {
                        mView.onResultSearchLable(lables);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }
                }));
    }

    @Override
    public void requestSearch(Context context, String type, String cityName, String searchWords) {
        // Only a logged-in user's searches are saved to the history, but the search itself runs
        // either way.
        if (LocalDataSource.getmInstance().isLogin()) {
            LocalDataSource.getmInstance().saveSearchText(searchWords);
        }
        // The condition is sent as a JSON string; for example, an all-type search for nails gives
        // type "", the city, and key "nails".
        JsonObject args = new JsonObject();
        args.addProperty("type", type);
        args.addProperty("city", cityName);
        args.addProperty("key", searchWords);
        // The loading indicator is hidden again on both success and error.
        mView.showLoading("");
        mDataRepository.get_search_query_condition(LocalDataSource.getmInstance().getUserId(), mLongitude, mLatitude,
                args.toString(), newSingleObserver("search", new DisposableSingleObserver<SearchQueryCondition>() {
                    @Override
                    public void onSuccess(SearchQueryCondition condition) {
                        mView.hideLoading();
                        mView.onResultSearch(condition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * Consulting needs a login: the beautician is followed and the chat with them opens.
     */
    @Override
    public void requestEmpInfo(String empId) {
        // Without a login, the view opens the login screen and nothing is requested.
        if (!LocalDataSource.getmInstance().isLogin()) {
            mView.goLoginActivity();
            return;
        }
        // The follow call answers with the consult info that the chat needs.
        mDataRepository.insertEmpToConcerninfo(empId, newSingleObserver("emp", new DisposableSingleObserver<ConsultEmpInfo>() {
            @Override
            public void onSuccess(ConsultEmpInfo empInfo) {
                mView.goChattingActivity(empInfo);
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }
        }));
    }

    /**
     * Where the search is made from (home's place): the search finds the nearest shops to it.
     */
    @Override
    public void showHomeAll(String functions, String cl_Hot, String cl_Longitude, String cl_Latitude, String cl_Distance) {
        // Null coordinates are stored as empty strings; the other arguments are not used here.
        mLongitude = cl_Longitude == null ? "" : cl_Longitude;
        mLatitude = cl_Latitude == null ? "" : cl_Latitude;
    }

    @Override
    public void clearSearchHistory() {
        LocalDataSource.getmInstance().clearSearchHistory();
    }

    @Override
    public List<String> getSearchHistory() {
        return LocalDataSource.getmInstance().getSearchHistory();
    }
}
