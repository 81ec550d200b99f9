/*
 * Presenter contract for the service order detail screen: load the order, dispatch button jumps,
 * and test content for a URL.
 */
package cn.velderix.meiliba.activities.order.service_orderdetail;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

public interface IServiceOrderDetailPresenter {
    void getServiceOrderDetail();

    void jump(String jumpType, String act, String param, SODButtonBean buttonBean);

    boolean isUrlBg(String content);
}
