/*
 * Callbacks the home presenter invokes when loading home info or changing the phone succeeds.
 */
package cn.velderix.meiliba.boss.fragment.bossHome;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.HomeInfo;

interface IBossHomeView extends BaseView {
    void getHomeInfoSuccess(HomeInfo data);

    void homeModifyPhoneSuccess(String phone);
}
