/*
 * Actions the post detail screen can ask its presenter to perform.
 */
package cn.velderix.meiliba.activities.community.dynamicdetail;

public interface IDynamicDetailPresenter {
    void getDynamic();
    void getAppraiseList();
    void addAppraise();
    void setAttention();
    void zan();
}
