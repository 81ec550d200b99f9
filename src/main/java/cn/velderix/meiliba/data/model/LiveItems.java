/*
 * Pairs an int total with a list of LiveDataBean entries, each a flat record of names, paths and
 * other values exposed through plain getters and setters. Unlike IncomeAndLayout, no getter here
 * substitutes a default. liveData and every String field read as null until set, and every int
 * field reads as 0. total is stored separately and is not checked against the list size.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class LiveItems {

    private int total;
    /**
     * getLiveData returns this reference directly, so it is null until setLiveData is called, and
     * changes made through the returned list show up in this object.
     */
    private List<LiveDataBean> liveData;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LiveDataBean> getLiveData() {
        return liveData;
    }

    public void setLiveData(List<LiveDataBean> liveData) {
        this.liveData = liveData;
    }

    /**
     * Static nested class, creatable without an enclosing LiveItems instance.
     */
    public static class LiveDataBean {

        private int id;
        private String cl_Name;
        private String cl_ImagePath;
        private String cl_VideoPath;
        private String cl_Source;
        /**
         * cl_VideoByte and cl_VideoSize are Strings, so numeric use needs parsing by the caller
         * and a null check.
         */
        private String cl_VideoByte;
        private String cl_VideoSize;
        private String cl_Class;
        /**
         * Primitive int, 0 until set, so entries never given a value tie with each other when
         * ordered on it.
         */
        private int cl_Sort;
        /**
         * A String, unlike the Long dates in HuDongNewMsg and HuoDongXiaoXi, so it cannot be
         * compared numerically without parsing.
         */
        private String cl_CreateTime;
        private int cl_Disable;
        private String cl_ClassName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCl_Name() {
            return cl_Name;
        }

        public void setCl_Name(String cl_Name) {
            this.cl_Name = cl_Name;
        }

        public String getCl_ImagePath() {
            return cl_ImagePath;
        }

        public void setCl_ImagePath(String cl_ImagePath) {
            this.cl_ImagePath = cl_ImagePath;
        }

        public String getCl_VideoPath() {
            return cl_VideoPath;
        }

        public void setCl_VideoPath(String cl_VideoPath) {
            this.cl_VideoPath = cl_VideoPath;
        }

        public String getCl_Source() {
            return cl_Source;
        }

        public void setCl_Source(String cl_Source) {
            this.cl_Source = cl_Source;
        }

        public String getCl_VideoByte() {
            return cl_VideoByte;
        }

        public void setCl_VideoByte(String cl_VideoByte) {
            this.cl_VideoByte = cl_VideoByte;
        }

        public String getCl_VideoSize() {
            return cl_VideoSize;
        }

        public void setCl_VideoSize(String cl_VideoSize) {
            this.cl_VideoSize = cl_VideoSize;
        }

        public String getCl_Class() {
            return cl_Class;
        }

        public void setCl_Class(String cl_Class) {
            this.cl_Class = cl_Class;
        }

        public int getCl_Sort() {
            return cl_Sort;
        }

        public void setCl_Sort(int cl_Sort) {
            this.cl_Sort = cl_Sort;
        }

        public String getCl_CreateTime() {
            return cl_CreateTime;
        }

        public void setCl_CreateTime(String cl_CreateTime) {
            this.cl_CreateTime = cl_CreateTime;
        }

        public int getCl_Disable() {
            return cl_Disable;
        }

        public void setCl_Disable(int cl_Disable) {
            this.cl_Disable = cl_Disable;
        }

        public String getCl_ClassName() {
            return cl_ClassName;
        }

        public void setCl_ClassName(String cl_ClassName) {
            this.cl_ClassName = cl_ClassName;
        }
    }
}
