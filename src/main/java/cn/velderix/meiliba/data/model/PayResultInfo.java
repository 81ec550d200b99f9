/*
 * Holds a payment result as a flag plus two nested records: one with level numbers and a list, one
 * with order strings. The order record and its string fields never come back null, because their
 * getters substitute empty values. The upgrade record and its list come back exactly as set, so
 * they can be null.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class PayResultInfo {

    /**
     * Defaults to false until set, so an object whose flag was never filled reads as false.
     */
    private boolean retResult;
    private UpgradeInfoBean upgradeInfo;
    private OrderInfoBean orderInfo;

    public boolean isRetResult() {
        return retResult;
    }

    public void setRetResult(boolean retResult) {
        this.retResult = retResult;
    }

    public UpgradeInfoBean getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(UpgradeInfoBean upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public OrderInfoBean getOrderInfo() {
        // When no order record is set, a fresh empty one is returned but not stored. Each call
        // therefore gives a new object, and changes made to it are lost; use setOrderInfo to keep
        // one.
        if(orderInfo == null){
            return new OrderInfoBean();
        }
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public static class UpgradeInfoBean {

        private boolean isUpgrade;
        private int fromVipLevel;
        private int toVipLevel;
        /**
         * The element type is left open, and getEquityList returns whatever was set, including
         * null.
         */
        private List<?> equityList;

        public boolean isIsUpgrade() {
            return isUpgrade;
        }

        public void setIsUpgrade(boolean isUpgrade) {
            this.isUpgrade = isUpgrade;
        }

        public int getFromVipLevel() {
            return fromVipLevel;
        }

        public void setFromVipLevel(int fromVipLevel) {
            this.fromVipLevel = fromVipLevel;
        }

        public int getToVipLevel() {
            return toVipLevel;
        }

        public void setToVipLevel(int toVipLevel) {
            this.toVipLevel = toVipLevel;
        }

        public List<?> getEquityList() {
            return equityList;
        }

        public void setEquityList(List<?> equityList) {
            this.equityList = equityList;
        }
    }

    public static class OrderInfoBean {

        private String id;
        private String cl_Code;
        private String cl_DeliverType;
        private String cl_IsMallOrder;

        public String getId() {
            // Null reads as an empty string here and in the three getters below, so callers can
            // compare or display the value without null checks; the field itself stays null.
            if(id == null){
                return "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCl_Code() {
            if(cl_Code == null){
                return "";
            }
            return cl_Code;
        }

        public void setCl_Code(String cl_Code) {
            this.cl_Code = cl_Code;
        }

        public String getCl_DeliverType() {
            if(cl_DeliverType == null){
                return "";
            }
            return cl_DeliverType;
        }

        public void setCl_DeliverType(String cl_DeliverType) {
            this.cl_DeliverType = cl_DeliverType;
        }

        public String getCl_IsMallOrder() {
            if(cl_IsMallOrder == null){
                return "";
            }
            return cl_IsMallOrder;
        }

        public void setCl_IsMallOrder(String cl_IsMallOrder) {
            this.cl_IsMallOrder = cl_IsMallOrder;
        }
    }
}
