/*
 * Screen callbacks for loading the VIP card list: the fetched list on success, or a failure signal
 * with no details.
 */
package cn.velderix.meiliba.activities.mine.vipcard;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.WodeCardList;

public interface VipCardView extends BaseView{
    void onGetCardListSuccessed(WodeCardList cardList);
    void onGetCardListFailed();
}
