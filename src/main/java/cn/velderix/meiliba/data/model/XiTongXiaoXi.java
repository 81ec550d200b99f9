/*
 * Holds a count named noReader, a total and a list of MsgListBean rows. All are plain fields whose
 * getters return what was set, and the list is null when unset.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class XiTongXiaoXi {
    private int noReader;
    /**
     * noReader and total are independent ints, and nothing recounts them from msgList. If a row's
     * cl_IsReader changes, both counters stay as they were.
     */
    private int total;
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
     * This is a static nested class, unlike the inner classes in the other models. It can be built
     * with new XiTongXiaoXi.MsgListBean() without an outer instance.
     */
    public static class MsgListBean {
        private String cl_Title;
        private String cl_SmallTitle;
        private String cl_Comment;
        private long cl_CreateDate;
        /**
         * cl_IsReader is an int rather than a boolean and reads 0 when unset.
         */
        private int cl_IsReader;
        private int id;

        public String getCl_Title() {
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public String getCl_SmallTitle() {
            return cl_SmallTitle;
        }

        public void setCl_SmallTitle(String cl_SmallTitle) {
            this.cl_SmallTitle = cl_SmallTitle;
        }

        public String getCl_Comment() {
            return cl_Comment;
        }

        public void setCl_Comment(String cl_Comment) {
            this.cl_Comment = cl_Comment;
        }

        public long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public int getCl_IsReader() {
            return cl_IsReader;
        }

        public void setCl_IsReader(int cl_IsReader) {
            this.cl_IsReader = cl_IsReader;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
