/*
 * Holds a total, two sum strings, a remark and a list of ClListBean rows, and shields readers from
 * null. Each String getter here and in ClListBean returns "" when its field is null, and
 * getCl_List returns an empty list instead of null. Setters store values unchanged, including
 * null, so the substitution happens only on read. cl_Total is a plain int with no such handling
 * and reads 0 until set.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

/**
 * 收入支出的收入支出明细
 */

public class IncomeAndLayout {
    /**
     * Set separately from cl_List, so it need not match the list's size.
     */
    private int cl_Total;
    private String cl_SumDrawMoney;
    private String cl_SumPredictMoney;
    private String cl_ListRemark;
    private ArrayList<ClListBean> cl_List;

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }

    /**
     * Amounts are Strings, so any arithmetic needs parsing by the caller, and an unset amount
     * reads as "", which does not parse as a number.
     */
    public String getCl_SumDrawMoney() {
        if (cl_SumDrawMoney == null) {
            return "";
        } else {
            return cl_SumDrawMoney;
        }
    }

    public void setCl_SumDrawMoney(String cl_SumDrawMoney) {
        this.cl_SumDrawMoney = cl_SumDrawMoney;
    }

    public String getCl_SumPredictMoney() {
        if (cl_SumPredictMoney == null) {
            return "";
        }
        return cl_SumPredictMoney;
    }

    public void setCl_SumPredictMoney(String cl_SumPredictMoney) {
        this.cl_SumPredictMoney = cl_SumPredictMoney;
    }

    public String getCl_ListRemark() {
        if (cl_ListRemark == null) {
            return "";
        }
        return cl_ListRemark;
    }

    public void setCl_ListRemark(String cl_ListRemark) {
        this.cl_ListRemark = cl_ListRemark;
    }

    /**
     * For a null field a new ArrayList is returned on every call and never stored, so items added
     * to it are lost. Example: on an unset object, getCl_List().add(x) followed by
     * getCl_List().size() still gives 0, so setCl_List must be used to keep a list.
     */
    public ArrayList<ClListBean> getCl_List() {
        if (cl_List == null) {
            return new ArrayList<>();
        }
        return cl_List;
    }

    public void setCl_List(ArrayList<ClListBean> cl_List) {
        this.cl_List = cl_List;
    }

    /**
     * Static nested row type whose getters all apply the same null-to-"" rule, so its values can
     * be bound to views without null checks.
     */
    public static class ClListBean {
        private String cl_TypeName;
        private String cl_Money;
        private String cl_CreateTime;
        private String cl_IntoAccountTime;
        private String cl_Belong;
        private String cl_Balance;
        /**
         * Returned as "" when unset, so code that parses this value has to handle the empty case.
         */
        private String cl_Color;

        public String getCl_TypeName() {
            if (cl_TypeName == null) {
                return "";
            }
            return cl_TypeName;
        }

        public void setCl_TypeName(String cl_TypeName) {
            this.cl_TypeName = cl_TypeName;
        }

        public String getCl_Money() {
            if (cl_Money == null) {
                return "";
            }
            return cl_Money;
        }

        public void setCl_Money(String cl_Money) {
            this.cl_Money = cl_Money;
        }

        public String getCl_CreateTime() {
            if (cl_CreateTime == null) {
                return "";
            }
            return cl_CreateTime;
        }

        public void setCl_CreateTime(String cl_CreateTime) {
            this.cl_CreateTime = cl_CreateTime;
        }

        public String getCl_IntoAccountTime() {
            if (cl_IntoAccountTime == null) {
                return "";
            }
            return cl_IntoAccountTime;
        }

        public void setCl_IntoAccountTime(String cl_IntoAccountTime) {
            this.cl_IntoAccountTime = cl_IntoAccountTime;
        }

        public String getCl_Belong() {
            if (cl_Belong == null) {
                return "";
            }
            return cl_Belong;
        }

        public void setCl_Belong(String cl_Belong) {
            this.cl_Belong = cl_Belong;
        }

        public String getCl_Balance() {
            if (cl_Balance == null) {
                return "";
            }
            return cl_Balance;
        }

        public void setCl_Balance(String cl_Balance) {
            this.cl_Balance = cl_Balance;
        }

        public String getCl_Color() {
            if (cl_Color == null) {
                return "";
            }
            return cl_Color;
        }

        public void setCl_Color(String cl_Color) {
            this.cl_Color = cl_Color;
        }
    }
}
