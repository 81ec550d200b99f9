/*
 * Wraps a result code, a message, a time value and a payload whose only content is a list of
 * config entries. Each ConfigBean holds amounts, an enable flag, a group and description, begin
 * and end values, an order value and min/max bounds, all plain fields with no checks. Numeric
 * fields read 0 when unset and reference fields read null, so getRetData() and then getConfig()
 * both need null checks before the list is walked.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class PayAccountInfo {

    /**
     * retCode is an int that reads 0 when unset, so a missing code and a code of 0 look the same.
     */
    private int retCode;
    private String retMsg;
    /**
     * retDateTime is an int, capped at 2147483647; no unit or conversion is applied here.
     */
    private int retDateTime;
    private RetDataBean retData;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public int getRetDateTime() {
        return retDateTime;
    }

    public void setRetDateTime(int retDateTime) {
        this.retDateTime = retDateTime;
    }

    public RetDataBean getRetData() {
        return retData;
    }

    public void setRetData(RetDataBean retData) {
        this.retData = retData;
    }

    /**
     * Has the same shape as PayAccountInnerInfo but is a separate class, so one cannot be assigned
     * to the other without copying fields.
     */
    public static class RetDataBean {
        private List<ConfigBean> config;

        public List<ConfigBean> getConfig() {
            return config;
        }

        public void setConfig(List<ConfigBean> config) {
            this.config = config;
        }

        public static class ConfigBean {

            private int id;
            private int cl_Money;
            private int cl_GiveMoney;
            /**
             * cl_IsEnable is an int, not a boolean, so any int value is kept as set.
             */
            private int cl_IsEnable;
            private String cl_Group;
            private String cl_Desc;
            /**
             * cl_BeginDate and cl_EndDate are ints with no unit, and nothing checks that begin
             * comes before end.
             */
            private int cl_BeginDate;
            private int cl_EndDate;
            /**
             * The config list keeps the order it was set in; nothing here sorts it by cl_Order.
             */
            private int cl_Order;
            /**
             * cl_Min and cl_Max are not checked against each other, so a min above the max is kept
             * as set.
             */
            private int cl_Min;
            /**
             * cl_Max is an int here, while PayAccountInnerInfo.ConfigBean stores it as a double; a
             * value like 99.5 fits only there.
             */
            private int cl_Max;

            public int getCl_Money() {
                return cl_Money;
            }

            public void setCl_Money(int cl_Money) {
                this.cl_Money = cl_Money;
            }

            public int getCl_GiveMoney() {
                return cl_GiveMoney;
            }

            public void setCl_GiveMoney(int cl_GiveMoney) {
                this.cl_GiveMoney = cl_GiveMoney;
            }

            public int getCl_IsEnable() {
                return cl_IsEnable;
            }

            public void setCl_IsEnable(int cl_IsEnable) {
                this.cl_IsEnable = cl_IsEnable;
            }

            public String getCl_Group() {
                return cl_Group;
            }

            public void setCl_Group(String cl_Group) {
                this.cl_Group = cl_Group;
            }

            public String getCl_Desc() {
                return cl_Desc;
            }

            public void setCl_Desc(String cl_Desc) {
                this.cl_Desc = cl_Desc;
            }

            public int getCl_BeginDate() {
                return cl_BeginDate;
            }

            public void setCl_BeginDate(int cl_BeginDate) {
                this.cl_BeginDate = cl_BeginDate;
            }

            public int getCl_EndDate() {
                return cl_EndDate;
            }

            public void setCl_EndDate(int cl_EndDate) {
                this.cl_EndDate = cl_EndDate;
            }

            public int getCl_Order() {
                return cl_Order;
            }

            public void setCl_Order(int cl_Order) {
                this.cl_Order = cl_Order;
            }

            public int getCl_Min() {
                return cl_Min;
            }

            public void setCl_Min(int cl_Min) {
                this.cl_Min = cl_Min;
            }

            public int getCl_Max() {
                return cl_Max;
            }

            public void setCl_Max(int cl_Max) {
                this.cl_Max = cl_Max;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
