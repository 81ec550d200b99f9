/*
 * Actions the cash-out apply screen asks of its presenter; CashOutApplyPresenter implements each
 * one as an asynchronous request.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutApply;

public interface ICashOutApplyPresenter {

    /**
     * 获取申请提现界面信息
     */
    void getCashOutApplyInfo();

    /**
     * 获取验证码
     */
    void sendVCode();

    /**
     * 计算提现费用
     */
    void calculateFee();

    /**
     * 申请提现
     */
    void cashOutApply();
}
