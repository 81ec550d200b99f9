/*
 * Inputs and result callbacks for the person list presenter, plus three named list type strings.
 */
package cn.velderix.meiliba.activities.community.personlist;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.community.CommunityPersonBean;

public interface ICommunityPersonView extends BaseView {

    /**
     * Interface fields are implicitly public static final constants.
     */
    String attentionType = "AttentionUserList";
    String fansType = "MyFansUserlist";
    String zanedType = "GoodUserList";

    String getId();

    String getType();
    int getPageIndex();

    void onGetPersonListSuccessed(CommunityPersonBean data);

    void onGetPersonListFailed();
}
