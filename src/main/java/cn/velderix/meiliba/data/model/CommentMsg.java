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
     * One comment, passed on to the service detail view as is.
     * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
     * the server sends until fields are added here.
     */
    public static class RetDataBean {
    }
}
