/*
 * Declares the contract for a paged shop list. The presenter requests shops by city, distance,
 * type and search text, takes home-page filters separately, and wires a scroll listener for
 * loading more. The view shows the shops, opens a web page by URL and shows distance or score.
 */
package cn.velderix.meiliba.activities.others.searchmoreshop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.YueBaFindShop;

import java.util.List;

interface SearchMoreShopContract {
    interface View extends BaseView<SearchMoreShopContract.Presenter> {

        void onResultData(List<YueBaFindShop> servers);

        void onRecyclerViewListener();

        void goShouYeWebActivity(String url);

        void showDistance();

        void showScore();
        
    }

    interface Presenter extends BasePresenter {

        void requestData(String cityname, String distance, String typeId, String searchContent, String homeAll);

        //首页和全城进来所需要的参数
        void showHomeAll(String functions,String cl_Hot,String cl_Longitude,String cl_Latitude,String cl_Distance);

        void getRecyclerViewListener(RecyclerView recyclerView
                , LinearLayoutManager layoutManager
                , SearchMoreShopAdapter adapter);
        
        
    }
}
