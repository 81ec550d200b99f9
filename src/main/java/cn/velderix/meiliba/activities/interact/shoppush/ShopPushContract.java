/*
 * Declares the contract between the shop push screen and its presenter: the View shows the title,
 * the list, refresh state and card codes, and the Presenter loads more items and checks a card.
 */
package cn.velderix.meiliba.activities.interact.shoppush;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.HuDongInfo;

import java.util.List;

/**
 * Description: ShopPush分类
 */
interface ShopPushContract {
    interface View extends BaseView<Presenter> {

        void showTitle(String title);

        void showHuDongList(List<HuDongInfo> list);

        void updateList();

        void refreshComplete();

        void goCardCodeActivity(String cardCode);
    }

    interface Presenter extends BasePresenter {

        void loadMore();

        /**
         * The fragment calls this from a card item's click, passing the card's id.
         */
        void checkCardEnable(String vipID);
    }
}
