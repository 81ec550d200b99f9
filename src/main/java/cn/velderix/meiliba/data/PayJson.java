/*
 * Holds one payment reply: the retCode, retMsg and retDateTime envelope, a boolean retData and a
 * generic upgradeInfo. The nested UpgradeInfoBean carries an upgrade flag, from and to VIP levels,
 * and an untyped equity list. JsonPayMapper parses this class without a type argument and reads
 * only retCode, retMsg and upgradeInfo.
 */
package cn.velderix.meiliba.data;

import java.util.List;

public class PayJson<T> {

    private String retCode;
    private String retMsg;
    private String retDateTime;
    /**
     * Being a primitive, this flag is false until set and cannot show that the field was absent.
     */
    private boolean retData;
    /**
     * The type argument is unbound when the class is parsed raw, so callers must cast this value
     * before use.
     */
    private T upgradeInfo;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getRetDateTime() {
        return retDateTime;
    }

    public void setRetDateTime(String retDateTime) {
        this.retDateTime = retDateTime;
    }

    public boolean isRetData() {
        return retData;
    }

    public void setRetData(boolean retData) {
        this.retData = retData;
    }

    public T getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(T upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public static class UpgradeInfoBean {

        private boolean isUpgrade;
        private int fromVipLevel;
        private int toVipLevel;
        /**
         * List<?> gives the elements no declared type, so readers must cast each entry they take
         * out.
         */
        private List<?> equityList;

        public boolean isIsUpgrade() {
            return isUpgrade;
        }

        public void setIsUpgrade(boolean isUpgrade) {
            this.isUpgrade = isUpgrade;
        }

        public int getFromVipLevel() {
            return fromVipLevel;
        }

        public void setFromVipLevel(int fromVipLevel) {
            this.fromVipLevel = fromVipLevel;
        }

        public int getToVipLevel() {
            return toVipLevel;
        }

        public void setToVipLevel(int toVipLevel) {
            this.toVipLevel = toVipLevel;
        }

        public List<?> getEquityList() {
            return equityList;
        }

        public void setEquityList(List<?> equityList) {
            this.equityList = equityList;
        }
    }
}
