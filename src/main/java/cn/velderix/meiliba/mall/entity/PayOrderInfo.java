/*
 * Wraps a single OrderInfoBean whose id, code, delivery type and mall-order flag are all Strings.
 * getOrderInfo returns a new empty bean when none is set but does not store it, so chained reads
 * safely give "", while writes to that fallback are lost.
 */
package cn.velderix.meiliba.mall.entity;

public class PayOrderInfo {
    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        if (orderInfo == null)
            return new OrderInfoBean();

        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public static class OrderInfoBean {
        private String id;
        private String cl_Code;
        /**
         * Both flags are Strings here, while OrderDetail and PayInfo hold cl_DeliverType and
         * cl_IsMallOrder as ints, so comparisons must use string values.
         */
        private String cl_DeliverType;
        private String cl_IsMallOrder;

        public String getId() {
            if (id == null)
                return "";

            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCl_Code() {
            if (cl_Code == null)
                return "";

            return cl_Code;
        }

        public void setCl_Code(String cl_Code) {
            this.cl_Code = cl_Code;
        }

        public String getCl_DeliverType() {
            if (cl_DeliverType == null)
                return "";

            return cl_DeliverType;
        }

        public void setCl_DeliverType(String cl_DeliverType) {
            this.cl_DeliverType = cl_DeliverType;
        }

        public String getCl_IsMallOrder() {
            if (cl_IsMallOrder == null)
                return "";

            return cl_IsMallOrder;
        }

        public void setCl_IsMallOrder(String cl_IsMallOrder) {
            this.cl_IsMallOrder = cl_IsMallOrder;
        }
    }
}
