/*
 * Actions for the order list screen: load the list of service orders, load the filter options for
 * that list, and handle a jump triggered by an order button.
 */
package cn.velderix.meiliba.activities.order;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

/**
 * <p>文件名称：IOrderListPresenter</p>
 * <p>描述：订单列表逻辑层接口</p>
 */
public interface IOrderListPresenter {
    /**
     * <p>描述：获取列表数据</p>
     */
    void getServiceOrderList();

    /**
     * <p>描述：获取订单筛选条件</p>
     */
    void getServiceOrderScreenList();

    void jump(String jumpType, String jumpUrl, String param, SODButtonBean button);
}
