package cn.velderix.meiliba.boss.activity.cashOut.cashOutList;

/**
 * Apart from the cancel id, inputs come from the view, not from arguments.
 */
public interface ICashOutListPresenter {
    /*
    * 获取提款状态列表
    */
    void getCashOutStatusList();

    /*
    * 获取筛选提款列表
    */
    void getCashOutList();

    /**
     * 取消提款申请
     * @param id 提款id
     */
    void cancelCashOutApply(String id);
}
