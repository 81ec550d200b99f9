/*
 * Pairs a view that receives a LiveItems result through bindData with a presenter exposing a
 * no-argument loadData, each typed against the other.
 */
package cn.velderix.meiliba.fragment.Tongzetianyang;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.LiveItems;

public interface TongzetianyangContract {
    interface View extends BaseView<Presenter> {
        void bindData(LiveItems data);
    }

    interface Presenter extends BasePresenter {
        void loadData();
    }
}
