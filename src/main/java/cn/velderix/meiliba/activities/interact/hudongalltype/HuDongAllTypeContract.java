/*
 * Pairs the screen's view and presenter: the presenter loads pages of HuDongInfo and checks cards,
 * and the view shows the list, the refresh state and the card code screen.
 */
package cn.velderix.meiliba.activities.interact.hudongalltype;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.HuDongInfo;

import java.util.List;

interface HuDongAllTypeContract {
    interface View extends BaseView<Presenter> {
        void showTitle(String title);
        void showHuDongList(List<HuDongInfo> list);
        void updateList();
        void refreshComplete();
        void goCardCodeActivity(String conCode);
    }
    interface Presenter extends BasePresenter {
        void loadMore();
        /**
         * Called with the id of a tapped card before its code screen may open.
         */
        void checkCardEnable(String cardId);

    }
}
