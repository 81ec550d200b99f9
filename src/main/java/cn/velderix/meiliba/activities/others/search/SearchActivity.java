/*
 * Hosts the search page: BaseMVPActivity pairs a new SearchFragment, as the view, with a
 * SearchPresenter built on the activity's data repository.
 */
package cn.velderix.meiliba.activities.others.search;

import cn.velderix.meiliba.activities.BaseMVPActivity;

/**
 * 搜索 (extras cityCode and searchWords): hosts the search page.
 */
public class SearchActivity extends BaseMVPActivity<SearchContract.Presenter, SearchFragment> {

    @Override
    protected SearchContract.Presenter createPresenter(SearchFragment view) {
        return new SearchPresenter(view, getDataRepository());
    }

    @Override
    protected SearchFragment createView() {
        return new SearchFragment();
    }
}
