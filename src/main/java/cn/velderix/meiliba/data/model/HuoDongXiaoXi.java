/*
 * Groups a list of MsgListBean entries with two int counters, noReader and total, each a plain
 * field with a getter and setter. Nothing keeps the counters in step with the list, so total and
 * msgList.size() can differ and each must be read on its own. Each MsgListBean is a flat set of
 * fields with no logic of its own.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class HuoDongXiaoXi {


    private int noReader;
    private int total;
    /**
     * The getter returns this field as stored, unlike MyFriendsBean.getCl_List, so it is null
     * until setMsgList is called and callers must check before iterating.
     */
    private List<MsgListBean> msgList;

    public int getNoReader() {
        return noReader;
    }

    public void setNoReader(int noReader) {
        this.noReader = noReader;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing HuoDongXiaoXi instance.
     */
    public static class MsgListBean {

        private String cl_Title;
        /**
         * The begin, end and creation dates are boxed Longs, null until set, and unboxing an unset
         * one throws NullPointerException.
         */
        private Long cl_BeginDate;
        private Long cl_EndDate;
        private Long cl_CreateDate;
        private String cl_Image;
        private String cl_Url;
        /**
         * Stored as a String here, whereas HuDongNewMsg keeps cl_IsReader as an int.
         */
        private String cl_IsReader;
        private String cl_State;
        private int id;

        public String getCl_Title() {
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public Long getCl_BeginDate() {
            return cl_BeginDate;
        }

        public void setCl_BeginDate(Long cl_BeginDate) {
            this.cl_BeginDate = cl_BeginDate;
        }

        public Long getCl_EndDate() {
            return cl_EndDate;
        }

        public void setCl_EndDate(Long cl_EndDate) {
            this.cl_EndDate = cl_EndDate;
        }

        public Long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(Long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_Image() {
            return cl_Image;
        }

        public void setCl_Image(String cl_Image) {
            this.cl_Image = cl_Image;
        }

        public String getCl_Url() {
            return cl_Url;
        }

        public void setCl_Url(String cl_Url) {
            this.cl_Url = cl_Url;
        }

        public String getCl_IsReader() {
            return cl_IsReader;
        }

        public void setCl_IsReader(String cl_IsReader) {
            this.cl_IsReader = cl_IsReader;
        }

        public String getCl_State() {
            return cl_State;
        }

        public void setCl_State(String cl_State) {
            this.cl_State = cl_State;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
