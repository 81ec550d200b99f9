package cn.velderix.meiliba.data.model.vip_renew;

import java.util.List;

/**
 * E-member renewal page data (GET EMember/mlb_GetRenewEmemberInfo), handed to the renew view: the
 * member's photo, name and expiry date (yyyy-MM-dd), what the membership brought (name/value
 * rows), what it gives (lines), the renewal notice and the price of a year's renewal in yuan.
 */
public class VipRenewInfoBean {
    private String photo;
    private String nick;
    private String passTime;
    private List<Revenue> revenues;
    private List<String> details;
    private String hint;
    private double renewMoney;

    public String getPhoto() {
        return photo;
    }

    public String getNick() {
        return nick;
    }

    public String getPassTime() {
        return passTime;
    }

    public List<Revenue> getRevenues() {
        return revenues;
    }

    public List<String> getDetails() {
        return details;
    }

    public String getHint() {
        return hint;
    }

    public double getRenewMoney() {
        return renewMoney;
    }

    /**
     * One thing the membership brought, such as the money it saved.
     */
    public static class Revenue {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
