/*
 * Describes what the member picker's presenter reads from the screen (page, loading flag, search
 * text) and the two callbacks it reports the loaded list through.
 */
package cn.velderix.meiliba.boss.activity.selectMember;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;

import java.util.ArrayList;

public interface ISelectMemberView extends BaseView {

    /**
     * A shared key string that any implementer can use.
     */
    String RESULT_PHONE = "phone";

    int getPageIndex();

    boolean isShowLoading();

    void onGetMemberListSuccessed(ArrayList<ShopMemberBean.ShopMemberInfo> memberList);

    void onGetMemberListFailed();

    String getSearchContent();
}
