/*
 * Plain mutable holder of four fields, two ints and two strings, whose getters and setters only
 * store and return values; unset ints read 0 and unset strings read null.
 */
package cn.velderix.meiliba.data.model;

public class WodeConHealthZiXun {

    private int id;
    private int conId;
    private String imType;
    private String userName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setConId(int conId) {
        this.conId = conId;
    }

    public void setImType(String imType) {
        this.imType = imType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getConId() {
        return conId;
    }

    public String getImType() {
        return imType;
    }

    public String getUserName() {
        return userName;
    }
}
