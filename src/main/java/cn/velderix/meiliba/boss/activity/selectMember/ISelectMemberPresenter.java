/*
 * Declares the one action, loading the member list, that the presenter offers.
 */
package cn.velderix.meiliba.boss.activity.selectMember;

interface ISelectMemberPresenter {

    void getMemberList();
}
