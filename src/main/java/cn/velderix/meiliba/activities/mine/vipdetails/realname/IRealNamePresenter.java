package cn.velderix.meiliba.activities.mine.vipdetails.realname;

/**
 * Description:实名认证模块，提交信息到服务器保存<br>
 */
public interface IRealNamePresenter {

    /**
     * 提交用户身份证信息，连接服务器
     */
    void modifyRealNameInfo();
}
