/*
 * Loads one page of members that match the current search text, ten per page, and hands the result
 * to the view. The page number, search text and whether to show a loading indicator are all read
 * from the view at the moment of the call.
 */
package cn.velderix.meiliba.boss.activity.selectMember;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

class SelectMemberPresenter extends BasePresenter<ISelectMemberView> implements ISelectMemberPresenter {

    public SelectMemberPresenter(ISelectMemberView view) {
        super(view);
    }

    @Override
    public void getMemberList() {
        // A new page index from the view turns into a new request. The size 10 is fixed here.
        BaseBossModel.get().getMemberApi().getMemberList(getView().getSearchContent(), getView().getPageIndex(), 10, new RequestObserver<ShopMemberBean>(getContext(), getView().isShowLoading()) {
            @Override
            public void onSuccess(ShopMemberBean bean) {
                // Only the inner list of the reply is passed on, not the wrapping bean.
                getView().onGetMemberListSuccessed(bean.getCl_List());
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // The base failure handling runs before the view is told, so any message it shows
                // comes first.
                super.onFailure(e, errorCode);
                getView().onGetMemberListFailed();
            }
        });
    }
}
