/*
 * Runs the person home screen's network requests through the community API and hands each result
 * back to the view. Each method reads the person id from the view at call time, and the dynamic
 * list request also reads the page index. When the response arrives, the RequestObserver subclass
 * calls the view's success or failure method.
 */
package cn.velderix.meiliba.activities.community.personhome;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.community.DynamicBean;
import cn.velderix.meiliba.data.model.community.PersonHomeInfoBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class PersonHomePresenter extends BasePresenter<IPersonHomeView> implements IPersonHomePresenter {

    public PersonHomePresenter(IPersonHomeView view) {
        super(view);
    }

    @Override
    public void getPersonHomeInfo() {
        BaseNetModel.get().getCommunityApi().getPersonHomeInfo(getView().getId(), 9,
                new RequestObserver<PersonHomeInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(PersonHomeInfoBean data) {
                        getView().onGetPersonHomeInfoSuccessed(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String text) {
                        // The base failure handling runs first, so the view's failure callback
                        // comes after whatever RequestObserver does itself.
                        super.onFailure(e, text);
                        getView().onGetPersonHomeInfoFailed();
                    }
                });
    }

    @Override
    public void getDynamicList() {
        // The page index is read when the request starts, so the view must update it before
        // calling this for the next page.
        BaseNetModel.get().getCommunityApi().getDynamicList(getView().getId(), getView().getPageIndex(), 9,
                new RequestObserver<ArrayList<DynamicBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(ArrayList<DynamicBean> mList) {
                        getView().onGetDynamicListSuccessed(mList);
                    }

                    @Override
                    public void onFailure(Throwable e, String text) {
                        super.onFailure(e, text);
                        getView().onGetDynamicListFailed();
                    }
                });
    }

    @Override
    public void setAttention() {
        // Only onSuccess is overridden, so the view hears only about successful follow requests.
        BaseNetModel.get().getCommunityApi().setCommunityAttention(getView().getId(),
                new RequestObserver<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        getView().onSetAttentionSuccessed();
                    }
                });
    }
}
