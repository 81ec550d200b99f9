/*
 * Models the detail view of one community post. The outer object holds the post plus whether the
 * current user may appraise it and a related text, and the inner CommunityInfo carries the post's
 * text, author, counts, display flags, media, appraisals, linked products, liker avatars and share
 * data. The CommunityInfo getter and every list getter create and store an empty value on first
 * read, so reading code can chain calls without null checks. CommunityInfo is a non-static inner
 * class, so each instance is bound to an enclosing CommunityDynamicDetailBean.
 */
package cn.velderix.meiliba.data.model.community;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

import java.util.ArrayList;

/**
 * 社区动态详情
 */
public class CommunityDynamicDetailBean {

    private CommunityInfo communityInfo;
    private boolean canAppraise; //是否可以评价
    /**
     * Paired with canAppraise, but nothing here links the two: the text can be set while
     * canAppraise is false, or stay null while it is true.
     */
    private String canAppraiseText;

    /**
     * Returns a non-null CommunityInfo: if none is set, it builds an empty one and stores it, so
     * later reads and changes reach the same object. In that empty instance the numbers read as 0
     * and the strings as null. After setCommunityInfo(null), the next read creates a fresh empty
     * instance.
     */
    public CommunityInfo getCommunityInfo() {
        if (communityInfo == null) {
            // Compiles without an explicit outer reference because this runs inside an instance of
            // the enclosing class, which becomes the new object's outer instance.
            communityInfo = new CommunityInfo();
        }
        return communityInfo;
    }

    public void setCommunityInfo(CommunityInfo communityInfo) {
        this.communityInfo = communityInfo;
    }

    public boolean isCanAppraise() {
        return canAppraise;
    }

    public void setCanAppraise(boolean canAppraise) {
        this.canAppraise = canAppraise;
    }

    public String getCanAppraiseText() {
        return canAppraiseText;
    }

    public void setCanAppraiseText(String canAppraiseText) {
        this.canAppraiseText = canAppraiseText;
    }

    /**
     * Non-static, so every instance keeps a hidden reference to an enclosing
     * CommunityDynamicDetailBean; code outside that class must write outer.new CommunityInfo() to
     * create one.
     */
    public class CommunityInfo {

        private long id;
        private String cl_TextInfo;
        private String cl_CreateTime;
        private long cl_UserId;
        /**
         * Stored as received; the accessors apply no range check, and nothing here gives meanings
         * to its values.
         */
        private int cl_Status;
        private String cl_UserName;
        private String cl_HideUserName;
        private String cl_Nick;
        private String cl_Photo;
        /**
         * Raw like count; cl_GoodCountName holds a separate display string, and setting one leaves
         * the other unchanged.
         */
        private int cl_GoodCount;
        private String cl_GoodCountName;
        private String cl_Logo;
        /**
         * Same split as the like count: the int and cl_AppraiseCountName are set independently and
         * are not kept in step here.
         */
        private int cl_AppraiseCount;
        private String cl_AppraiseCountName;
        private String cl_Location; //位置显示，为空表示没有位置隐藏
        private int cl_ShowLocation; //显示位置：0：不显示；1：显示
        private int cl_IsClickGood; //是否点过赞
        private int cl_VisitCount; //浏览量
        private ArrayList<CommunityDynamicDetailFileInfoBean> cl_FileList; //动态图片
        /**
         * Uses the same CommunityAppraiseBean type as CommunityAppraiseListBean, so entries from
         * either source share one set of fields.
         */
        private ArrayList<CommunityAppraiseBean> cl_AppraiseList;
        private ArrayList<CommunityDynamicDetailProductInfoBean> cl_ProList; //关联商品
        private int cl_IsAttention; //是否关注：0：未关注；1：已关注
        private int cl_ShowAttention; //是否显示关注图标：0：不显示；1：显示
        private int cl_IsPerfect; //是否采纳：0：否；1：是
        /**
         * Holds only liker photos; its size is not tied to cl_GoodCount, and nothing here keeps
         * the two in step.
         */
        private ArrayList<CommunityDynamicDetailGoodPersonBean> cl_GoodList;
        private int cl_CanSeeGoodList; //是否可查看点赞列表：0：仅显示头像图标；1：可查看
        private String cl_ShareUrl; //分享链接
        private String cl_ShareTitle; //标题
        private String cl_ShareImage; //图片
        private String cl_ShareDesc; //描述
        /**
         * Its type comes from the service-order model package; unlike the list fields, it gets no
         * default, so its getter can return null.
         */
        private SODButtonBean cl_LinkTextConfig; //是否显示跳转选项
        private String cl_BubbleText; //气泡文字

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

        public long getCl_UserId() {
            return cl_UserId;
        }

        public void setCl_UserId(long cl_UserId) {
            this.cl_UserId = cl_UserId;
        }

        public int getCl_Status() {
            return cl_Status;
        }

        public void setCl_Status(int cl_Status) {
            this.cl_Status = cl_Status;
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

        public String getCl_Nick() {
            return cl_Nick;
        }

        public void setCl_Nick(String cl_Nick) {
            this.cl_Nick = cl_Nick;
        }

        public String getCl_Photo() {
            return cl_Photo;
        }

        public void setCl_Photo(String cl_Photo) {
            this.cl_Photo = cl_Photo;
        }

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

        public String getCl_Logo() {
            return cl_Logo;
        }

        public void setCl_Logo(String cl_Logo) {
            this.cl_Logo = cl_Logo;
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

        public int getCl_ShowLocation() {
            return cl_ShowLocation;
        }

        public void setCl_ShowLocation(int cl_ShowLocation) {
            this.cl_ShowLocation = cl_ShowLocation;
        }

        public int getCl_IsClickGood() {
            return cl_IsClickGood;
        }

        public void setCl_IsClickGood(int cl_IsClickGood) {
            this.cl_IsClickGood = cl_IsClickGood;
        }

        public int getCl_VisitCount() {
            return cl_VisitCount;
        }

        public void setCl_VisitCount(int cl_VisitCount) {
            this.cl_VisitCount = cl_VisitCount;
        }

        /**
         * Creates and stores an empty list when none is set, so callers can iterate or add to the
         * result directly and additions persist. setCl_FileList(null) restores the unset state,
         * and the next read makes a new empty list.
         */
        public ArrayList<CommunityDynamicDetailFileInfoBean> getCl_FileList() {
            if (cl_FileList == null) {
                cl_FileList = new ArrayList<>();
            }
            return cl_FileList;
        }

        public void setCl_FileList(ArrayList<CommunityDynamicDetailFileInfoBean> cl_FileList) {
            this.cl_FileList = cl_FileList;
        }

        /**
         * Same lazy default as the file list: the result is never null, and a null set is replaced
         * on the next read.
         */
        public ArrayList<CommunityAppraiseBean> getCl_AppraiseList() {
            if (cl_AppraiseList == null) {
                cl_AppraiseList = new ArrayList<>();
            }
            return cl_AppraiseList;
        }

        public void setCl_AppraiseList(
            ArrayList<CommunityAppraiseBean> cl_AppraiseList) {
            this.cl_AppraiseList = cl_AppraiseList;
        }

        /**
         * Same lazy default: an empty product list is created and kept on first read, so adds made
         * through the result stay on this object.
         */
        public ArrayList<CommunityDynamicDetailProductInfoBean> getCl_ProList() {
            if (cl_ProList == null) {
                cl_ProList = new ArrayList<>();
            }
            return cl_ProList;
        }

        public void setCl_ProList(
            ArrayList<CommunityDynamicDetailProductInfoBean> cl_ProList) {
            this.cl_ProList = cl_ProList;
        }

        public int getCl_IsAttention() {
            return cl_IsAttention;
        }

        public void setCl_IsAttention(int cl_IsAttention) {
            this.cl_IsAttention = cl_IsAttention;
        }

        public int getCl_ShowAttention() {
            return cl_ShowAttention;
        }

        public void setCl_ShowAttention(int cl_ShowAttention) {
            this.cl_ShowAttention = cl_ShowAttention;
        }

        public int getCl_IsPerfect() {
            return cl_IsPerfect;
        }

        public void setCl_IsPerfect(int cl_IsPerfect) {
            this.cl_IsPerfect = cl_IsPerfect;
        }

        /**
         * Same lazy default as the other lists; an empty result means no liker photos were set,
         * not that the like count is 0.
         */
        public ArrayList<CommunityDynamicDetailGoodPersonBean> getCl_GoodList() {
            if (cl_GoodList == null) {
                cl_GoodList = new ArrayList<>();
            }
            return cl_GoodList;
        }

        public void setCl_GoodList(
            ArrayList<CommunityDynamicDetailGoodPersonBean> cl_GoodList) {
            this.cl_GoodList = cl_GoodList;
        }

        public int getCl_CanSeeGoodList() {
            return cl_CanSeeGoodList;
        }

        public void setCl_CanSeeGoodList(int cl_CanSeeGoodList) {
            this.cl_CanSeeGoodList = cl_CanSeeGoodList;
        }

        /**
         * The four share fields are independent; none is filled in from another or from the post
         * text, so each stays null until set on its own.
         */
        public String getCl_ShareUrl() {
            return cl_ShareUrl;
        }

        public void setCl_ShareUrl(String cl_ShareUrl) {
            this.cl_ShareUrl = cl_ShareUrl;
        }

        public String getCl_ShareTitle() {
            return cl_ShareTitle;
        }

        public void setCl_ShareTitle(String cl_ShareTitle) {
            this.cl_ShareTitle = cl_ShareTitle;
        }

        public String getCl_ShareImage() {
            return cl_ShareImage;
        }

        public void setCl_ShareImage(String cl_ShareImage) {
            this.cl_ShareImage = cl_ShareImage;
        }

        public String getCl_ShareDesc() {
            return cl_ShareDesc;
        }

        public void setCl_ShareDesc(String cl_ShareDesc) {
            this.cl_ShareDesc = cl_ShareDesc;
        }

        /**
         * Can return null, since, unlike the list getters, no default object is created here.
         */
        public SODButtonBean getCl_LinkTextConfig() {
            return cl_LinkTextConfig;
        }

        public void setCl_LinkTextConfig(SODButtonBean cl_LinkTextConfig) {
            this.cl_LinkTextConfig = cl_LinkTextConfig;
        }

        public String getCl_BubbleText() {
            return cl_BubbleText;
        }

        public void setCl_BubbleText(String cl_BubbleText) {
            this.cl_BubbleText = cl_BubbleText;
        }
    }
}
