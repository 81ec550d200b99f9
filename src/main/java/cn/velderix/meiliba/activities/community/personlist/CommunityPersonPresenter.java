/*
 * Loads one page of a community person list for the view and reports the result back through
 * onGetPersonListSuccessed or onGetPersonListFailed.
 */
package cn.velderix.meiliba.activities.community.personlist;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.community.CommunityPersonBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class CommunityPersonPresenter extends BasePresenter<ICommunityPersonView> implements ICommunityPersonPresenter {

    public CommunityPersonPresenter(ICommunityPersonView view) {
        super(view);
    }

    @Override
    public void getPersonList() {
        // The id, type and page index are read from the view when the request starts; type is sent
        // as given, and the fixed 15 follows the page index.
        BaseNetModel.get().getCommunityApi().getCommunityPersonList(getView().getId(), getView().getType(),
                getView().getPageIndex(), 15,
                new RequestObserver<CommunityPersonBean>(getContext()) {
                    @Override
                    public void onSuccess(CommunityPersonBean data) {
                        getView().onGetPersonListSuccessed(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String text) {
                        // The base failure handling runs first, then the view is told.
                        super.onFailure(e, text);
                        getView().onGetPersonListFailed();
                    }
                });
    }
}
