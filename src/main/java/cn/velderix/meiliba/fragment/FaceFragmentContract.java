/*
 * Pairs the view and presenter interfaces for FaceFragment: Presenter.loadData accepts a
 * ShouyeMessage list, and View.bindData shows it.
 */
package cn.velderix.meiliba.fragment;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.ShouyeMessage;

import java.util.List;

public interface FaceFragmentContract {
    interface View extends BaseView<Presenter>{
        void goLogin();
        void bindData(List<ShouyeMessage> message);
    }

    interface Presenter extends BasePresenter{

        public void loadData(List<ShouyeMessage> message);
    }
}
