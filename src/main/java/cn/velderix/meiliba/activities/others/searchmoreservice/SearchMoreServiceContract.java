/*
 * Declares the contract for a paged list of services. The presenter queries products by city,
 * distance, type, search text and home-page filters and hands the list to the view. It also
 * attaches a scroll listener that calls the view back when another page should load.
 */
package cn.velderix.meiliba.activities.others.searchmoreservice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.CommonProducts;

import java.util.List;

interface SearchMoreServiceContract {
    interface View extends BaseView<SearchMoreServiceContract.Presenter> {

        void onResultData(List<CommonProducts> services);
        void onRecyclerViewListener();
    }

    interface Presenter extends BasePresenter {

        void requestData(String cityName, String distance,String typeId,String searchContent, String functions, String cl_Hot, String cl_Longitude, String cl_Latitude);
        void getRecyclerViewListener(RecyclerView recyclerView
            , LinearLayoutManager layoutManager
            , SearchMoreServiceAdapter adapter);
    }
}
