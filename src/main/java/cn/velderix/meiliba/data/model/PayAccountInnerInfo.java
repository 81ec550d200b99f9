/*
 * Holds only a list of config entries, matching the payload shape of PayAccountInfo, with every
 * field kept as set and nothing validated. getConfig() returns null until a list is set.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class PayAccountInnerInfo {

    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    /**
     * Matches PayAccountInfo.RetDataBean.ConfigBean field for field, except cl_Max, which is a
     * double here. Copying between the two needs a conversion for that field.
     */
    public static class ConfigBean {

        private int id;
        private int cl_Money;
        private int cl_GiveMoney;
        /**
         * cl_IsEnable is an int rather than a boolean; any int can be stored, and it reads 0 when
         * unset.
         */
        private int cl_IsEnable;
        private String cl_Group;
        private String cl_Desc;
        /**
         * The begin and end values are unitless ints, and no check ensures that begin precedes
         * end.
         */
        private int cl_BeginDate;
        private int cl_EndDate;
        private int cl_Order;
        private int cl_Min;
        /**
         * Because cl_Max is a double, it can hold fractions such as 99.5 while cl_Min stays an
         * int. Comparing them promotes cl_Min to a double, so 100 <= 99.5 is false.
         */
        private double cl_Max;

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

        public double getCl_Max() {
            return cl_Max;
        }

        public void setCl_Max(double cl_Max) {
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
