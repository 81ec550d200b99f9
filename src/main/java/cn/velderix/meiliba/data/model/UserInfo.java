/*
 * Holds the user centre reply as parsed: the user list, the banner, three float amounts, the draw
 * money as text and four int counters. A key the reply leaves out stays null for objects and
 * Strings and 0 for numbers, so a missing currentVipLevel reads 0, below the 1 to 7 range, and a
 * missing isEmember reads as not an e-member.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * User centre data (GET SysUsers/mlUsers_FindUserCenterInfo). accounts is the balance, rintegral
 * the points and redpacketMoney the red packet balance; isEmember is 1 for an e-member, whose expiry text
 * is ememberStrPassTime. currentVipLevel runs from 1 to 7.
 */
public class UserInfo {
    /**
     * May be null or empty when the reply carries no record, so check it before reading the first
     * entry.
     */
    private List<UserBean> user;
    /**
     * Null when the reply has no banner; callers must check it before reading the image or the
     * jump.
     */
    private UserBanner userBanner;
    private float accounts;
    private float rintegral;
    private float redpacketMoney;
    /**
     * The draw amount is text, unlike the three float amounts, so it is shown as sent, with no
     * number formatting here.
     */
    private String drawMoney;
    private int couponCount;
    private int currentVipLevel;
    private int isEmember;
    /**
     * Only meaningful when isEmember is 1; otherwise it may be null.
     */
    private String ememberStrPassTime;

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    public UserBanner getUserBanner() {
        return userBanner;
    }

    public void setUserBanner(UserBanner userBanner) {
        this.userBanner = userBanner;
    }

    public float getAccounts() {
        return accounts;
    }

    public void setAccounts(float accounts) {
        this.accounts = accounts;
    }

    public float getRintegral() {
        return rintegral;
    }

    public void setRintegral(float rintegral) {
        this.rintegral = rintegral;
    }

    public float getRedpacketMoney() {
        return redpacketMoney;
    }

    public void setRedpacketMoney(float redpacketMoney) {
        this.redpacketMoney = redpacketMoney;
    }

    public String getDrawMoney() {
        return drawMoney;
    }

    public void setDrawMoney(String drawMoney) {
        this.drawMoney = drawMoney;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getCurrentVipLevel() {
        return currentVipLevel;
    }

    public void setCurrentVipLevel(int currentVipLevel) {
        this.currentVipLevel = currentVipLevel;
    }

    public int getIsEmember() {
        return isEmember;
    }

    public void setIsEmember(int isEmember) {
        this.isEmember = isEmember;
    }

    public String getEmemberStrPassTime() {
        return ememberStrPassTime;
    }

    public void setEmemberStrPassTime(String ememberStrPassTime) {
        this.ememberStrPassTime = ememberStrPassTime;
    }

    /**
     * The user's own record; only the first entry of the list is shown. isRealName is 1 while
     * the real-name check is pending and 2 once it passed.
     */
    public static class UserBean {
        private String userName;
        private String nick;
        private String photo;
        private String barCode;
        /**
         * A missing key leaves this at 0, which is neither the pending value nor the passed one.
         */
        private int isRealName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public int getIsRealName() {
            return isRealName;
        }

        public void setIsRealName(int isRealName) {
            this.isRealName = isRealName;
        }
    }

    /**
     * Banner of the mine page and where a tap on it leads (see BaseView.doJump).
     */
    public static class UserBanner {
        private String cl_ImageUrl;
        /**
         * The jump type is a String and is passed on as it is, together with cl_AndroidUrl and
         * cl_Param, to decide where a tap leads.
         */
        private String cl_JumpType;
        private String cl_AndroidUrl;
        private String cl_Param;

        public String getCl_ImageUrl() {
            return cl_ImageUrl;
        }

        public void setCl_ImageUrl(String cl_ImageUrl) {
            this.cl_ImageUrl = cl_ImageUrl;
        }

        public String getCl_JumpType() {
            return cl_JumpType;
        }

        public void setCl_JumpType(String cl_JumpType) {
            this.cl_JumpType = cl_JumpType;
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
    }
}
