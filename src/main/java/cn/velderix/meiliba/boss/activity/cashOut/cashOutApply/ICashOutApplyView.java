/*
 * View side of the cash-out apply screen: its getters supply the inputs the presenter reads for
 * each request, and its callbacks receive the outcomes. getMoney returns an int that is passed
 * unchanged to the fee and apply calls. getCashOutUserType decides the backend, and only "boss"
 * selects the boss API.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutApply;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.cashout.CashOutApplyInfoBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutFeeBean;

public interface ICashOutApplyView extends BaseView {
    /**
     * 获取提现方式
     */
    String getCashOutWay();

    /**
     * 获取提现对应的用户类型（普通用户，boss）
     */
    String getCashOutUserType();

    /**
     * 获取提现金额
     */
    int getMoney();

    /**
     * 获取手机号
     */
    String getPhone();

    /**
     * 获取验证码
     */
    String getVCode();

    /**
     * 获取提现备注
     */
    String getRemark();

    /**
     * 获取申请界面信息成功
     *
     * @param infoBean 信息数据
     */
    void onGetCashOutApplyInfoSuccessed(CashOutApplyInfoBean infoBean);

    /**
     * 获取申请界面信息失败
     *
     * @param msg 失败信息
     */
    void onGetCashOutApplyInfoFailed(String msg);

    /**
     * 获取验证码成功
     */
    void sendVCodeSuccessed();

    /**
     * 获取验证码失败
     */
    void sendVCodeFailed();

    /**
     * 提现手续费计算结果
     */
    void calculateCashOutFeeSuccessed(CashOutFeeBean result);

    /**
     * 申请提现成功
     */
    void cashOutApplySuccessed();

    /**
     * 申请提现失败
     */
    void cashOutApplyFailed();
}
