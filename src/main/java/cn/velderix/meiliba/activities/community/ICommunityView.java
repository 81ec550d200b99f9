/*
 * Inputs and callbacks the presenter relies on: getType, getPageIndex and getClickId supply
 * request parameters when a call is built, and the on... methods receive each request's success or
 * failure result.
 */
package cn.velderix.meiliba.activities.community;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.community.CommunitTypeBean;
import cn.velderix.meiliba.data.model.community.CommunityBannerBean;
import cn.velderix.meiliba.data.model.community.CommunityListBean;

import java.util.ArrayList;

public interface ICommunityView extends BaseView {
    void onGetCommunityTypeSuccessed(ArrayList<CommunitTypeBean> list);

    String getType();

    int getPageIndex();

    void onGetCommunitySuccessed(CommunityListBean response);

    void onGetMyFriendsFailed();

    void onGetBannerSuccessed(ArrayList<CommunityBannerBean> list);

    void onGetBannerFailed();

    void onZanSuccessed();

    long getClickId();
}
