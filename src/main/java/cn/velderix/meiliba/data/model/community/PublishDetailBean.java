/*
 * Holds the data of one community post: its text, creation time, author identity and avatar, like
 * and review counts with their display strings, location, cover image type and size, and a jump
 * target for each platform. Each field is reached through a getter and setter pair that stores or
 * returns the value as given, with no checks or conversion. The banner list is the only member
 * with logic: its getter creates an empty list on first access, so callers can loop over it or add
 * to it without a null check.
 */
package cn.velderix.meiliba.data.model.community;

import java.util.ArrayList;

public class PublishDetailBean {



    /**
     * 社区贴子ID
     */
    private long id;

    /**
     * 贴子内容
     */
    private String cl_TextInfo;

    /**
     * 贴子创建时间
     */
    private String cl_CreateTime;

    /**
     * 用户ID
     */
    private long cl_UserId;

    /**
     * 用户名
     */
    private String cl_UserName;

    /**
     * Kept as a separate string beside the user name and nickname; nothing in this class derives
     * one from another, so whoever fills the bean must set it on its own.
     */
    private String cl_HideUserName;
    /**
     * 用户昵称
     */
    private String cl_UserNick;

    /**
     * 是否为优质话题
     */
    private int cl_IsPerfect;

    /**
     * 点赞数
     */
    private int cl_GoodCount;

    /**
     * 点赞数名称
     */
    private String cl_GoodCountName;

    /**
     * 点评数
     */
    private int cl_AppraiseCount;


    /**
     * 点评数名称
     */
    private String cl_AppraiseCountName;

    /**
     * Holds null until something is assigned, or again after setmBannerList(null); outside callers
     * see an empty list instead because they go through the lazy getter.
     */
    private ArrayList<CommunityBannerBean> mBannerList;
    /**
     * 用户所在位置
     */
    private String cl_Location;

    /**
     * 贴子头部图
     */
    private String cl_Logo;

    /**
     * 贴子封面图类型
     */
    private int cl_FileType;

    /**
     * 封面图的高
     */
    private int cl_Height;

    /**
     * 封面图的宽
     */
    private int cl_Width;

    /**
     * 是否已点赞
     */
    private int cl_IsClickGood;

    /**
     * 用户头像
     */
    private String cl_UserPhoto;


    /**
     * 是否为我发布
     */
    private int cl_MyPush;

    /**
     *    跳转格式
     */
    private String cl_JumpType;

    /**
     *    ios跳转地址
     */
    private String cl_TargetUrlIos;

    /**
     *    android跳转地址
     */
    private String cl_AndroidUrl;

    /**
     *    参数
     */
    private String cl_Param;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCl_TextInfo() {
        return cl_TextInfo;
    }

    public void setCl_TextInfo(String cl_TextInfo) {
        this.cl_TextInfo = cl_TextInfo;
    }

    public String getCl_CreateTime() {
        return cl_CreateTime;
    }

    public void setCl_CreateTime(String cl_CreateTime) {
        this.cl_CreateTime = cl_CreateTime;
    }

    /**
     * The user ID is a long like the post ID, so values above 2147483647 are kept intact.
     */
    public long getCl_UserId() {
        return cl_UserId;
    }

    public void setCl_UserId(long cl_UserId) {
        this.cl_UserId = cl_UserId;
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

    /**
     * Stored as a plain int with no range check, as are cl_IsClickGood and cl_MyPush, so any int
     * passes through unchanged.
     */
    public int getCl_IsPerfect() {
        return cl_IsPerfect;
    }

    public void setCl_IsPerfect(int cl_IsPerfect) {
        this.cl_IsPerfect = cl_IsPerfect;
    }

    public String getCl_UserNick() {
        return cl_UserNick;
    }

    public void setCl_UserNick(String cl_UserNick) {
        this.cl_UserNick = cl_UserNick;
    }

    /**
     * The numeric count and the display string in cl_GoodCountName are stored independently;
     * changing one does not update the other, so both setters must be called to keep them in step,
     * and the same holds for the review count and its name.
     */
    public int getCl_GoodCount() {
        return cl_GoodCount;
    }

    public void setCl_GoodCount(int cl_GoodCount) {
        this.cl_GoodCount = cl_GoodCount;
    }

    public String getCl_GoodCountName() {
        return cl_GoodCountName;
    }

    public void setCl_GoodCountName(String cl_GoodCountName) {
        this.cl_GoodCountName = cl_GoodCountName;
    }

    public int getCl_AppraiseCount() {
        return cl_AppraiseCount;
    }

    public void setCl_AppraiseCount(int cl_AppraiseCount) {
        this.cl_AppraiseCount = cl_AppraiseCount;
    }

    public String getCl_AppraiseCountName() {
        return cl_AppraiseCountName;
    }

    public void setCl_AppraiseCountName(String cl_AppraiseCountName) {
        this.cl_AppraiseCountName = cl_AppraiseCountName;
    }

    public String getCl_Location() {
        return cl_Location;
    }

    public void setCl_Location(String cl_Location) {
        this.cl_Location = cl_Location;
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

    /**
     * Height and width both default to 0 when never set, so a ratio built from them must handle a
     * zero value.
     */
    public int getCl_Height() {
        return cl_Height;
    }

    public void setCl_Height(int cl_Height) {
        this.cl_Height = cl_Height;
    }

    public int getCl_Width() {
        return cl_Width;
    }

    public void setCl_Width(int cl_Width) {
        this.cl_Width = cl_Width;
    }

    public int getCl_IsClickGood() {
        return cl_IsClickGood;
    }

    public void setCl_IsClickGood(int cl_IsClickGood) {
        this.cl_IsClickGood = cl_IsClickGood;
    }

    public String getCl_UserPhoto() {
        return cl_UserPhoto;
    }

    public void setCl_UserPhoto(String cl_UserPhoto) {
        this.cl_UserPhoto = cl_UserPhoto;
    }

    public int getCl_MyPush() {
        return cl_MyPush;
    }

    public void setCl_MyPush(int cl_MyPush) {
        this.cl_MyPush = cl_MyPush;
    }

    /**
     * The jump type, cl_TargetUrlIos, cl_AndroidUrl and cl_Param together form one jump target;
     * this class names the iOS address TargetUrlIos while the order detail beans use IosUrl, so
     * mapping code must pick the right getter for each class.
     */
    public String getCl_JumpType() {
        return cl_JumpType;
    }

    public void setCl_JumpType(String cl_JumpType) {
        this.cl_JumpType = cl_JumpType;
    }

    public String getCl_TargetUrlIos() {
        return cl_TargetUrlIos;
    }

    public void setCl_TargetUrlIos(String cl_TargetUrlIos) {
        this.cl_TargetUrlIos = cl_TargetUrlIos;
    }

    public String getCl_AndroidUrl() {
        return cl_AndroidUrl;
    }

    public void setCl_AndroidUrl(String cl_AndroidUrl) {
        this.cl_AndroidUrl = cl_AndroidUrl;
    }

    public String getCl_Param() {
        return cl_Param;
    }

    public void setCl_Param(String cl_Param) {
        this.cl_Param = cl_Param;
    }

    /**
     * Creates and stores an empty list when the field is null, then returns the stored list itself
     * rather than a copy; adding to the result changes this bean, and after setmBannerList(null)
     * the next call builds a fresh empty list.
     */
    public ArrayList<CommunityBannerBean> getmBannerList() {
        if (mBannerList == null) {
            mBannerList = new ArrayList<>();
        }
        return mBannerList;
    }

    /**
     * Stores the caller's list reference as is; null is accepted here and replaced by an empty
     * list on the next read through the getter.
     */
    public void setmBannerList(ArrayList<CommunityBannerBean> mBannerList) {
        this.mBannerList = mBannerList;
    }
}
