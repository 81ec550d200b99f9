/*
 * A single callback that hands over a Prize together with an int count.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.Prize;

public interface PaySuccessView extends BaseView {
    void receivePrizeSuccess(Prize prize, int number);
}
