/*
 * Describes one order in a list: identifiers, a background color, a nested HeadConfig, a goods
 * entry, two lists of entries and three jump fields. The two list getters create and store an
 * empty ArrayList when the field is null, so reads never yield null and items added to the
 * returned list stay in the bean. Every other getter returns its field as is, possibly null.
 * Setters store the reference they are given, so later changes made by the caller show through.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODOrderGoodsConfigBean;

import java.util.ArrayList;

public class SOLOrderListBean {
    private String cl_OrderId;
    private String cl_OrderCode;
    private String cl_BgColor;

    private HeadConfig cl_HeadConfig;
    private SODOrderGoodsConfigBean cl_GoodsList;
    /**
     * Null until set or until getCl_OrderBuyInfoConfig first runs; code should read it through
     * that getter.
     */
    private ArrayList<SOLOrderBuyInfoConfigBean> cl_OrderBuyInfoConfig;
    private ArrayList<SODButtonBean> cl_ButtonList;

    /**
     * cl_JumpType, cl_TargetUrlIos and cl_AndroidUrl here are separate from the same-named fields
     * in HeadConfig; setting one set does not change the other.
     */
    private String cl_JumpType;
    private String cl_TargetUrlIos;
    private String cl_AndroidUrl;

    public String getCl_OrderId() {
        return cl_OrderId;
    }

    public void setCl_OrderId(String cl_OrderId) {
        this.cl_OrderId = cl_OrderId;
    }

    public String getCl_OrderCode() {
        return cl_OrderCode;
    }

    public void setCl_OrderCode(String cl_OrderCode) {
        this.cl_OrderCode = cl_OrderCode;
    }

    public String getCl_BgColor() {
        return cl_BgColor;
    }

    public void setCl_BgColor(String cl_BgColor) {
        this.cl_BgColor = cl_BgColor;
    }

    public HeadConfig getCl_HeadConfig() {
        return cl_HeadConfig;
    }

    public void setCl_HeadConfig(HeadConfig cl_HeadConfig) {
        this.cl_HeadConfig = cl_HeadConfig;
    }

    public SODOrderGoodsConfigBean getCl_GoodsList() {
        return cl_GoodsList;
    }

    public void setCl_GoodsList(SODOrderGoodsConfigBean cl_GoodsList) {
        this.cl_GoodsList = cl_GoodsList;
    }

    /**
     * Lazy: the first call with a null field stores a new empty list, so
     * getCl_OrderBuyInfoConfig().add(x) followed by a second call returns that same list, now of
     * size 1 and holding x.
     */
    public ArrayList<SOLOrderBuyInfoConfigBean> getCl_OrderBuyInfoConfig() {
        if(cl_OrderBuyInfoConfig == null){
            cl_OrderBuyInfoConfig = new ArrayList<>();
        }
        return cl_OrderBuyInfoConfig;
    }

    /**
     * Accepts null; the next getter call then swaps in a new empty list.
     */
    public void setCl_OrderBuyInfoConfig(ArrayList<SOLOrderBuyInfoConfigBean> cl_OrderBuyInfoConfig) {
        this.cl_OrderBuyInfoConfig = cl_OrderBuyInfoConfig;
    }

    /**
     * Same lazy rule as getCl_OrderBuyInfoConfig: the list is created once, and the same instance
     * is returned on later calls until the setter replaces it.
     */
    public ArrayList<SODButtonBean> getCl_ButtonList() {
        if(cl_ButtonList == null){
            cl_ButtonList = new ArrayList<>();
        }
        return cl_ButtonList;
    }

    public void setCl_ButtonList(ArrayList<SODButtonBean> cl_ButtonList) {
        this.cl_ButtonList = cl_ButtonList;
    }

    public String getCl_JumpType() {
        return cl_JumpType;
    }

    public void setCl_JumpType(String cl_JumpType) {
        this.cl_JumpType = cl_JumpType;
    }

    public String getCl_TargetUrlIos() {
        return cl_TargetUrlIos;
    }

    public void setCl_TargetUrlIos(String cl_TargetUrlIos) {
        this.cl_TargetUrlIos = cl_TargetUrlIos;
    }

    public String getCl_AndroidUrl() {
        return cl_AndroidUrl;
    }

    public void setCl_AndroidUrl(String cl_AndroidUrl) {
        this.cl_AndroidUrl = cl_AndroidUrl;
    }

    /**
     * Non-static inner class: an instance needs an enclosing SOLOrderListBean and is created as
     * order.new HeadConfig(). Its getters do no lazy creation, so each may return null.
     */
    public class HeadConfig {

        private String cl_Logo;

        private SODButtonBean cl_ContextConfig;

        private SODButtonBean cl_StatusConfig;

        private String cl_JumpType;

        private String cl_TargetUrlIos;

        private String cl_AndroidUrl;

        public String getCl_Logo() {
            return cl_Logo;
        }

        public void setCl_Logo(String cl_Logo) {
            this.cl_Logo = cl_Logo;
        }

        public SODButtonBean getCl_ContextConfig() {
            return cl_ContextConfig;
        }

        public void setCl_ContextConfig(SODButtonBean cl_ContextConfig) {
            this.cl_ContextConfig = cl_ContextConfig;
        }

        public SODButtonBean getCl_StatusConfig() {
            return cl_StatusConfig;
        }

        public void setCl_StatusConfig(SODButtonBean cl_StatusConfig) {
            this.cl_StatusConfig = cl_StatusConfig;
        }

        public String getCl_JumpType() {
            return cl_JumpType;
        }

        public void setCl_JumpType(String cl_JumpType) {
            this.cl_JumpType = cl_JumpType;
        }

        public String getCl_TargetUrlIos() {
            return cl_TargetUrlIos;
        }

        public void setCl_TargetUrlIos(String cl_TargetUrlIos) {
            this.cl_TargetUrlIos = cl_TargetUrlIos;
        }

        public String getCl_AndroidUrl() {
            return cl_AndroidUrl;
        }

        public void setCl_AndroidUrl(String cl_AndroidUrl) {
            this.cl_AndroidUrl = cl_AndroidUrl;
        }
    }
}
