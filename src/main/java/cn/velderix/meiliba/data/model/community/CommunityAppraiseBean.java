/*
 * Holds one appraisal entry: a creation time kept as a string, the author's numeric id, several
 * name and photo strings, and the appraisal text. Fields are set and read only through plain
 * accessors with no checks, so the strings read as null and the id as 0 until set.
 */
package cn.velderix.meiliba.data.model.community;

public class CommunityAppraiseBean {
    private String cl_CreateTime;
    /**
     * Kept as a long here, while CommunityPersonBean.Person holds its user id as a String, so
     * comparing the two needs a conversion.
     */
    private long cl_UserId;
    private String cl_Nick;
    private String cl_UserName;
    private String cl_HideUserName;
    private String cl_Photo;
    private String cl_AppraiseText;

    public String getCl_CreateTime() {
        return cl_CreateTime;
    }

    public void setCl_CreateTime(String cl_CreateTime) {
        this.cl_CreateTime = cl_CreateTime;
    }

    public long getCl_UserId() {
        return cl_UserId;
    }

    public void setCl_UserId(long cl_UserId) {
        this.cl_UserId = cl_UserId;
    }

    public String getCl_Nick() {
        return cl_Nick;
    }

    public void setCl_Nick(String cl_Nick) {
        this.cl_Nick = cl_Nick;
    }

    public String getCl_UserName() {
        return cl_UserName;
    }

    public void setCl_UserName(String cl_UserName) {
        this.cl_UserName = cl_UserName;
    }

    public String getCl_HideUserName() {
        return cl_HideUserName;
    }

    public void setCl_HideUserName(String cl_HideUserName) {
        this.cl_HideUserName = cl_HideUserName;
    }

    public String getCl_Photo() {
        return cl_Photo;
    }

    public void setCl_Photo(String cl_Photo) {
        this.cl_Photo = cl_Photo;
    }

    public String getCl_AppraiseText() {
        return cl_AppraiseText;
    }

    public void setCl_AppraiseText(String cl_AppraiseText) {
        this.cl_AppraiseText = cl_AppraiseText;
    }
}
