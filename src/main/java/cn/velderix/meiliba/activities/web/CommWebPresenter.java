/*
 * Asks the server for agreement entries by the view's group code, then hands the first entry to
 * the view or reports a failure.
 */
package cn.velderix.meiliba.activities.web;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

/**
 * 通用web  P层
 */

public class CommWebPresenter extends BasePresenter<ICommWebView> implements ICommWebPresenter{

    public CommWebPresenter(ICommWebView view) {
        super(view);
    }

    @Override
    public void getUrl(){
        String groupCode = getView().getGroupCode();
        BaseNetModel.get().getBasicApi().getUrl(groupCode,new RequestObserver<ArrayList<WodeAgreement>>(getContext(),false) {
            @Override
            public void onSuccess(ArrayList<WodeAgreement> data) {
                // A null or empty list calls neither view callback, so the view hears nothing back
                // in that case.
                if(data == null || data.isEmpty()){
                    return ;
                }
                getView().onGetUrlSuccess(data.get(0));
            }

            @Override
            public void onFailure(Throwable e, int code) {
                // The base failure handling runs before the view is told.
                super.onFailure(e, code);
                getView().onGetUrlFailed();
            }
        });
    }
}
