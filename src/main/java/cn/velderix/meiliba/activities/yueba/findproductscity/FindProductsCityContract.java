/*
 * Pairs a view and a presenter for a product list filtered by city. The presenter fetches product
 * pages and installs a scroll listener. The view receives each loaded page, plus a signal when the
 * user reaches the list end and another page should load.
 */
package cn.velderix.meiliba.activities.yueba.findproductscity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.CommonProducts;

import java.util.List;

interface FindProductsCityContract {

    interface View extends BaseView<Presenter> {

        void onProductsData(List<CommonProducts> commonProductses);

        void onRecyclerViewListener();

    }

    interface Presenter extends BasePresenter {

        /**
         * All paging, sorting and city arguments travel as strings.
         */
        void getProductsData(String page_Index, String page_Size, String userId, String key, String sortExpression,
                             String sort,  String city_Code);

        void getRecyclerViewListener(RecyclerView mRVCJCP, LinearLayoutManager mLayoutManager,FindProductsAdapter mAdapter);
    }
}
