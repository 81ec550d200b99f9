/*
 * Holds a short summary of one post: an id, a logo string, a file type flag, an adoption flag and
 * a like count, each with plain accessors.
 */
package cn.velderix.meiliba.data.model.community;

public class DynamicBean {
    private long id;
    private String cl_Logo;
    private int cl_FileType; //文件类型0：图片，1：视频
    private int cl_IsPerfect; //是否采纳是：1，否：0
    /**
     * The like count is a String here, while CommunityDynamicDetailBean.CommunityInfo keeps
     * cl_GoodCount as an int, so moving a value between them needs a conversion.
     */
    private String cl_GoodCount; //点赞数量

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCl_Logo() {
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public int getCl_FileType() {
        return cl_FileType;
    }

    public void setCl_FileType(int cl_FileType) {
        this.cl_FileType = cl_FileType;
    }

    public int getCl_IsPerfect() {
        return cl_IsPerfect;
    }

    public void setCl_IsPerfect(int cl_IsPerfect) {
        this.cl_IsPerfect = cl_IsPerfect;
    }

    public String getCl_GoodCount() {
        return cl_GoodCount;
    }

    public void setCl_GoodCount(String cl_GoodCount) {
        this.cl_GoodCount = cl_GoodCount;
    }
}
