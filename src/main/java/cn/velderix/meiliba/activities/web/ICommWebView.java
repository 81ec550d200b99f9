/*
 * View side of the common web screen: it supplies the group code and receives the lookup result.
 */
package cn.velderix.meiliba.activities.web;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.WodeAgreement;

/**
 * 通用web V层
 */

public interface ICommWebView extends BaseView {
    int JS_TYPE_TEMP1 = 0;  //模板1
    int JS_TYPE_TEMP2 = 1;  //模板2

    String getGroupCode();

    void onGetUrlSuccess(WodeAgreement data);

    void onGetUrlFailed();
}
