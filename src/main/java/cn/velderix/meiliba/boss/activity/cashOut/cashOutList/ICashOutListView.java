/*
 * Inputs and callbacks the list presenter uses: getters supplying the page, status, date and
 * search filters plus the user type, and one callback per request outcome.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutList;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.cashout.CashOutListBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutStatusBean;

import java.util.ArrayList;

public interface ICashOutListView extends BaseView {
    /**
     * 获取提款状态列表成功
     * @param dataBeans CashOutStatusBeans
     */
    void onGetCashOutStatusListSuccessed(ArrayList<CashOutStatusBean> dataBeans);

    /**
     * 提款列表数据获取成功
     * @param dataBean CashOutListBean
     */
    void onGetCashOutListSuccessed(CashOutListBean dataBean);

    /**
     * 提款列表数据获取失败
     */
    void onGetCashOutListFailed();

    /**
     * 提款申请已取消
     */
    void onCancelCashOutApplySuccessed();

    /**
     * 提款页数
     */
    int getPageIndex();

    /**
     * 获取提款列表是否显示加载dialog
     */
    boolean isShowLoading();

    /**
     * 提款状态
     */
    int getStatus();

    /**
     * 年份数字
     */
    int getYear();

    /**
     * 月份数字
     */
    int getMonth();

    /**
     * 搜索内容
     */
    String getSearchContent();

    /**
     * 用户类型,老板或普通用户
     */
    String getCashOutUserType();

    /**
     * Interface fields are implicitly public static final. The presenter compares the user type
     * only against boss, so normal and any other value select the same general branch.
     */
    String boss = "boss";
    String normal = "normal";
}
