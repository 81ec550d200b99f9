/*
 * Holds one community type record as four string fields with plain getters and setters; nothing is
 * checked or defaulted, so each getter returns null until its setter is called.
 */
package cn.velderix.meiliba.data.model.community;

public class CommunitTypeBean {
    private String 		id;
    private String 		cl_Name;
    private String 		cl_Key;
    private String 		cl_HeadChar;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getCl_Name() {
        return cl_Name;
    }
    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }
    public String getCl_Key() {
        return cl_Key;
    }
    public void setCl_Key(String cl_Key) {
        this.cl_Key = cl_Key;
    }
    public String getCl_HeadChar() {
        return cl_HeadChar;
    }
    public void setCl_HeadChar(String cl_HeadChar) {
        this.cl_HeadChar = cl_HeadChar;
    }
}
