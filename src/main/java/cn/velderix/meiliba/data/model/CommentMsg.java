package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * Service comment list reply; load_appraise_list hands out the retData list directly.
 */
public class CommentMsg {
    private List<RetDataBean> retData;

    public List<RetDataBean> getRetData() {
        return retData;
    }

    public void setRetData(List<RetDataBean> retData) {
        this.retData = retData;
    }

    /**
     * One comment, as the service detail view shows it: who wrote it, when, and what.
     */
    public static class RetDataBean {
        private String cl_UserName;
        private String cl_Content;
        private String cl_CreateDate;

        public String getCl_UserName() {
            return cl_UserName;
        }

        public String getCl_Content() {
            return cl_Content;
        }

        public String getCl_CreateDate() {
            return cl_CreateDate;
        }
    }
}
