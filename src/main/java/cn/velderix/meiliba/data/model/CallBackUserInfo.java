/*
 * Holds five strings that travel together, a temporary code, a token, a buid, an id and a user
 * name, with plain accessors and no checks, so any of them can be null until set.
 */
package cn.velderix.meiliba.data.model;

public class CallBackUserInfo {

    private String tempCode;
    /**
     * Stored as given; nothing here expires or clears it.
     */
    private String token;
    private String buid;
    private String id;
    private String userName;

    public String getTempCode() {
        return tempCode;
    }

    public void setTempCode(String tempCode) {
        this.tempCode = tempCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBuid() {
        return buid;
    }

    public void setBuid(String buid) {
        this.buid = buid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
