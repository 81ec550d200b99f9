/*
 * Hosts the more-services page: BaseMVPActivity pairs a new SearchMoreServiceFragment, as the
 * view, with a SearchMoreServicePresenter built on the activity's data repository.
 */
package cn.velderix.meiliba.activities.others.searchmoreservice;

import cn.velderix.meiliba.activities.BaseMVPActivity;

/**
 * More services a search found (extras cityCode, searchWords, longitude, latitude).
 */
public class SearchMoreServiceActivity extends BaseMVPActivity<SearchMoreServiceContract.Presenter, SearchMoreServiceFragment> {

    @Override
    protected SearchMoreServiceContract.Presenter createPresenter(SearchMoreServiceFragment view) {
        return new SearchMoreServicePresenter(view, getDataRepository());
    }

    @Override
    protected SearchMoreServiceFragment createView() {
        return new SearchMoreServiceFragment();
    }
}
