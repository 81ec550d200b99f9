/*
 * Holds one interaction message record: sender and receiver ids, type codes, read and enable
 * flags, an image, a link, a label and timestamps. Its only logic is parseInnerJson, which turns
 * the text stored in cl_Commnet into a HuDongInfo_inner object through JsonUtils. Every other
 * member just stores or returns a value.
 */
package cn.velderix.meiliba.data.model;

import cn.velderix.meiliba.utils.JsonUtils;

public class HuDongInfo {

    private int id;
    private int cl_PutOrOut;
    private String cl_Commnet;
    private int cl_ToUser;
    private int cl_FromUser;
    /**
     * cl_UseDate and cl_CreateDate are boxed Long and can be null, while the int ids and flags
     * fall back to 0 when they are missing.
     */
    private Long cl_UseDate;
    private String cl_Type;
    private String cl_MagType;
    /**
     * cl_IsReader is an int here, whereas Concern in HuDong keeps its read flag as a String, so
     * the two can't be compared directly.
     */
    private int cl_IsReader;
    private String cl_MsgComment;
    private String cl_MsgId;
    private int cl_IsEnable;
    private String cl_Image;
    private String cl_Url;
    private String cl_Label;
    private Long cl_CreateDate;

    // cl_Commnet holds a nested JSON object
    public HuDongInfo_inner parseInnerJson(){
        // Parses again on every call with no caching, reading through getCl_Commnet. What a null,
        // empty or malformed cl_Commnet produces is decided by JsonUtils.fromJson, not by this
        // class.
        return  JsonUtils.fromJson(getCl_Commnet(),HuDongInfo_inner.class);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public Long getCl_UseDate() {
        return cl_UseDate;
    }

    public void setCl_UseDate(Long cl_UseDate) {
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

    public int getCl_IsReader() {
        return cl_IsReader;
    }

    public void setCl_IsReader(int cl_IsReader) {
        this.cl_IsReader = cl_IsReader;
    }

    public int getCl_IsEnable() {
        return cl_IsEnable;
    }

    public void setCl_IsEnable(int cl_IsEnable) {
        this.cl_IsEnable = cl_IsEnable;
    }

    public String getCl_Image() {
        return cl_Image;
    }

    public void setCl_Image(String cl_Image) {
        this.cl_Image = cl_Image;
    }

    public String getCl_Url() {
        return cl_Url;
    }

    public void setCl_Url(String cl_Url) {
        this.cl_Url = cl_Url;
    }

    public String getCl_Label() {
        return cl_Label;
    }

    public void setCl_Label(String cl_Label) {
        this.cl_Label = cl_Label;
    }
}
