/*
 * Holds a profile the screen only reads: there are getters and no setters, so the fields are
 * filled only when the reply is parsed. A key the reply leaves out stays null for the Strings and
 * 0 for isRealName, which reads as unverified.
 */
package cn.velderix.meiliba.data.model;

/**
 * Member profile (GET SysUsers/mlUsers_FindUserInfo), handed to
 * VipDetailView.onGetVipDetailSuccessed: what the profile screen shows and sends back, and the
 * real-name state (0 unverified, 1 under review, 2 verified).
 */
public class UserDetailInfo {
    private String nick;
    private String sex;
    /**
     * The birthday is kept as the text sent; no date parsing happens here.
     */
    private String birthday;
    private String remark;
    private String constellation;
    /**
     * Weight and height are Strings, so any unit or format comes as the server sends it.
     */
    private String weight;
    private String height;
    private String shape;
    private String email;
    private String cellPhone;
    private String qq;
    private String address;
    private String photo;
    /**
     * isOpen is text, unlike the int isRealName, so it must be compared as a string.
     */
    private String isOpen;
    private int isRealName;

    public String getNick() {
        return nick;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getRemark() {
        return remark;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getWeight() {
        return weight;
    }

    public String getHeight() {
        return height;
    }

    public String getShape() {
        return shape;
    }

    public String getEmail() {
        return email;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getQq() {
        return qq;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public int getIsRealName() {
        return isRealName;
    }
}
