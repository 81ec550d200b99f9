/*
 * Holds the single phone-number string of the reply; it stays null when the reply lacks mlbPhone.
 */
package cn.velderix.meiliba.data.model;

/**
 * Customer service phone number (GET SysUsers/mlUsers_FindMlbPhone).
 */
public class WodeServicePhone {
    private String mlbPhone;

    public String getMlbPhone() {
        return mlbPhone;
    }

    public void setMlbPhone(String mlbPhone) {
        this.mlbPhone = mlbPhone;
    }
}
