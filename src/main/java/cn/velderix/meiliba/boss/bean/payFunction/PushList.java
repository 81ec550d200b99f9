/*
 * Pairs an int total with a list of ClListBean records. Each record stores its send time and
 * create time twice, once as a display string and once as a long, along with a status int, its
 * name and a cl_CanRepeal int. String getters map null to an empty string, and the list getter
 * returns an empty list when none was set.
 */
package cn.velderix.meiliba.boss.bean.payFunction;

import java.util.ArrayList;

public class PushList {

    /**
     * Not derived from cl_List, and nothing in this class keeps the two in step.
     */
    private int cl_Total;
    private ArrayList<ClListBean> cl_List;

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }

    /**
     * A null field yields a new empty list that is not stored, so adding to the result of this
     * call does not change the bean. Set a list first if you need to add to it.
     */
    public ArrayList<ClListBean> getCl_List() {
        if(cl_List==null){
            return new ArrayList<>();
        }
        return cl_List;
    }

    public void setCl_List(ArrayList<ClListBean> cl_List) {
        this.cl_List = cl_List;
    }

    /**
     * A static nested class, so it can be built without a PushList instance.
     */
    public static class ClListBean {
        private int id;
        private String cl_Title;
        private String cl_Context;
        /**
         * The string and long forms of each time are separate fields with separate setters, so
         * nothing here keeps them matching. When unset, the long getters return 0 and the string
         * getters return an empty string.
         */
        private String cl_StrSendTime;
        private long cl_SendTime;
        private String cl_StrCreateTime;
        private long cl_CreateTime;
        private int cl_Status;
        private String cl_StatusName;
        private int cl_CanRepeal;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCl_Title() {
            if(cl_Title==null){
                return "";
            }
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public String getCl_Context() {
            if(cl_Context==null){
                return "";
            }
            return cl_Context;
        }

        public void setCl_Context(String cl_Context) {
            this.cl_Context = cl_Context;
        }

        public String getCl_StrSendTime() {
            if(cl_StrSendTime==null){
                return "";
            }
            return cl_StrSendTime;
        }

        public void setCl_StrSendTime(String cl_StrSendTime) {
            this.cl_StrSendTime = cl_StrSendTime;
        }

        public long getCl_SendTime() {
            return cl_SendTime;
        }

        public void setCl_SendTime(long cl_SendTime) {
            this.cl_SendTime = cl_SendTime;
        }

        public String getCl_StrCreateTime() {
            if(cl_StrCreateTime==null){
                return "";
            }
            return cl_StrCreateTime;
        }

        public void setCl_StrCreateTime(String cl_StrCreateTime) {
            this.cl_StrCreateTime = cl_StrCreateTime;
        }

        public long getCl_CreateTime() {
            return cl_CreateTime;
        }

        public void setCl_CreateTime(long cl_CreateTime) {
            this.cl_CreateTime = cl_CreateTime;
        }

        public int getCl_Status() {
            return cl_Status;
        }

        public void setCl_Status(int cl_Status) {
            this.cl_Status = cl_Status;
        }

        public String getCl_StatusName() {
            if(cl_StatusName==null){
                return "";
            }
            return cl_StatusName;
        }

        public void setCl_StatusName(String cl_StatusName) {
            this.cl_StatusName = cl_StatusName;
        }

        public int getCl_CanRepeal() {
            return cl_CanRepeal;
        }

        public void setCl_CanRepeal(int cl_CanRepeal) {
            this.cl_CanRepeal = cl_CanRepeal;
        }
    }
}
