package cn.velderix.meiliba.data.model.service_order.orderdetail;

/**
 * Service order detail (GET SysOrderHandler/Mlb_GetOrderInfo), handed to
 * IServiceOrderDetailView.onGetServiceOrderDetailSuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class ServiceOrderDetailBean {
}
