/*
 * Pairs a SearchMoreShopFragment view with a SearchMoreShopPresenter on the data repository. The
 * fragment reads the search extras from this activity's intent.
 */
package cn.velderix.meiliba.activities.others.searchmoreshop;

import cn.velderix.meiliba.activities.BaseMVPActivity;

/**
 * More shops a search found (extras cityCode, searchWords, longitude, latitude).
 */
public class SearchMoreShopActivity extends BaseMVPActivity<SearchMoreShopContract.Presenter, SearchMoreShopFragment> {

    @Override
    protected SearchMoreShopContract.Presenter createPresenter(SearchMoreShopFragment view) {
        return new SearchMoreShopPresenter(view, getDataRepository());
    }

    @Override
    protected SearchMoreShopFragment createView() {
        return new SearchMoreShopFragment();
    }
}
