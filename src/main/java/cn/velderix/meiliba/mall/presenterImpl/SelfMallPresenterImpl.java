/*
 * Loads the self-mall classify list from the self-mall API and passes it to the view as received;
 * if the call fails, it tells the view after the base failure handling.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.SelfMallClassify;
import cn.velderix.meiliba.mall.presenter.SelfMallPresenter;
import cn.velderix.meiliba.mall.view.SelfMallView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class SelfMallPresenterImpl extends BasePresenter<SelfMallView> implements SelfMallPresenter {
    public SelfMallPresenterImpl(SelfMallView view) {
        super(view);
    }

    // 加载数据
    public void loadData() {
        BaseJavaModel.get().getSelfMallApi().getClassify(new RequestObserver<ArrayList<SelfMallClassify>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<SelfMallClassify> selfMallClassify) {
                // The list from the response goes to the view as is, without sorting or filtering.
                getView().bindData(selfMallClassify);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }
}
