/*
 * Carries two lists of key/value options, each entry with a position field, behind getters that
 * return a new empty ArrayList when the list is null. The two bean types have the same fields and
 * null-safe getters. They are separate classes, so entries of one cannot go into the other's list.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

/**
 * 收入的筛选条件
 */

public class IncomeFilter {
    private ArrayList<ClActivityListBean> cl_ActivityList;
    private ArrayList<ClTypeListBean> cl_TypeList;

    /**
     * The empty list returned for a null field is not stored, so adding to it leaves this object
     * unchanged, and setCl_TypeList is needed to keep items.
     */
    public ArrayList<ClTypeListBean> getCl_TypeList() {
        if (cl_TypeList == null) {
            return new ArrayList<>();
        }
        return cl_TypeList;
    }

    public void setCl_TypeList(ArrayList<ClTypeListBean> cl_TypeList) {
        this.cl_TypeList = cl_TypeList;
    }

    public ArrayList<ClActivityListBean> getCl_ActivityList() {
        if (cl_ActivityList == null) {
            return new ArrayList<>();
        }
        return cl_ActivityList;
    }

    public void setCl_ActivityList(ArrayList<ClActivityListBean> cl_ActivityList) {
        this.cl_ActivityList = cl_ActivityList;
    }

    public static class ClActivityListBean {
        private String cl_Key;
        private String cl_Value;
        /**
         * Starts at -1 rather than Java's default 0, so a value of -1 means setPosition was never
         * called, and any value of 0 or more was set explicitly.
         */
        private int position = -1;

        /**
         * Returns "" instead of null, so a missing key and an empty key look the same to the
         * caller.
         */
        public String getCl_Key() {
            if (cl_Key == null) {
                return "";
            }
            return cl_Key;
        }

        public void setCl_Key(String cl_Key) {
            this.cl_Key = cl_Key;
        }

        public String getCl_Value() {
            if (cl_Value == null) {
                return "";
            }
            return cl_Value;
        }

        public void setCl_Value(String cl_Value) {
            this.cl_Value = cl_Value;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public static class ClTypeListBean {
        private String cl_Key;
        private String cl_Value;
        /**
         * Starts at -1, as in ClActivityListBean, for the same reason.
         */
        private int position = -1;

        public String getCl_Key() {
            if (cl_Key == null) {
                return "";
            }
            return cl_Key;
        }

        public void setCl_Key(String cl_Key) {
            this.cl_Key = cl_Key;
        }

        public String getCl_Value() {
            if (cl_Value == null) {
                return "";
            }
            return cl_Value;
        }

        public void setCl_Value(String cl_Value) {
            this.cl_Value = cl_Value;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

}
