/*
 * Inputs and callbacks for the person home presenter, which reads getId and getPageIndex when it
 * builds requests and then reports outcomes through the matching success or failure method.
 */
package cn.velderix.meiliba.activities.community.personhome;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.community.DynamicBean;
import cn.velderix.meiliba.data.model.community.PersonHomeInfoBean;

import java.util.ArrayList;

public interface IPersonHomeView extends BaseView {

    String getId();
    int getPageIndex();

    void onGetPersonHomeInfoSuccessed(PersonHomeInfoBean data);

    void onGetPersonHomeInfoFailed();

    void onGetDynamicListSuccessed(ArrayList<DynamicBean> mList);

    void onGetDynamicListFailed();

    void onSetAttentionSuccessed();
}
