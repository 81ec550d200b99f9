/*
 * Actions the member screen triggers: list members, edit a remark, add a member.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

interface IBossMemberPresenter {
    void getMemberList();
    void editRemark(String userId);

    void addMember();
}
