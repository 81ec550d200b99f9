/*
 * Callbacks through which HealthyPresenter returns each request's result, or its failure, to the
 * health screen, with one pair per request.
 */
package cn.velderix.meiliba.activities.mine.healthy;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.HealthyInfo;
import cn.velderix.meiliba.data.model.WodeConHealthZiXun;

public interface HealthyView extends BaseView {
    void onGetHealthySuccessed(HealthyInfo healthyInfo);
    void onGetHealthyFailed();
    void onConnectionSuccessed(WodeConHealthZiXun serviceResponse);
    void onConnectionFailed();
}
