/*
 * Operations the community screen asks its presenter to run.
 */
package cn.velderix.meiliba.activities.community;

public interface ICommunityPresenter {
    void getCommunityTypeList();

    void getCommunity();

    void getBanner();

    void zan();
}
