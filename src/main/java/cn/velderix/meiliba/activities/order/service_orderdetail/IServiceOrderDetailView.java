/*
 * View contract the detail presenter talks to: it supplies the order id and user flag that each
 * request needs, and receives either the loaded order or a failure callback.
 */
package cn.velderix.meiliba.activities.order.service_orderdetail;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.ServiceOrderDetailBean;

public interface IServiceOrderDetailView extends BaseView {
    String getOrderId();

    String getOrderIsUser();

    void onGetServiceOrderDetailSuccessed(ServiceOrderDetailBean result);

    void onGetServiceOrderDetailFailed();

    @Override
    void jumpConfirm(SODButtonBean buttonBean);
}
