/*
 * Holds one user's home page data: identity fields, like, following and fan counts as strings, two
 * attention flags, and a list of shared posts as DynamicBean entries with a separate total. The
 * list getter creates and stores an empty list on first read; every other accessor just stores or
 * returns its field. cl_DynamicTotal is not computed from the list, so it can differ from the
 * list's size.
 */
package cn.velderix.meiliba.data.model.community;

import java.util.ArrayList;

/**
 * 个人动态bean
 */
public class PersonHomeInfoBean {
    private long id;
    private String cl_UserName;
    private String cl_UserNick;
    private String cl_UserPhoto;
    /**
     * These three counts are strings, so numeric checks or sums need parsing, and an unset count
     * reads as null, not 0.
     */
    private String cl_GoodCount;
    private String cl_AttentionCount;
    private String cl_FansCount;
    /**
     * The two flags are independent ints; nothing here stops cl_IsAttention from being 1 while
     * cl_ShowAttention is 0.
     */
    private int cl_ShowAttention; //是否展示关注按钮，是：1，否：0
    private int cl_IsAttention; //当前登录用户是否关注该用户，是：1，否：0
    private int cl_DynamicTotal; //共享动态数量
    private ArrayList<DynamicBean> cl_DynamicList; //共享动态列表

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCl_UserName() {
        return cl_UserName;
    }

    public void setCl_UserName(String cl_UserName) {
        this.cl_UserName = cl_UserName;
    }

    public String getCl_UserNick() {
        return cl_UserNick;
    }

    public void setCl_UserNick(String cl_UserNick) {
        this.cl_UserNick = cl_UserNick;
    }

    public String getCl_UserPhoto() {
        return cl_UserPhoto;
    }

    public void setCl_UserPhoto(String cl_UserPhoto) {
        this.cl_UserPhoto = cl_UserPhoto;
    }

    public String getCl_GoodCount() {
        return cl_GoodCount;
    }

    public void setCl_GoodCount(String cl_GoodCount) {
        this.cl_GoodCount = cl_GoodCount;
    }

    public String getCl_AttentionCount() {
        return cl_AttentionCount;
    }

    public void setCl_AttentionCount(String cl_AttentionCount) {
        this.cl_AttentionCount = cl_AttentionCount;
    }

    public String getCl_FansCount() {
        return cl_FansCount;
    }

    public void setCl_FansCount(String cl_FansCount) {
        this.cl_FansCount = cl_FansCount;
    }

    public int getCl_ShowAttention() {
        return cl_ShowAttention;
    }

    public void setCl_ShowAttention(int cl_ShowAttention) {
        this.cl_ShowAttention = cl_ShowAttention;
    }

    public int getCl_IsAttention() {
        return cl_IsAttention;
    }

    public void setCl_IsAttention(int cl_IsAttention) {
        this.cl_IsAttention = cl_IsAttention;
    }

    /**
     * Returns a non-null list: on first read an empty one is stored, so additions stay on this
     * object; setCl_DynamicList(null) brings back that first-read behavior.
     */
    public ArrayList<DynamicBean> getCl_DynamicList() {
        if (cl_DynamicList == null) {
            cl_DynamicList = new ArrayList<>();
        }
        return cl_DynamicList;
    }

    public void setCl_DynamicList(ArrayList<DynamicBean> cl_DynamicList) {
        this.cl_DynamicList = cl_DynamicList;
    }

    public int getCl_DynamicTotal() {
        return cl_DynamicTotal;
    }

    public void setCl_DynamicTotal(int cl_DynamicTotal) {
        this.cl_DynamicTotal = cl_DynamicTotal;
    }
}
