/*
 * Contract between the post detail screen and its presenter: getters supply request inputs, and
 * callbacks receive results.
 */
package cn.velderix.meiliba.activities.community.dynamicdetail;

import android.support.annotation.Nullable;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.community.CommunityAppraiseListBean;
import cn.velderix.meiliba.data.model.community.CommunityDynamicDetailBean;
import cn.velderix.meiliba.network.BaseResponse;

public interface IDynamicDetailView extends BaseView{

    /**
     * The presenter reads these each time a request starts, so their values must be current by
     * then.
     */
    String getDynamicId();
    String getDynamicUserId();
    String getAppraiseText();
    int getAppraisePageIndex();


    /**
     * Payloads are marked nullable, so implementations must cope with null data.
     */
    void onGetDynamicSuccessed(@Nullable CommunityDynamicDetailBean data);
    void onGetDynamicFailed();
    void onGetAppraiseListSuccessed(@Nullable CommunityAppraiseListBean data);
    void onGetAppraiseListFailed();
    void onAddAppraiseSuccessed(@Nullable BaseResponse data);
    void onSetAttentionSuccessed();
    void onZanSuccessed(@Nullable BaseResponse data);

}
