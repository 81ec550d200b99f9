/*
 * Requests one page of the user's friends, ten per page, using the search text, page index and
 * loading flag read from the view at call time. The result goes to onGetMyFriendsSuccessed, and a
 * failure goes to onGetMyFriendsFailed.
 */
package cn.velderix.meiliba.activities.mine.friends;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.MyFriendsBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class FriendsPresenter extends BasePresenter<IFriendsView> implements IFriendsPresenter{
    public FriendsPresenter(IFriendsView mBaseView) {
        super(mBaseView);
    }

    @Override
    public void getMyFriends() {
        BaseNetModel.get().getUserApi().getMyFriends(getView().getSearchContent(), getView().getPageIndex(),10,new RequestObserver<MyFriendsBean>(getContext(),getView().isShowLoading()) {
            @Override
            public void onSuccess(MyFriendsBean myFriendsBean) {
                getView().onGetMyFriendsSuccessed(myFriendsBean);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // The observer's own failure handling runs first, and only then is the view
                // notified.
                super.onFailure(e, msg);
                getView().onGetMyFriendsFailed();
            }
        });
    }
}
