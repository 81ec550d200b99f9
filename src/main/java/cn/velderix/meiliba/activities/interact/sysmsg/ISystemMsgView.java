package cn.velderix.meiliba.activities.interact.sysmsg;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.SystemMsgBean;

/**
 * View contract for system messages. SystemMsgPresenter reads the page, size, type and ids from
 * here when each request starts.
 */
public interface ISystemMsgView extends BaseView {

    /**
     * 获取系统消息成功
     * @param systemMsgBean 系统消息实体类
     */
    public void onGetSystemMsgSuccessed(SystemMsgBean systemMsgBean);

    /**
     * 获取系统消息失败
     */
    public void onGetSystemMsgFailed();

    /**
     * 删除成功
     */
    public void onDeleteSuccess();

    /**
     * 获取页码
     * @return 页码
     */
    public int getPageIndex();

    /**
     * 获取数据量
     * @return 数据量
     */
    public int getPageSize();

    /**
     * 获取消息类型
     * @return 消息类型
     */
    public String getMsgType();

    /**
     * 获取待删除的全部消息ID
     * @return 待删除ID
     */
    public String getSystemMsgIds();
}
