package cn.velderix.meiliba.data.model.service_order.orderdetail;

import java.util.ArrayList;

/**
 * Service order detail (GET SysOrderHandler/Mlb_GetOrderInfo), handed to
 * IServiceOrderDetailView.onGetServiceOrderDetailSuccessed. Every area of the page is configured
 * by the server: the head (status), receive rows, activity note, title, goods, pay rows, the
 * order's information with its buttons, and the bottom buttons. An area left null or empty is
 * hidden.
 */
public class ServiceOrderDetailBean {
    private SODHeadConfigBean cl_HeadConfig;
    private ArrayList<SODDetailConfigBean> cl_ReceiveConfig;
    private SODButtonBean cl_ActivityConfig;
    private SODButtonBean cl_TitleConfig;
    private SODOrderGoodsConfigBean cl_GoodsList;
    private ArrayList<SODDetailConfigBean> cl_PayInfoConfig;
    private SODButtonBean cl_InfoConfig;
    private ArrayList<SODDetailConfigBean> cl_InfoDetailConfig;
    private SODOrderButtonConfigBean cl_InfoButtonConfig;
    private SODOrderButtonConfigBean cl_BottomButtonConfig;

    public SODHeadConfigBean getCl_HeadConfig() {
        return cl_HeadConfig;
    }

    public ArrayList<SODDetailConfigBean> getCl_ReceiveConfig() {
        return cl_ReceiveConfig == null ? new ArrayList<SODDetailConfigBean>() : cl_ReceiveConfig;
    }

    public SODButtonBean getCl_ActivityConfig() {
        return cl_ActivityConfig;
    }

    public SODButtonBean getCl_TitleConfig() {
        return cl_TitleConfig;
    }

    public SODOrderGoodsConfigBean getCl_GoodsList() {
        return cl_GoodsList;
    }

    public ArrayList<SODDetailConfigBean> getCl_PayInfoConfig() {
        return cl_PayInfoConfig == null ? new ArrayList<SODDetailConfigBean>() : cl_PayInfoConfig;
    }

    public SODButtonBean getCl_InfoConfig() {
        return cl_InfoConfig;
    }

    public ArrayList<SODDetailConfigBean> getCl_InfoDetailConfig() {
        return cl_InfoDetailConfig == null ? new ArrayList<SODDetailConfigBean>() : cl_InfoDetailConfig;
    }

    public SODOrderButtonConfigBean getCl_InfoButtonConfig() {
        return cl_InfoButtonConfig;
    }

    public SODOrderButtonConfigBean getCl_BottomButtonConfig() {
        return cl_BottomButtonConfig;
    }
}
