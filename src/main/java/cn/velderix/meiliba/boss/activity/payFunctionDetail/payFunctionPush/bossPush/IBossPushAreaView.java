/*
 * Callback through which the area presenter delivers a loaded member list together with the search
 * key that produced it.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;

import java.util.ArrayList;

interface IBossPushAreaView extends BaseView {
    void getPushAreaListSuccess(ArrayList<ShopMemberBean.ShopMemberInfo> cl_list, String queryKey);
}
