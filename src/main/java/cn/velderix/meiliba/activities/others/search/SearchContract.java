/*
 * Declares the search screen's contract between view and presenter. The presenter takes a city and
 * search words, asks for label suggestions or full results, looks up an employee by id and keeps a
 * search history. The view gets the labels or results back and opens the login, chat or web
 * screens.
 */
package cn.velderix.meiliba.activities.others.search;

import android.content.Context;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.SearchQueryCondition;
import cn.velderix.meiliba.data.model.SearchQueryLable;

import java.util.List;

interface SearchContract {
    interface View extends BaseView<SearchContract.Presenter> {

        void onResultSearchLable(List<SearchQueryLable> mSearchQueryLables);

        void onResultSearch(SearchQueryCondition mSearchQueryCondition);

        void goLoginActivity();

        void goChattingActivity(ConsultEmpInfo empInfo);

        void goShouYeWebActivity(String url);
    }

    interface Presenter extends BasePresenter {

        void requestSearchLable(String cityName, String searchWords);

        void requestSearch(Context context, String type, String cityName, String searchWords);

        void requestEmpInfo(String empId);
        void showHomeAll(String functions,String cl_Hot,String cl_Longitude,String cl_Latitude,String cl_Distance);
        void clearSearchHistory();
        List<String> getSearchHistory();
    }
}
