/*
 * Declares the two system-message requests a presenter handles: fetch and delete.
 */
package cn.velderix.meiliba.activities.interact.sysmsg;

public interface ISystemMsgPresenter {

    /**
     * 获取系统消息列表
     */
    public void getSystemMsg();

    /**
     * 删除系统消息
     */
    public void deleteSystemMsg();
}
