/*
 * Declares three no-argument void operations that VipDetailPresenter implements; their results
 * come back through VipDetailView callbacks.
 */
package cn.velderix.meiliba.activities.mine.vipdetails;

public interface IVipDetailPresenter {

    void getVipDetailInfo();

    void modifyVipDetailInfo();

    void uploadToOss();
}
