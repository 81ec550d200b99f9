/*
 * Contract between VipDetailPresenter and its screen: the String getters feed modifyVipDetailInfo
 * and uploadOSS at call time, and the void callbacks receive the outcomes of fetch, upload and
 * modify.
 */
package cn.velderix.meiliba.activities.mine.vipdetails;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.UserDetailInfo;

public interface  VipDetailView extends BaseView{

    String getNick();
    String getSex();
    String getBirthday();
    String getReamrk();
    String getAge();
    String getAddress();

    String getIsOpen();

    String getConstellation();
    String getWeight();
    String getHeight();
    String getShape();
    String getEmail();
    String getCellPhone();
    String getQQ();
    String getPhoto();
    /**
     * Path of the local image that uploadOSS compresses before sending.
     */
    String getMPathImg();


    void onGetVipDetailSuccessed(UserDetailInfo userDetailInfo);

    void onGetVipDetailFailed();

    void onGetOssConfigSuccessed(String key);

    void onGetOssConfigFailed();

    void onModifyVipDetailSuccessed();

    void onModifyVipDetailFailed();

}
