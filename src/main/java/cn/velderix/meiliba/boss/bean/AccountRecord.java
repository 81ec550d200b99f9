/*
 * Holds a total plus a list of entries, each entry carrying date, money, type name and color
 * strings. The getters replace null with an empty string or an empty list, so readers need no null
 * checks.
 */
package cn.velderix.meiliba.boss.bean;

import java.util.ArrayList;

public class AccountRecord {

    private int total;
    private ArrayList<ClListBean> cl_List;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * While the list is unset, this returns a new empty list on every call without storing it, so
     * items added to that result are lost. Call setCl_List first if additions must stay.
     */
    public ArrayList<ClListBean> getCl_List() {
        if (cl_List == null){
            return new ArrayList<>();
        }
        return cl_List;
    }

    public void setCl_List(ArrayList<ClListBean> cl_List) {
        this.cl_List = cl_List;
    }

    /**
     * Static nested class, so entries can be built without an AccountRecord instance.
     */
    public static class ClListBean {
        private String cl_CreateDate;
        private String cl_Money;
        private String cl_TypeName;
        private String cl_Color;

        public String getCl_CreateDate() {
            if (cl_CreateDate == null){
                return "";
            }
            return cl_CreateDate;
        }

        public void setCl_CreateDate(String cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_Money() {

            if (cl_Money == null){
                return "";
            }
            return cl_Money;
        }

        public void setCl_Money(String cl_Money) {
            this.cl_Money = cl_Money;
        }

        public String getCl_TypeName() {
            if (cl_TypeName == null){
                return "";
            }
            return cl_TypeName;
        }

        public void setCl_TypeName(String cl_TypeName) {
            this.cl_TypeName = cl_TypeName;
        }

        public String getCl_Color() {
            if (cl_Color == null){
                return "";
            }
            return cl_Color;
        }

        public void setCl_Color(String cl_Color) {
            this.cl_Color = cl_Color;
        }
    }
}
