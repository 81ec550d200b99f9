/*
 * View contract used by presenters to confirm, perform and report order-button jumps and the
 * result of their API requests.
 */
package cn.velderix.meiliba.basemvp;

import cn.velderix.librarybase.basemvp.BaseLibraryView;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

public interface BaseView extends BaseLibraryView {
    void jumpConfirm(SODButtonBean button);

    void doJump(String jumpType, String androidUrl, String param);

    void onApiSuccessed(SODApiBean bean);

    void onApiFailed();
}
