/*
 * Contract for the order list screen. It supplies every request parameter: user role, order
 * status, search text, filter conditions as JSON, page index and page size. It also receives the
 * loaded order list or filter options, or a failure callback for each request, and the button bean
 * when a jump into a detail page is confirmed.
 */
package cn.velderix.meiliba.activities.order;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderScreenBean;

/**
 * <p>文件名称：IOrderListView</p>
 * <p>描述：订单列表展示视图接口</p>
 */
public interface IOrderListView extends BaseView {
    /**
     * Role identifiers as plain strings; as interface fields they are implicitly public, static
     * and final, so implementers and callers share the same values.
     */
    String NormalRole = "normal"; //普通用户
    String BossRole = "boss"; //老板用户

    /**
     * <p>描述：获取用户角色</p>
     */
    String getOrderListRole();

    /**
     * <p>描述：订单状态</p>
     */
    String getOrderStatus();

    /**
     * 获取搜索内容
     */
    public String getSearchContent();
    /**
     * <p>描述：获取筛选条件列表</p>
     */
    String getScreenJson();

    /**
     * <p>描述：获取页码</p>
     */
    int getPageIndex();

    /**
     * <p>描述：页码大小</p>
     */
    int getPageSize();

    /////////////////////////////获取服务器返回值/////////////////////////////

    /**
     * <p>描述：拉取列表数据失败</p>
     */
    void onGetServiceOrderListFailed();

    /**
     * <p>描述：拉取列表数据成功</p>
     */
    void onGetServiceOrderListSuccessed(ServiceOrderListBean serviceOrderListBean);

    boolean isShowLoading();

    /**
     * 进入到详情页时，请求参数的自适应
     */
    @Override
    void jumpConfirm(SODButtonBean btn);

    /**
     * <p>描述：获取筛选条件失败</p>
     */
    void onGetServiceOrderScreenListFailed();

    /**
     * <p>描述：获取筛选条件成功</p>
     * @param serviceOrderScreenBean  筛选结果
     */
    void onGetServiceOrderScreenListSuccessed(ServiceOrderScreenBean serviceOrderScreenBean);
}
