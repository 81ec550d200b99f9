/*
 * Callbacks and inputs the detail presenter needs: the id and user type it reads before a request,
 * and the success hook that receives the entries.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.cashout.CashOutDetailBean;

import java.util.ArrayList;

public interface ICashOutDetailView extends BaseView{
    /**
     * 提款详情数据获取成功
     * @param dataBeans CashOutDetailBeans
     */
    void onGetCashOutDetailSuccessed(ArrayList<CashOutDetailBean> dataBeans);

    /**
     * 提款id
     */
    String getId();

    /**
     * 区分申请提款用户身份,老板or普通用户
     */
    String getCashOutUserType();
}
