/*
 * Sends the member screen's three network requests: fetch members, update one member's remark, and
 * add a member. Every input is read from the view when the request is built, and each outcome is
 * reported back through a matching view callback. Each onFailure runs the base observer's handling
 * before the view's failure callback.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

class BossMemberPresenter extends BasePresenter<IBossMemberView> implements IBossMemberPresenter {
    public BossMemberPresenter(IBossMemberView view) {
        super(view);
    }

    @Override
    public void getMemberList() {
        // Search text and page index are read at call time, so the view must update them before
        // getMemberList is called. The view's isShowLoading flag goes to the observer, while the
        // 10 is a fixed argument.
        BaseBossModel.get().getMemberApi().getMemberList(getView().getSearchContent(), getView().getPageIndex(), 10, new RequestObserver<ShopMemberBean>(getContext(), getView().isShowLoading()) {
            @Override
            public void onSuccess(ShopMemberBean shopMemberBean) {
                // Only the bean's Cl_List is passed to the view; the rest of the response goes
                // unused here.
                getView().onGetMemberListSuccessed(shopMemberBean.getCl_List());
            }

            @Override
            public void onFailure(Throwable e, int code) {
                super.onFailure(e, code);
                getView().onGetMemberListFailed();
            }
        });
    }

    @Override
    public void editRemark(String userId) {
        // userId picks the member to change, while the new remark text comes from the view.
        BaseBossModel.get().getMemberApi().updateMemberRemark(userId, getView().getEditRemark(), new RequestObserver<BaseResponse>(getContext(), true, false) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().onEditRemarkSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int code) {
                super.onFailure(e, code);
                getView().onEditReamarkFailed();
            }
        });
    }

    @Override
    public void addMember() {
        BaseBossModel.get().getMemberApi().addMember(getView().getAddMemberPhone(), getView().getAddMemberName(), getView().getAddMemberRemark(), getView().getAddMemberSex(), new RequestObserver<BaseResponse>(getContext()){
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().onAddMemberSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int code) {
                super.onFailure(e, code);
                getView().onAddMemberFailed();
            }
        });
    }
}
