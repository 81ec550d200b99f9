/*
 * Operations the person home screen asks its presenter to run.
 */
package cn.velderix.meiliba.activities.community.personhome;

public interface IPersonHomePresenter {

    void getPersonHomeInfo();

    void getDynamicList();

    // 关注
    void setAttention();
}
