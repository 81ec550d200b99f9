/*
 * Loads the member list offered as push targets and hands it, together with the query that
 * produced it, to the view.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.RequestObserver;

class BossPushAreaPresenter extends BasePresenter<IBossPushAreaView> implements IBossPushAreaPresenter {

    public BossPushAreaPresenter(IBossPushAreaView view) {
        super(view);
    }

    public void getPushAreaList(final String queryKey) {
        // Asks for index 0 with a size of 99999, so a single request returns every matching member
        // instead of paging.
        BaseBossModel.get().getMemberApi().getMemberList(queryKey, 0, 99999, new RequestObserver<ShopMemberBean>(getContext()) {
            @Override
            public void onSuccess(ShopMemberBean shopMemberBean) {
                // Returning queryKey lets the view match the result to the search it answers.
                getView().getPushAreaListSuccess(shopMemberBean.getCl_List(), queryKey);
            }
        });
    }

}
