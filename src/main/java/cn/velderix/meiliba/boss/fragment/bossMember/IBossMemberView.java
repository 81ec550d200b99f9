/*
 * Callbacks and inputs the member presenter relies on. There are success and failure hooks for
 * each request, plus getters that supply search text, page index, loading flag, remark and
 * new-member fields when a request is built.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;

import java.util.ArrayList;

interface IBossMemberView extends BaseView {
    void onGetMemberListSuccessed(ArrayList<ShopMemberBean.ShopMemberInfo> shopMemberList);
    void onGetMemberListFailed();

    void onEditRemarkSuccessed();
    void onEditReamarkFailed();

    void onAddMemberSuccessed();
    void onAddMemberFailed();
    String getAddMemberPhone();
    String getAddMemberName();
    String getAddMemberSex();
    String getAddMemberRemark();

    boolean isShowLoading();

    String getSearchContent();
    int getPageIndex();

    String getEditRemark();
}
