// The logged-in user: the server's login/register reply (Gson, keys = field names) and the greenDAO
// entity of table LOGIN_INFO (see db/gen/LoginInfoDao).
package cn.velderix.meiliba.data.model;

/**
 * id is the server's user id and the row key, so saving the same user again replaces its row.
 * The int fields are flags (1 = yes) and map to NOT NULL columns.
 */
public class LoginInfo {
    /**
     * A primitive, so a reply without an id key leaves it at 0, and that 0 then becomes the row
     * key.
     */
    private long id;
    private String userName;
    private String password;
    private String nick;
    private String cellPhone;
    private String realName;
    private String sex;
    private int buId;
    /**
     * Set from the login reply and kept until setToken replaces it; nothing here checks it for
     * null or expiry.
     */
    private String token;
    /**
     * The field itself stays null when the reply has none. Only getBindShopId maps null to "", so
     * any code reading the field directly still sees null.
     */
    private String bindShopId;
    private int isOpenEmember;
    private String shopUserToken;
    private String shopName;
    private String photo;
    /**
     * needChangePwd and needChangePayPwd are both 0 when the reply omits them, which differs from
     * the yes value 1.
     */
    private int needChangePwd;
    private int needChangePayPwd;
    private int loginType;
    private int isSuperManage;

    /**
     * Leaves every field at its default: null for the strings, and 0 for the id and the int
     * fields.
     */
    public LoginInfo() {
    }

    /**
     * Sets all eighteen fields in declaration order. Many parameters share a type, so a caller
     * that swaps two, such as userName and password, still compiles and stores the wrong values. A
     * null bindShopId is stored as null here.
     */
    public LoginInfo(long id, String userName, String password, String nick, String cellPhone,
            String realName, String sex, int buId, String token, String bindShopId,
            int isOpenEmember, String shopUserToken, String shopName, String photo,
            int needChangePwd, int needChangePayPwd, int loginType, int isSuperManage) {
        this.id = id;
        this.userName = userName;
        this.password = password;
        this.nick = nick;
        this.cellPhone = cellPhone;
        this.realName = realName;
        this.sex = sex;
        this.buId = buId;
        this.token = token;
        this.bindShopId = bindShopId;
        this.isOpenEmember = isOpenEmember;
        this.shopUserToken = shopUserToken;
        this.shopName = shopName;
        this.photo = photo;
        this.needChangePwd = needChangePwd;
        this.needChangePayPwd = needChangePayPwd;
        this.loginType = loginType;
        this.isSuperManage = isSuperManage;
    }

    public long getId() {
        return id;
    }

    /**
     * Changing the id changes which row a later save replaces.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getBuId() {
        return buId;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Example: a reply without bindShopId gives "", and a reply with "12" gives "12". A stored
     * empty string also gives "", so the result cannot tell an unbound user from a blank value.
     */
    public String getBindShopId() {
        // Request headers compare this with "", so a user without a bound shop gives "" not null.
        if (bindShopId == null) {
            return "";
        }
        return bindShopId;
    }

    /**
     * Accepts null; the getter still returns "" afterwards.
     */
    public void setBindShopId(String bindShopId) {
        this.bindShopId = bindShopId;
    }

    public int getIsOpenEmember() {
        return isOpenEmember;
    }

    public void setIsOpenEmember(int isOpenEmember) {
        this.isOpenEmember = isOpenEmember;
    }

    public String getShopUserToken() {
        return shopUserToken;
    }

    public void setShopUserToken(String shopUserToken) {
        this.shopUserToken = shopUserToken;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getNeedChangePwd() {
        return needChangePwd;
    }

    public void setNeedChangePwd(int needChangePwd) {
        this.needChangePwd = needChangePwd;
    }

    public int getNeedChangePayPwd() {
        return needChangePayPwd;
    }

    public void setNeedChangePayPwd(int needChangePayPwd) {
        this.needChangePayPwd = needChangePayPwd;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getIsSuperManage() {
        return isSuperManage;
    }

    public void setIsSuperManage(int isSuperManage) {
        this.isSuperManage = isSuperManage;
    }
}
