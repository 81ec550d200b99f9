/*
 * Mutable record for one category: its ids, name, parent and root links, an item count and two
 * long values, each exposed through a plain getter and setter with no validation.
 */
package cn.velderix.meiliba.mall.entity;

public class SelfMallClassify {
    private int id;
    private int cl_ItemId;
    private String cl_Name; // 分类名称
    private int cl_SupId; // 父级分类id
    private int cl_RootId;
    private int cl_PublishNum; // 分类下商品数量
    /**
     * Both long fields default to 0 until set, and nothing here converts or checks them.
     */
    private long cl_GmtCreate;
    private long cl_GmtModified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCl_ItemId() {
        return cl_ItemId;
    }

    public void setCl_ItemId(int cl_ItemId) {
        this.cl_ItemId = cl_ItemId;
    }

    /**
     * Maps a null name to an empty string, so callers never get null here, though an unset name
     * and an empty one then look the same.
     */
    public String getCl_Name() {
        if (cl_Name == null) {
            return "";
        }
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public int getCl_SupId() {
        return cl_SupId;
    }

    public void setCl_SupId(int cl_SupId) {
        this.cl_SupId = cl_SupId;
    }

    public int getCl_RootId() {
        return cl_RootId;
    }

    public void setCl_RootId(int cl_RootId) {
        this.cl_RootId = cl_RootId;
    }

    public int getCl_PublishNum() {
        return cl_PublishNum;
    }

    public void setCl_PublishNum(int cl_PublishNum) {
        this.cl_PublishNum = cl_PublishNum;
    }

    public long getCl_GmtCreate() {
        return cl_GmtCreate;
    }

    public void setCl_GmtCreate(long cl_GmtCreate) {
        this.cl_GmtCreate = cl_GmtCreate;
    }

    public long getCl_GmtModified() {
        return cl_GmtModified;
    }

    public void setCl_GmtModified(long cl_GmtModified) {
        this.cl_GmtModified = cl_GmtModified;
    }
}
