/*
 * Holds one record as plain mutable fields, each with a getter and a setter, and no validation or
 * derived values, so whatever a caller stores is returned unchanged. The int fields read as 0
 * until set. cl_CreateDate is a boxed Long and every text field is a String, and all of these read
 * as null until set. No accessor depends on another, so they may be called in any order.
 */
package cn.velderix.meiliba.data.model;

public class HuDongNewMsg {

    /**
     * Boxed Long rather than long, so unboxing it while unset, for example by passing it where a
     * long is expected, throws NullPointerException.
     */
    private Long cl_CreateDate;
    /**
     * Primitive int, so from the getter an unset value and an explicit 0 cannot be told apart.
     */
    private int cl_PutOrOut;
    private String cl_Type;
    private String cl_Commnet;
    private int cl_ToUser;
    private int cl_FromUser;
    private int cl_UseDate;
    private String cl_MagType;
    private String cl_MsgComment;
    private String cl_MsgId;
    /**
     * cl_IsZan and cl_IsAssess are Strings, while cl_IsReader and cl_IsEnable are ints, so
     * comparisons on these two need String equality and a null check.
     */
    private String cl_IsZan;
    private String cl_IsAssess;
    private String cl_AssessComment;
    private String cl_Label;
    private String cl_Title;
    private String cl_Url;
    private String cl_Image;
    /**
     * An int defaulting to 0, whereas HuoDongXiaoXi.MsgListBean keeps a field of the same name as
     * a String, so values cannot move between the two classes without conversion.
     */
    private int cl_IsReader;
    private String cl_Remark;
    private String cl_Formart;
    private int cl_IsEnable;
    /**
     * Primitive int, so a record built without calling setId reports id 0.
     */
    private int id;

    /**
     * Returns null, not 0, while no creation date has been stored.
     */
    public Long getCl_CreateDate() {
        return cl_CreateDate;
    }

    public void setCl_CreateDate(Long cl_CreateDate) {
        this.cl_CreateDate = cl_CreateDate;
    }

    public int getCl_PutOrOut() {
        return cl_PutOrOut;
    }

    public void setCl_PutOrOut(int cl_PutOrOut) {
        this.cl_PutOrOut = cl_PutOrOut;
    }

    public String getCl_Type() {
        return cl_Type;
    }

    public void setCl_Type(String cl_Type) {
        this.cl_Type = cl_Type;
    }

    public String getCl_Commnet() {
        return cl_Commnet;
    }

    public void setCl_Commnet(String cl_Commnet) {
        this.cl_Commnet = cl_Commnet;
    }

    public int getCl_ToUser() {
        return cl_ToUser;
    }

    public void setCl_ToUser(int cl_ToUser) {
        this.cl_ToUser = cl_ToUser;
    }

    public int getCl_FromUser() {
        return cl_FromUser;
    }

    public void setCl_FromUser(int cl_FromUser) {
        this.cl_FromUser = cl_FromUser;
    }

    public int getCl_UseDate() {
        return cl_UseDate;
    }

    public void setCl_UseDate(int cl_UseDate) {
        this.cl_UseDate = cl_UseDate;
    }

    public String getCl_MagType() {
        return cl_MagType;
    }

    public void setCl_MagType(String cl_MagType) {
        this.cl_MagType = cl_MagType;
    }

    public String getCl_MsgComment() {
        return cl_MsgComment;
    }

    public void setCl_MsgComment(String cl_MsgComment) {
        this.cl_MsgComment = cl_MsgComment;
    }

    public String getCl_MsgId() {
        return cl_MsgId;
    }

    public void setCl_MsgId(String cl_MsgId) {
        this.cl_MsgId = cl_MsgId;
    }

    public String getCl_IsZan() {
        return cl_IsZan;
    }

    public void setCl_IsZan(String cl_IsZan) {
        this.cl_IsZan = cl_IsZan;
    }

    public String getCl_IsAssess() {
        return cl_IsAssess;
    }

    public void setCl_IsAssess(String cl_IsAssess) {
        this.cl_IsAssess = cl_IsAssess;
    }

    public String getCl_AssessComment() {
        return cl_AssessComment;
    }

    public void setCl_AssessComment(String cl_AssessComment) {
        this.cl_AssessComment = cl_AssessComment;
    }

    public String getCl_Label() {
        return cl_Label;
    }

    public void setCl_Label(String cl_Label) {
        this.cl_Label = cl_Label;
    }

    public String getCl_Title() {
        return cl_Title;
    }

    public void setCl_Title(String cl_Title) {
        this.cl_Title = cl_Title;
    }

    public String getCl_Url() {
        return cl_Url;
    }

    public void setCl_Url(String cl_Url) {
        this.cl_Url = cl_Url;
    }

    public String getCl_Image() {
        return cl_Image;
    }

    public void setCl_Image(String cl_Image) {
        this.cl_Image = cl_Image;
    }

    public int getCl_IsReader() {
        return cl_IsReader;
    }

    public void setCl_IsReader(int cl_IsReader) {
        this.cl_IsReader = cl_IsReader;
    }

    public String getCl_Remark() {
        return cl_Remark;
    }

    public void setCl_Remark(String cl_Remark) {
        this.cl_Remark = cl_Remark;
    }

    public String getCl_Formart() {
        return cl_Formart;
    }

    public void setCl_Formart(String cl_Formart) {
        this.cl_Formart = cl_Formart;
    }

    public int getCl_IsEnable() {
        return cl_IsEnable;
    }

    public void setCl_IsEnable(int cl_IsEnable) {
        this.cl_IsEnable = cl_IsEnable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
